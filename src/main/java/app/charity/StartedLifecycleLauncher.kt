/*
 * Runs a CharityStateObserver while the fragment is at least STARTED; each restart builds a new
 * observer with that run's coroutine scope.
 */
package app.charity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.charity.CharityFragment

internal class StartedLifecycleLauncher(
    private val fragment: CharityFragment
) {

    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CharityStateObserver(fragment, this).observe()
        }
    }
}
