package app.addcard

import android.content.Intent
import com.evdaza.refahplus.utils.OTPReceiver

class SmsCallbackImpl(private val fragment: AddCardDialog) : OTPReceiver.ISmsCallback {
    /**
     * Each received SMS intent is passed straight to the dialog's startForResult launcher.
     */
    override fun onSmsReceived(intent: Intent) {
        fragment.startForResult.launch(intent)
    }
}
