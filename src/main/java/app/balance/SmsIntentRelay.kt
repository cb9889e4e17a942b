/*
 * SMS callback registered by PinSubmitHandler. Each received intent is launched through the
 * fragment's launcher.
 */
package app.balance

import android.content.Intent
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsIntentRelay(val fragment: CardBalanceFragment) : OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) {
        fragment.launcher.launch(intent)
    }
}
