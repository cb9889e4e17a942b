/*
 * Restarts DialogStateCollector each time the fragment reaches STARTED; run suspends until the
 * fragment's lifecycle is destroyed.
 */
package app.cydavia.coroutines

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cydavia.CydaviaFragment

class DialogStateLauncher(private val fragment: CydaviaFragment) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            DialogStateCollector(fragment).run()
        }
    }
}
