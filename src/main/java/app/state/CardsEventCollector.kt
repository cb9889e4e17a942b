/*
 * Suspends while collecting the view model's card-action flow, handing every value to a
 * CardsStateEmitter of kind 1.
 */
package app.state

import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment

internal class CardsEventCollector(
    private val fragment: CardsManagementFragment,
) {
    suspend fun run() {
        fragment.createViewModel().cardActionState.collect(CardsStateEmitter(fragment, 1))
    }
}
