/*
 * Collects the transfer flow while STARTED, using the collector's transfer mode (kind 1) to show
 * the receipt or an error.
 */
package app.fasting.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.fasting.FastingFragment

suspend fun FastingFragment.receiptStartedStateLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        getViewModel().transferFlow.collect(FastingStateCollector(this@receiptStartedStateLauncher, this, 1))
    }
}
