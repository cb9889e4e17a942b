/*
 * Connects the SMS User Consent API to a caller. register starts the retriever and, once that
 * succeeds, registers a receiver for the retrieved-SMS broadcast. On a successful status, the
 * receiver takes the consent intent and hands it to the stored callback, which can launch it to
 * ask the user to share the message. unRegister clears the callback and unregisters the receiver.
 * register calls it first, so a second registration replaces the first.
 */
package com.evdaza.refahplus.utils

import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.os.Build
import androidx.core.content.ContextCompat
import com.google.android.gms.auth.api.phone.SmsRetriever
import com.google.android.gms.common.api.CommonStatusCodes
import com.google.android.gms.common.api.Status
import io.sentry.Sentry
import io.sentry.android.core.SentryLogcatAdapter

class OTPReceiver {

    internal val smsReceiver = object : BroadcastReceiver() {
        override fun onReceive(context: Context, intent: Intent?) {
            try {
                when (intent?.action) {
                    SmsRetriever.SMS_RETRIEVED_ACTION -> {
                        val extras = intent?.extras ?: return
                        // If the status extra is absent, the cast throws, and the outer catch
                        // reports the exception to Sentry.
                        val smsRetrieverStatus = extras.get(SmsRetriever.EXTRA_STATUS) as Status
                        when (smsRetrieverStatus.statusCode) {
                            // Any other status code, such as a timeout, is ignored and the
                            // callback is not called.
                            CommonStatusCodes.SUCCESS -> {
                                // Get consent intent
                                val consentIntent = if (Build.VERSION.SDK_INT > Build.VERSION_CODES.S_V2) {
                                    // SDK_INT above S_V2 means API 33 or later, where the typed
                                    // overload exists; older versions use the untyped call.
                                    extras.getParcelable(SmsRetriever.EXTRA_CONSENT_INTENT, Intent::class.java)
                                } else {
                                    extras.getParcelable<Intent>(SmsRetriever.EXTRA_CONSENT_INTENT)
                                }
                                consentIntent?.let { callback?.onSmsReceived(it) }
                            }
                        }
                    }
                }
            } catch (e: Exception) {
                e.printStackTrace()
                Sentry.captureException(e)
            }
        }
    }

    fun register(context: Context, callback: ISmsCallback) {
        try {
            unRegister(context)
            this.callback = callback
            // A null sender number lets a message from any sender trigger the consent prompt.
            SmsRetriever.getClient(context).startSmsUserConsent(null).addOnSuccessListener {
                // Listen for the consent broadcast once the retriever has started
                ContextCompat.registerReceiver(
                    context,
                    smsReceiver,
                    IntentFilter(SmsRetriever.SMS_RETRIEVED_ACTION),
                    SmsRetriever.SEND_PERMISSION,
                    null,
                    ContextCompat.RECEIVER_EXPORTED
                )
            }.addOnFailureListener {
                SentryLogcatAdapter.e("EVDAZA_TEST", "Error starting SmsRetriever", it)
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    fun unRegister(context: Context) {
        try {
            if (callback != null) callback = null
            // On the first register the receiver was never registered, so this throws
            // IllegalArgumentException and the empty catch absorbs it.
            context.unregisterReceiver(smsReceiver)
        } catch (ignore: Exception) {
        }
    }

    private var callback: ISmsCallback? = null

    interface ISmsCallback {
        fun onSmsReceived(message: Intent)
    }
}
