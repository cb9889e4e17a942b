/*
 * Returns, by type code, the host activity's ViewModelStore (0), the activity's default creation
 * extras (1), or otherwise the fragment itself.
 */
package app.payinstallment

import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

class ActivityOwnerProvider(
    private val fragment: PayInstallmentFragment,
    private val type: Int,
) : Function0<Any?> {

    override fun invoke(): Any? {
        return when (type) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
    }
}
