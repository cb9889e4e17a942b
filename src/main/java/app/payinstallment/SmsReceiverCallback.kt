package app.payinstallment

import android.content.Intent
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsReceiverCallback(
    private val fragment: PayInstallmentFragment
) : OTPReceiver.ISmsCallback {
    /**
     * Forwards the received intent unchanged to the fragment's launcher.
     */
    override fun onSmsReceived(intent: Intent) {
        fragment.launcher.launch(intent)
    }
}
