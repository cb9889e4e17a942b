/*
 * Passes each intent delivered by the OTP receiver to the fragment's launcher; PinRequestCallback
 * registers this when its dialog returns no PIN.
 */
package ui.buycharge

import android.content.Intent
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsPinReceiver(private val fragment: BuyChargeFragment) :
    OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) {
        fragment.launcher.launch(intent)
    }
}
