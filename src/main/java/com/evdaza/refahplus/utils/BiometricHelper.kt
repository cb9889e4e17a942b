/*
 * Wraps the AndroidX BiometricPrompt behind a fluent Builder. Callers set the prompt's title,
 * subtitle, description and negative-button text, then call one of the authenticate overloads with
 * a FragmentActivity or a Fragment. Each overload creates a fresh BiometricPrompt on the main
 * executor and passes its three result callbacks on to the caller's BiometricCallback, minus the
 * AuthenticationResult. It then shows the prompt at once. The setters must run before
 * authenticate, because the PromptInfo is built from the fields at that moment. A companion check
 * reports whether weak-class biometrics can be used now.
 */
package com.evdaza.refahplus.utils

import android.content.Context
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.biometric.BiometricManager
import androidx.biometric.BiometricPrompt
import androidx.biometric.BiometricPrompt.AuthenticationCallback
import androidx.biometric.BiometricPrompt.AuthenticationResult
import androidx.biometric.BiometricPrompt.PromptInfo
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity

class BiometricHelper {

    /**
     * Caller-facing callback. Success carries no AuthenticationResult, so no CryptoObject reaches
     * the caller.
     */
    interface BiometricCallback {
        fun onAuthenticationError(errorCode: Int, errString: CharSequence)
        fun onAuthenticationFailed()
        fun onAuthenticationSucceeded()
    }

    class Builder() {
        /**
         * These empty defaults go straight into PromptInfo.Builder if no setter is called. The
         * AndroidX builder rejects an empty negative-button text when building, so
         * setNegativeButtonText is needed before authenticate.
         */
        private var title: String = ""
        private var subTitle: String = ""
        private var description: String = ""
        private var negativeButtonText: String = ""
        /**
         * Each authenticate call replaces both fields with new instances, so only the latest
         * prompt is referenced.
         */
        private var promptInfo: BiometricPrompt.PromptInfo? = null
        private var biometricPrompt: BiometricPrompt? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setSubTitle(subTitle: String): Builder {
            this.subTitle = subTitle
            return this
        }

        fun setDescription(description: String): Builder {
            this.description = description
            return this
        }

        fun setNegativeButtonText(negativeButtonText: String): Builder {
            this.negativeButtonText = negativeButtonText
            return this
        }

        /**
         * The prompt's callbacks run on the activity's main executor, so BiometricCallback methods
         * are called on the UI thread.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun authenticate(
            activity: FragmentActivity,
            integer: Int? = null,
            biometricCallback: BiometricCallback
        ) {
            val executor = ContextCompat.getMainExecutor(activity)
            biometricPrompt = BiometricPrompt(activity, executor, object : AuthenticationCallback() {
                // Terminal errors arrive here with the framework's error code, including the user
                // pressing the negative button; after this the prompt is closed.
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    biometricCallback.onAuthenticationError(errorCode, errString)
                }

                // Called for a rejected attempt, such as an unrecognised finger, while the prompt
                // stays open; it can fire several times before a success or an error.
                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    biometricCallback.onAuthenticationFailed()
                }

                override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    biometricCallback.onAuthenticationSucceeded()
                }
            })
            promptInfo = PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subTitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButtonText)
                .build()
            // promptInfo was assigned just above, so the !! cannot fail here.
            biometricPrompt?.authenticate(promptInfo!!)
        }

        /**
         * Takes the executor from the fragment's context. requireContext throws if the fragment is
         * not attached, so call this only while it is attached.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun authenticate(
            fragment: Fragment,
            biometricCallback: BiometricCallback
        ) {
            val executor = ContextCompat.getMainExecutor(fragment.requireContext())
            biometricPrompt = BiometricPrompt(fragment, executor, object : AuthenticationCallback() {
                override fun onAuthenticationError(errorCode: Int, errString: CharSequence) {
                    super.onAuthenticationError(errorCode, errString)
                    biometricCallback.onAuthenticationError(errorCode, errString)
                }

                override fun onAuthenticationFailed() {
                    super.onAuthenticationFailed()
                    biometricCallback.onAuthenticationFailed()
                }

                override fun onAuthenticationSucceeded(result: AuthenticationResult) {
                    super.onAuthenticationSucceeded(result)
                    biometricCallback.onAuthenticationSucceeded()
                }
            })
            promptInfo = PromptInfo.Builder()
                .setTitle(title)
                .setSubtitle(subTitle)
                .setDescription(description)
                .setNegativeButtonText(negativeButtonText)
                .build()
            biometricPrompt?.authenticate(promptInfo!!)
        }

        /**
         * Returns the same Builder, so build() can be left out of the chain and shows nothing;
         * only authenticate shows a prompt.
         */
        @RequiresApi(Build.VERSION_CODES.M)
        fun build(): Builder {
            return this
        }
    }

    companion object {
        /**
         * Asks BiometricManager about BIOMETRIC_WEAK authenticators. Only BIOMETRIC_SUCCESS yields
         * true; every other status, listed or falling to else, yields false.
         */
        fun isBiometricSupported(context: Context): Boolean {
            val biometricManager = BiometricManager.from(context)
            return when (biometricManager.canAuthenticate(
                    BiometricManager.Authenticators.BIOMETRIC_WEAK)
            ) {
                BiometricManager.BIOMETRIC_SUCCESS -> true
                BiometricManager.BIOMETRIC_ERROR_NO_HARDWARE -> false
                BiometricManager.BIOMETRIC_ERROR_HW_UNAVAILABLE -> false
                BiometricManager.BIOMETRIC_ERROR_NONE_ENROLLED -> false
                else -> false
            }
        }
    }
}
