/*
 * Runs transfer-state collection only while the fragment is STARTED, cancelling it on stop and
 * restarting it anew on each start.
 */
package app.payment.mpg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

internal class PaymentStateLauncher(
  private val fragment: PayByMPGFragment,
) {
  suspend fun start() {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      PaymentStateCollectingJob(fragment).run {
        start()
      }
    }
  }
}
