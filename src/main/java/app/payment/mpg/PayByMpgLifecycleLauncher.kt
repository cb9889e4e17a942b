package app.payment.mpg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

/**
 * Collects the card inquiry state while the fragment is at least STARTED.
 */
class PayByMpgLifecycleLauncher(private val fragment: PayByMPGFragment) {
    suspend fun launch() {
        // Below STARTED the collection is cancelled. Each return to STARTED restarts it with a
        // fresh collector.
        fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val state = fragment.createViewModel().cardInfoState
            val collector: PayByMpgStateCollector = PayByMpgStateCollector(fragment = fragment, scope = this, 0)
            state.collect(collector)
        }
    }
}
