/*
 * Feeds the view model's state flow to ViewStateCollector only while the fragment is STARTED,
 * restarting collection after each stop.
 */
package ui.buycharge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment

suspend fun startedStateCollectorLauncher(fragment: BuyChargeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        fragment.viewModel.stateFlow.collect(ViewStateCollector(fragment))
    }
}
