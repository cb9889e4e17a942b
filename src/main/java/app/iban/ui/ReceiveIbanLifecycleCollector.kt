/*
 * Collects the view model's stateHolder only while the fragment is at least STARTED; collection is
 * cancelled on stop and restarts on each return to STARTED.
 */
package app.iban.ui

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment

suspend fun ReceiveIbanFragment.collectLifecycle() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        getViewModel().stateHolder.collect(
            StateCollector(this@collectLifecycle, this, 0)
        )
    }
}
