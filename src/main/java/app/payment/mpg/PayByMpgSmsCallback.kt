package app.payment.mpg

import android.content.Intent
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.utils.OTPReceiver

/**
 * Receives the SMS intent from OTPReceiver and launches it with the fragment's paymentLauncher.
 */
class PayByMpgSmsCallback(private val fragment: PayByMPGFragment) : OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) {
        // The received intent is passed to paymentLauncher unchanged.
        fragment.paymentLauncher.launch(intent)
    }
}
