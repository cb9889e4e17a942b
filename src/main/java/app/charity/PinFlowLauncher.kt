/*
 * Collects the transfer flow only while the fragment is at least STARTED; one PinFlowCollector is
 * reused, and each run gets the new repeatOnLifecycle scope.
 */
package app.charity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.charity.CharityFragment

internal class PinFlowLauncher(private val fragment: CharityFragment) {
    suspend fun start() {
        fragment.repeatOnLifecycle(
            Lifecycle.State.STARTED,
            PinFlowCollector(fragment)::collect
        )
    }
}
