/*
 * Handles two destination-card screen events in one function object, chosen by which. A non-empty
 * list is bound, stored in the ViewModel and followed by focus and the keyboard on the search
 * input. A null or empty list shows the empty-list warning instead. A picked card is posted to the
 * ViewModel's loadingLiveData before the screen is left.
 */
package app.selectcard.support

import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.DestinationCard
import com.evdaza.refahplus.ui.selectCard.SelectDestinationCardFragment
import com.evdaza.refahplus.utils.showKeyboard
import kotlin.jvm.internal.Lambda

/** which = 0: handles the loaded destination card list, otherwise a picked destination card. */
class SelectDestinationCardCallback(private val fragment: SelectDestinationCardFragment, private val which: Int) : Lambda<Unit>(1), (Any?) -> Unit{
    override fun invoke(p1: Any?) {
        when (which) {
            0 -> {
                @Suppress("UNCHECKED_CAST")
                val array = p1 as List<DestinationCard>?
                if (array != null && array.isNotEmpty()) {
                    fragment.bindCards(array)
                    fragment.viewModel.items = array
                    // binding!! requires the fragment's view to exist, so this callback must only
                    // run while the view is alive.
                    val searchInput = fragment.binding!!.searchInput
                    searchInput.binding.input.requestFocus()
                    searchInput.context.showKeyboard(
                        searchInput.binding.input
                    )
                } else {
                    fragment.binding!!.emptyListWarning.layout.visibility = View.VISIBLE
                    fragment.binding!!.emptyListWarning.textEmpty.text =
                        fragment.getString(R.string.error_empty_card)
                }
            }
            else -> {
                // An argument that is not a DestinationCard throws ClassCastException here.
                val card = p1 as DestinationCard
                // The card is set before going back, so observers of loadingLiveData receive it.
                // LiveData.value must be set on the main thread.
                fragment.viewModel.loadingLiveData.value = card
                fragment.requireActivity().onBackPressed()
            }
        }
    }
}
