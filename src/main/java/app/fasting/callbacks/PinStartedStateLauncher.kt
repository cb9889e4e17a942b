/*
 * Collects the dynamic PIN state while the fragment is at least STARTED; collection is cancelled
 * below STARTED and restarted on return.
 */
package app.fasting.callbacks

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.fasting.FastingFragment

suspend fun FastingFragment.pinStartedStateLauncher() {
    repeatOnLifecycle(Lifecycle.State.STARTED) {
        getViewModel().dynamicPinState.collect(PinStateCollector(this@pinStartedStateLauncher))
    }
}
