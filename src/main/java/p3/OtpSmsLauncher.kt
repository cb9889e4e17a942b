/*
 * OTP callback used by CardActivateStateCollector that forwards each received SMS intent to the
 * fragment's launcher.
 */
package p3

import android.content.Intent
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import com.evdaza.refahplus.utils.OTPReceiver

class OtpSmsLauncher(private val fragment: CardActivateFragment) : OTPReceiver.ISmsCallback {
  override fun onSmsReceived(intent: Intent) {
    fragment.launcher.launch(intent)
  }
}
