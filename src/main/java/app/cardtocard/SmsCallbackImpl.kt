package app.cardtocard

import android.content.Intent
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.utils.OTPReceiver

internal class SmsCallbackImpl(private val fragment: CardToCardFragment) : OTPReceiver.ISmsCallback {
    override fun onSmsReceived(intent: Intent) {
        // The intent from the SMS receiver is launched through the fragment's resultLauncher
        // without changes.
        fragment.resultLauncher.launch(intent)
    }
}
