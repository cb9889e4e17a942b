/*
 * SMS callback that launches the received intent through the fragment's result launcher;
 * PinEntryHandler registers it when it handles a null result.
 */
package app.charity

import android.content.Intent
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.utils.OTPReceiver

internal class OtpIntentRelay(
    private val fragment: CharityFragment
) : OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) {
        fragment.resultLauncher.launch(intent)
    }
}
