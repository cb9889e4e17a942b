/*
 * Gives lazy suppliers for the select-card fragment, one instance per which value, returning the
 * activity's ViewModel store, its creation extras or the fragment's arguments.
 */
package app.selectcard.support

import com.evdaza.refahplus.ui.selectCard.SelectCardFragment

/**
 * which = 0: the activity's ViewModelStore, 1: the activity's default CreationExtras,
 * otherwise the fragment's arguments.
 */
internal class SelectCardFragmentProvider(private val fragment: SelectCardFragment, private val which: Int) : () -> Any {
    /**
     * requireActivity throws while the fragment is detached, so invoke only after it is attached.
     */
    override fun invoke(): Any {
        return when (which) {
            0 -> fragment.requireActivity().viewModelStore
            1 -> fragment.requireActivity().defaultViewModelCreationExtras
            else -> fragment.arguments?: throw IllegalStateException("Fragment " + fragment + " has null arguments")
        }
    }
}
