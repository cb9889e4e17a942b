/*
 * Reads the view model's dynamicPinState and hands every emission to a PayByMpgOtpStateCollector,
 * suspending the caller for as long as collection runs.
 */
package app.payment.mpg

import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

/**
 * Collects the dynamic PIN request state.
 */
class PayByMpgOtpCollectLauncher(private val fragment: PayByMPGFragment) {
    suspend fun launch() {
        val state = fragment.createViewModel().dynamicPinState
        val collector: PayByMpgOtpStateCollector = PayByMpgOtpStateCollector(fragment = fragment)
        state.collect(collector)
    }
}
