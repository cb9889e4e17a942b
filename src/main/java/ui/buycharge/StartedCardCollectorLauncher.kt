/*
 * Collects the view model's card flow into a StateCollector while the fragment is at least
 * STARTED; repeatOnLifecycle cancels collection below that state and restarts it on return.
 */
package ui.buycharge

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.iban.ui.StateCollector
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment

suspend fun startedCardCollectorLauncher(fragment: BuyChargeFragment) {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
        // 11 selects the collector's handling for this screen
        fragment.viewModel.cardFlow.collect(StateCollector(fragment, this, 11))
    }
}
