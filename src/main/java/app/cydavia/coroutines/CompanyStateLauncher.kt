/*
 * Restarts CompanyStateCollector each time the fragment reaches STARTED, passing the repeat
 * block's scope, and defines type 0 for company-list handling.
 */
package app.cydavia.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class CompanyStateLauncher(private val fragment: CydaviaFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CompanyStateCollector(this, fragment).run()
        }
    }

    companion object {
        const val STATE_COMPANY_LOAD = 0
    }
}
