/*
 * Passes each intent that the OTP receiver delivers to the fragment's smsLauncher.
 * PinEnteredHandler registers this callback after the OTP dialog returns null.
 */
package app.renlavan.guide

import android.content.Intent
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.utils.OTPReceiver

internal class SmsIntentRelay(
    private val fragment: CreateRenlaVanWalletFragment
) : OTPReceiver.ISmsCallback {

    override fun onSmsReceived(intent: Intent) {
        fragment.smsLauncher.launch(intent)
    }
}
