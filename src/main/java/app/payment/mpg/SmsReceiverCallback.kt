/*
 * Links the OTP SMS receiver to the fragment, passing each received intent to the fragment's
 * payment launcher.
 */
package app.payment.mpg

import android.content.Intent
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.utils.OTPReceiver

internal class SmsReceiverCallback(
  private val fragment: PayByMPGFragment,
) : OTPReceiver.ISmsCallback {

  override fun onSmsReceived(intent: Intent) {
    fragment.paymentLauncher.launch(intent)
  }
}
