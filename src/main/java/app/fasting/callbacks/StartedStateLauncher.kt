/*
 * Collects the card-inquiry flow while STARTED, with kind 0 selecting the collector's card-info
 * handling.
 */
package app.fasting.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.fasting.FastingFragment

suspend fun FastingFragment.startedStateLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        getViewModel().cardInfoFlow.collect(FastingStateCollector(this@startedStateLauncher, this, 0))
    }
}
