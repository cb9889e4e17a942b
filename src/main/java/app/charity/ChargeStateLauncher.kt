/*
 * Collects dynamic pin state only while the fragment is at least STARTED; stopping cancels
 * collection and each restart makes a fresh collector.
 */
package app.charity

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.charity.CharityFragment

internal class ChargeStateLauncher(private val fragment: CharityFragment) {
    suspend fun start() {
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            ChargeStateFlowCollector(fragment).collect()
        }
    }
}
