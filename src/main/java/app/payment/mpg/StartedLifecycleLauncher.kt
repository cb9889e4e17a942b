/*
 * Runs PayByMpgOtpCollectLauncher's launch only while the fragment is STARTED. It is cancelled on
 * stop and launched again on the next start.
 */
package app.payment.mpg

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.repeatOnLifecycle
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment

internal class StartedLifecycleLauncher(
  private val fragment: PayByMPGFragment,
) {
  suspend fun start() {
    fragment.repeatOnLifecycle(Lifecycle.State.STARTED) {
      PayByMpgOtpCollectLauncher(fragment).run {
        launch()
      }
    }
  }
}
