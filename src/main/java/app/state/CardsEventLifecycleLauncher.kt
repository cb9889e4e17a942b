/*
 * Re-runs card-action collection each time the fragment reaches STARTED and cancels it when the
 * fragment drops below STARTED. The run call suspends until the lifecycle is destroyed.
 */
package app.state

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment

internal class CardsEventLifecycleLauncher(
    private val fragment: CardsManagementFragment,
) {
    suspend fun run() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            CardsEventCollector(fragment).run()
        }
    }
}
