/*
 * Lazily supplies the activity's ViewModel store or creation extras to the destination-card
 * fragment, so its ViewModel is scoped to the activity.
 */
package app.selectcard.support

import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment

/** which = 0: the activity's ViewModelStore, otherwise the activity's default CreationExtras. */
class SelectDestinationViewModelSupplier(private val fragment: SelectDestinationCardFragment, private val which: Int) :
    () -> Any {
    /**
     * Any which other than 0, negative values included, returns the creation extras.
     */
    override fun invoke(): Any {
        return when (which) {
            0 -> fragment.requireActivity().viewModelStore
            else -> fragment.requireActivity().defaultViewModelCreationExtras
        }
    }
}
