/*
 * Feeds balanceFlow into a type 2 UiStateCollector, which checks the result code on success.
 */
package app.cydavia.coroutines

import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class ResultStateCollector(private val fragment: CydaviaFragment) {
    suspend fun run(): Nothing =
        fragment.viewModel.balanceFlow.collect(
            UiStateCollector(fragment, AccountStateLauncher.STATE_BALANCE_LOAD)
        )
}
