/*
 * Feeds profileState into a type 1 UiStateCollector; the collection never returns and ends only by
 * cancellation.
 */
package app.cydavia.coroutines

import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class AccountStateCollector(private val fragment: CydaviaFragment) {
    suspend fun run(): Nothing =
        fragment.viewModel.profileState.collect(
            UiStateCollector(fragment, AccountStateLauncher.STATE_ACCOUNT_LOAD)
        )
}
