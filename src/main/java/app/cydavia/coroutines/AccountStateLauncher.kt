/*
 * Runs AccountStateCollector whenever the fragment is at least STARTED and cancels it below that.
 * It also holds the type codes that UiStateCollector branches on, which the other collectors
 * share.
 */
package app.cydavia.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class AccountStateLauncher(private val fragment: CydaviaFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            AccountStateCollector(fragment).run()
        }
    }

    companion object {
        const val STATE_ACCOUNT_LOAD = 1
        const val STATE_BALANCE_LOAD = 2
        const val STATE_CARDS_LOAD = 3
    }
}
