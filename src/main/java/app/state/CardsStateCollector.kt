/*
 * Suspends while collecting the view model's card-list flow, rendering every value through a
 * CardsStateEmitter of kind 0.
 */
package app.state

import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment

internal class CardsStateCollector(
    private val fragment: CardsManagementFragment,
) {
    suspend fun run() {
        fragment.createViewModel().cardsState.collect(CardsStateEmitter(fragment, 0))
    }
}
