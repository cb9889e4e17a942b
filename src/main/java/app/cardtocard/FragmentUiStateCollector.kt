/*
 * Feeds every UI state emitted by the view model to a PinStateCollector bound to the fragment.
 */
package app.cardtocard

import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment

class FragmentUiStateCollector(private val fragment: CardToCardFragment) {

    suspend fun collect() {
        val onEach = PinStateCollector(fragment)
        fragment.viewModel.uiStateFlow.collect(onEach)
    }
}
