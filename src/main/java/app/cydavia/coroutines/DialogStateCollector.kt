/*
 * Feeds cardsFlow into a type 3 UiStateCollector, which opens the OTP dialog on success.
 */
package app.cydavia.coroutines

import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class DialogStateCollector(private val fragment: CydaviaFragment) {
    suspend fun run(): Nothing =
        fragment.viewModel.cardsFlow.collect(
            UiStateCollector(fragment, AccountStateLauncher.STATE_CARDS_LOAD)
        )
}
