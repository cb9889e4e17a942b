/*
 * When invoked, registers the OTP receiver's broadcast receiver for SMS Retriever results; the
 * Void? argument is ignored.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.content.IntentFilter
import android.util.Log
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever

class SmsRetrieverStarter(private val context: Context, private val receiver: OTPReceiver) : ((Void?) -> Unit) {
    override fun invoke(unused: Void?) {
        val filter = IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION)
        ContextCompat.registerReceiver(
            context,
            receiver.smsReceiver,
            filter,
            SmsRetriever.SEND_PERMISSION,
            null,
            ContextCompat.RECEIVER_EXPORTED
        )
        Log.d("EVDAZA_TEST", "SmsRetriever started successfully")
    }
}
