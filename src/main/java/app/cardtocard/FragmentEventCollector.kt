/*
 * Collects the view model's transfer flow and passes each emission to a CardToCardStateCollector
 * bound to the fragment and the given scope.
 */
package app.cardtocard

import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import kotlinx.coroutines.CoroutineScope

class FragmentEventCollector(
    private val fragment: CardToCardFragment,
    private val viewLifecycleOwner: CoroutineScope
) {

    suspend fun collect() {
        val flow = fragment.viewModel.transferFlow
        val onEach = CardToCardStateCollector(fragment, viewLifecycleOwner, 1)
        // collect suspends here until the flow completes or the scope is cancelled.
        flow.collect(onEach)
    }
}
