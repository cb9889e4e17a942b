/*
 * When the OTP receiver gets an SMS intent, the intent is handed to the fragment's launcher to
 * start.
 */
package app.payinstallment

import android.content.Intent
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsLauncherCallback(
    private val fragment: PayInstallmentFragment,
) : OTPReceiver.ISmsCallback {

    override fun onSmsReceived(intent: Intent) {
        fragment.launcher.launch(intent)
    }
}
