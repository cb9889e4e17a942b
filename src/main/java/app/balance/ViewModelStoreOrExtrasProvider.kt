/*
 * Returns, by kind, the activity's view model store for 0, its default creation extras for 1, or
 * the fragment itself for any other kind.
 */
package app.balance

import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment

class ViewModelStoreOrExtrasProvider(val fragment: CardBalanceFragment, private val kind: Int) : Function0<Any?> {
    /**
     * Kinds 0 and 1 call requireActivity, which throws when the fragment is detached. Other kinds
     * need no activity.
     */
    override fun invoke(): Any = when (this.kind) {
        0 -> fragment.requireActivity().viewModelStore
        1 -> fragment.requireActivity().defaultViewModelCreationExtras
        else -> fragment
    }
}
