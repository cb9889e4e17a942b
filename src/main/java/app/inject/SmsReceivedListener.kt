/*
 * Hands each SMS intent that OTPReceiver reports to the login activity's activityLauncher, which
 * launches it.
 */
package app.inject

import android.content.Intent

import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.utils.OTPReceiver

class SmsReceivedListener(val activity: LoginActivity) :
    OTPReceiver.ISmsCallback {

    override fun onSmsReceived(intent: Intent) {
        activity.activityLauncher.launch(intent)
    }
}
