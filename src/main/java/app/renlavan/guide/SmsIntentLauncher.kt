/*
 * Passes each intent that the OTP receiver delivers to the fragment's smsLauncher.
 * WalletStateCollector registers this callback when a PIN request succeeds.
 */
package app.renlavan.guide

import android.content.Intent
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.utils.OTPReceiver

internal class SmsIntentLauncher(
    private val fragment: CreateRenlaVanWalletFragment
) : OTPReceiver.ISmsCallback {

    override fun onSmsReceived(intent: Intent) {
        fragment.smsLauncher.launch(intent)
    }
}
