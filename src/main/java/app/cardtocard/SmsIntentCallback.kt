package app.cardtocard

import android.content.Intent
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.utils.OTPReceiver

class SmsIntentCallback(private val fragment: CardToCardFragment) : OTPReceiver.ISmsCallback {

    override fun onSmsReceived(intent: Intent) {
        // The received intent is handed to resultLauncher rather than handled here.
        fragment.resultLauncher.launch(intent)
    }
}
