/*
 * Passes each received SMS intent to the fragment's result launcher; PinStateCollector registers
 * it with the OTP receiver.
 */
package app.fasting.callbacks

import android.content.Intent
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsReceiverCallback(private val fragment: FastingFragment) : OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) = fragment.resultLauncher.launch(intent)
}
