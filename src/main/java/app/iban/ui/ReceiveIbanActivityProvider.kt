/*
 * Returns one of three values by action code: 0 gives the host activity's ViewModelStore, 1 gives
 * its default creation extras, and any other value gives the fragment itself.
 */
package app.iban.ui

import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment

class ReceiveIbanActivityProvider(
    val fragment: ReceiveIbanFragment,
    val action: Int
) : () -> Any {
    override fun invoke(): Any =
        when (action) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment
        }
}
