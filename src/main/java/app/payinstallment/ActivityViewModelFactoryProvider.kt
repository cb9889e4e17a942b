/*
 * Lazily returns the host activity's default ViewModel factory; requireActivity throws when the
 * fragment is unattached.
 */
package app.payinstallment

import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment

class ActivityViewModelFactoryProvider(
    private val fragment: PayInstallmentFragment,
) : Function0<Any?> {

    override fun invoke(): Any? = fragment.requireActivity().defaultViewModelProviderFactory
}
