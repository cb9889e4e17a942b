package app.zalrevia

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import app.iban.ui.StateCollector
import com.evdaza.refahplus.ui.zalreVia.ZalreViaInquiryFragment

/**
 * Collects the view model's state flow while the fragment is at least started.
 */
class InquiryLifecycleLauncher(private val f: ZalreViaInquiryFragment) {
    suspend fun execute() {
        // The block is cancelled when the fragment drops below STARTED and rerun, restarting
        // collection, when it starts again.
        f.repeatOnLifecycle(Lifecycle.State.STARTED) {
            val formViewModel = f.viewModel
            formViewModel.flowHolder.collect(StateCollector(f, this, 3))
        }
    }
}
