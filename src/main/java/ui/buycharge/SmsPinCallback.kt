/*
 * Passes each intent delivered by the OTP receiver straight to the fragment's launcher;
 * ViewStateCollector registers this after a successful PIN send.
 */
package ui.buycharge

import android.content.Intent
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsPinCallback(private val fragment: BuyChargeFragment) :
    OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) {
        fragment.launcher.launch(intent)
    }
}
