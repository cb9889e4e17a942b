package app.fasting.callbacks

import app.crypto.ByteCodec
import app.crypto.SecretCipher
import app.crypto2.Registry
import app.crypto2.SnapshotProvider
import app.crypto2.SecureChannel

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.view.MenuItem
import android.view.View
import android.widget.AutoCompleteTextView

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCallback
import androidx.camera.core.impl.CameraRepository
import androidx.camera.core.impl.LiveDataObservable
import androidx.camera.video.internal.audio.AudioSource
import androidx.concurrent.futures.CallbackToFutureAdapter
import androidx.core.view.ViewCompat
import androidx.core.view.accessibility.AccessibilityManagerCompat
import androidx.core.view.inputmethod.InputConnectionCompat
import androidx.core.view.inputmethod.InputContentInfoCompat
import androidx.navigation.NavController
import androidx.navigation.fragment.findNavController
import androidx.navigation.ui.NavigationUI
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout

import com.google.android.gms.auth.api.phone.SmsRetriever

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.bill.BillPayFragment
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment
import com.evdaza.refahplus.ui.login.LoginActivity
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.ui.renlaVanWallet.RenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.ui.renlaVanWallet.transferWallet.TransferRenlaVanWalletFragment
import com.evdaza.refahplus.ui.services.ServicesFragment
import com.evdaza.refahplus.utils.OTPReceiver
import com.evdaza.refahplus.utils.OtpRequestListener
import com.evdaza.refahplus.utils.message

import app.binding.ActivityLoginBinding
import app.binding.CardFormBaseBinding
import app.binding.CardListBinding
import app.binding.PaymentFormBaseBinding
import app.binding.CardPaymentBinding2
import app.binding.TransferFormBinding2
import app.binding.ActivateCardBaseBinding
import app.binding.CardPaymentBaseBinding
import app.binding.PaymentFormBaseBinding2
import app.binding.CardActivateBinding
import app.binding.CardToCardBinding

import app.addcard.PasswordInputDialog
import app.services.ServicesFragmentCallback
import app.wallet.ChargeWalletAction

import io.sentry.ILogger
import io.sentry.IScope
import io.sentry.PropagationContext
import io.sentry.Scope
import io.sentry.ScopeCallback
import io.sentry.Sentry
import io.sentry.android.core.internal.gestures.SentryGestureListener
import io.sentry.android.replay.capture.BufferCaptureStrategy
import io.sentry.android.replay.capture.SessionCaptureStrategy
import io.sentry.util.HintUtils
import io.sentry.util.LogUtils
import io.sentry.util.TracingUtils

/**
 * Shared callback implementation; [kind] selects which behaviour runs for [target].
 */
class CallbackDispatcher(
    val kind: Int,
    val target: Any
) : ActivityResultCallback<Any?>,                    // 1
    SwipeRefreshLayout.OnRefreshListener,            // 2
    SnapshotProvider,                             // 3
    CallbackToFutureAdapter.Resolver<Any?>,                 // 4
    InputConnectionCompat.OnCommitContentListener,   // 5
    W0.l_2,                              // 6
    com.google.android.gms.tasks.OnSuccessListener<Any?>, // 7
    AccessibilityManagerCompat.TouchExplorationStateChangeListener, // 8
    ScopeCallback,                                  // 9
    HintUtils.SentryHintFallback,                     // 10
    Scope.IWithPropagationContext,                    // 11
    o5.r_2 {                             // 12

    /**
     * The kind picks both the expected result type and the target type. Every branch casts without
     * checking, so a kind paired with the wrong target or result throws ClassCastException. A
     * result code other than RESULT_OK is ignored with no message.
     */
    override fun onActivityResult(result: Any?) {
        when (kind) {
            0 -> {
                val rawResult = result as ActivityResult
                val fastingFragment = target as FastingFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        // If the SMS extra is missing, the whole method returns here, not just
                        // this branch.
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            // Only the first match is used. Because \d{5} has no word boundary, a
                            // longer digit run after the prefix yields its first five digits:
                            // "123456" gives "12345". With no match the PIN field is left as it
                            // was.
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                val code = extractedMessage.groupValues[1]
                                (fastingFragment.binding as PaymentFormBaseBinding2).pinInput
                                    .pin = code
                            }
                        } catch (e: Exception) {
                            // A failure here is logged and reported to Sentry and otherwise
                            // swallowed, so the user just sees an empty PIN field.
                            e.printStackTrace()
                            Sentry.captureException(e)
                        }
                    }
                }
            }

            3 -> {
                val rawResult = result as ActivityResult
                val loginActivity = target as LoginActivity
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            // Unlike the other SMS branches, this one passes the raw message
                            // through X4.g.J0 with "#" instead of the five-digit regex. It also
                            // presses confirm right after filling the field, so login goes ahead
                            // without a user tap.
                            val otp = X4.g.J0(rawMessage, "#")
                            (loginActivity.binding as ActivityLoginBinding).codeInput
                                .value = otp
                            (loginActivity.binding as ActivityLoginBinding).submitButton.performClick()
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Sentry.captureException(e)
                        }
                    }
                }
            }

            6 -> {
                val rawResult = result as ActivityResult
                val mpgFragment = target as PayByMPGFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                extractedMessage.groupValues[1].let {
                                    (mpgFragment.binding as CardPaymentBinding2).dpinInput.pin = it
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Sentry.captureException(e)
                        }
                    }
                }
            }

            7 -> {
                val rawResult = result as ActivityResult
                val paymentFragment = target as PayInstallmentFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                extractedMessage.groupValues[1].let {
                                    (paymentFragment.binding as TransferFormBinding2).dpinInput.pin = it
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Sentry.captureException(e)
                        }
                    }
                }
            }

            8 -> {
                val rawResult = result as ActivityResult
                val walletFragment = target as RenlaVanWalletFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    // getLongExtra gives 0L when the key is absent. So amount is null only when
                    // data is null, and in that case qrData is null too and the not-found message
                    // wins.
                    val amount: Long? = rawResult.data?.getLongExtra("amount", 0L)
                    val qrData: String? = rawResult.data?.getStringExtra("qrcode")
                    // An empty QR string counts as missing here, while kind 15 accepts it.
                    if (qrData.isNullOrEmpty()) {
                        walletFragment.message(R.string.msg_qrcode_not_found)
                    } else if (amount != null) {
                        val balanceLiveData =
                            walletFragment.viewModelLazy.value.balance

                        // The !! throws if the balance has not been loaded yet. An amount equal to
                        // the balance passes: 1000 against 1000 leaves 0.
                        if (amount <= balanceLiveData.value!!) {
                            walletFragment.message(R.string.msg_successful_payment, type = 0)
                            // postValue applies later on the main thread, so reading value right
                            // after this still gives the old balance. For example 1000 - 400 shows
                            // as 600 only once it is delivered.
                            balanceLiveData.postValue(balanceLiveData.value?.let { it - amount })
                        } else {
                            walletFragment.message(R.string.your_wallet_balance_is_insufficient)
                            // The charge screen gets the full payment amount, not the shortfall.
                            walletFragment.findNavController()
                                .navigate(ChargeWalletAction(amount))
                        }
                    }
                }
            }

            9 -> {
                val rawResult = result as ActivityResult
                val createFragment = target as CreateRenlaVanWalletFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                extractedMessage.groupValues[1].let {
                                    (createFragment.binding as CardPaymentBaseBinding)
                                        .dpinInput
                                        .pin = it
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                            Sentry.captureException(e)
                        }
                    }
                }
            }

            15 -> {
                val rawResult = result as ActivityResult
                val transferFragment = target as TransferRenlaVanWalletFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val amount: Long? = rawResult.data?.getLongExtra("amount", 0L)
                    val qrData: String? = rawResult.data?.getStringExtra("qrcode")
                    // The amount extra is read but not used in this branch. Any non-null QR
                    // string, even an empty one, replaces the destination.
                    if (qrData != null) {
                        (transferFragment.binding as CardToCardBinding)
                            .destinationInput
                            .setValue(qrData)
                    }
                }
            }

            17 -> {
                // For this kind the result is the Boolean from a permission request, not an
                // ActivityResult.
                val isGranted = result as Boolean
                val servicesFragment = target as ServicesFragment
                if (isGranted) {
                    PasswordInputDialog(ServicesFragmentCallback(servicesFragment, 0)).show(
                        servicesFragment.childFragmentManager,
                        null
                    )
                } else {
                    servicesFragment.message(R.string.msg_camera_permission_required_for_payment, type = 3)
                }
            }

            // This branch and kind 27 only print the stack trace and do not report to Sentry.
            26 -> {
                val rawResult = result as ActivityResult
                val billFragment = target as BillPayFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                extractedMessage.groupValues[1].let {
                                    (billFragment.binding as CardPaymentBaseBinding)
                                        .dpinInput
                                        .pin = it
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            27 -> {
                val rawResult = result as ActivityResult
                val chargeFragment = target as BuyChargeFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                extractedMessage.groupValues[1].let {
                                    (chargeFragment.binding as PaymentFormBaseBinding)
                                        .dPinInput
                                        .pin = it
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }

            else -> {
                // Any kind not listed above ends up here and is cast to CardActivateFragment.
                val rawResult = result as ActivityResult
                val cardFragment = target as CardActivateFragment
                if (rawResult.resultCode == Activity.RESULT_OK) {
                    val data: Intent? = rawResult.data
                    if (data != null) {
                        val rawMessage =
                            data.getStringExtra(SmsRetriever.EXTRA_SMS_MESSAGE) ?: return
                        try {
                            val extractedMessage = Regex("رمز (\\d{5})").find(rawMessage, 0)
                            if (extractedMessage != null) {
                                extractedMessage.groupValues[1].let {
                                    (cardFragment.binding as ActivateCardBaseBinding)
                                        .dPinInput
                                        .pin = it
                                }
                            }
                        } catch (e: Exception) {
                            e.printStackTrace()
                        }
                    }
                }
            }
        }
    }

    override fun onCommitContent(request: InputContentInfoCompat, flags: Int, opts: Bundle?): Boolean {
        return InputConnectionCompat.a(target as View, request, flags, opts)
    }

    /**
     * The spinner is cleared as soon as the token reload is launched, so it does not track the
     * loading itself.
     */
    override fun onRefresh() {
        val fragment = target as ObmemexCardListFragment
        ObmemexCardListFragment.reloadCards(fragment)
        (fragment.binding as CardListBinding).refreshLayout.isRefreshing = false
    }

    override fun onSuccess(result: Any?) {
        OTPReceiver.onTaskSuccess(target as OtpRequestListener, result)
    }

    /**
     * Only 10 and 11 are matched. Every other kind is treated as an AudioSource target.
     */
    override fun attachCompleter(completer: CallbackToFutureAdapter.Completer<Any?>): Any? {
        return when (kind) {
            10 -> {
                CameraRepository.b(target as CameraRepository, completer)
            }
            11 -> {
                LiveDataObservable.a(target as LiveDataObservable, completer)
            }
            else -> {
                AudioSource.a(target as AudioSource, completer)
            }
        }
    }

    override fun get(): ByteCodec {
        when (kind) {
            4 -> {
                // Worked numbers: counter 63 gives state 128, dispatchState 0, and the cipher is
                // returned. Counter 64 gives state 129, dispatchState 1, and it throws. Note that
                // dispatchState is written before the parity check.
                val state = Registry.counter + 65
                Registry.dispatchState = state % 128
                // Odd states abort with a NullPointerException
                if (state % 2 != 0) {
                    throw NullPointerException()
                }
                return target as SecretCipher
            }
            else -> {
                // toInt keeps only the low 32 bits of the millisecond clock, so the value wraps
                // and can be negative.
                val time = System.currentTimeMillis().toInt()
                return Registry.dispatch(arrayOf<Any>(target as SecureChannel), 880342709, -880342704, time) as ByteCodec
            }
        }
    }

    override fun onTouchExplorationStateChanged(enabled: Boolean) {
        // Turning touch exploration on hides layout.d from accessibility services, and turning it
        // off restores it. With no dropdown, or when l0.a.e returns true, nothing changes.
        val layout = target as h1.j_2
        val dropdown: AutoCompleteTextView? = layout.h
        if (dropdown != null && !l0.a.e(dropdown)) {
            val mode = if (enabled) ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_NO else ViewCompat.IMPORTANT_FOR_ACCESSIBILITY_YES
            ViewCompat.setImportantForAccessibility(layout.d, mode)
        }
    }

    override fun run(callback: IScope) {
        when (kind) {
            19 -> {
                SentryGestureListener.c(target as SentryGestureListener, callback)
            }
            20 -> {
                BufferCaptureStrategy.d(target as BufferCaptureStrategy, callback)
            }
            21 -> {
                SessionCaptureStrategy.d(target as SessionCaptureStrategy, callback)
            }
            else -> {
                // The nullable cast lets a null target reach TracingUtils.c without throwing here.
                TracingUtils.c(callback, target as PropagationContext?)
            }
        }
    }

    override fun accept(
        hint: Any?,
        clazz: Class<*>
    ) {
        when (kind) {
            22 -> {
                LogUtils.logNotInstanceOf(clazz, hint, target as ILogger)
            }
            else -> {
                // The type argument is erased, so this cast checks only the raw consumer type at
                // runtime.
                @Suppress("UNCHECKED_CAST")
                (target as HintUtils.SentryNullableConsumer<Any?>).accept(hint)
            }
        }
    }

    override fun a(item: MenuItem): Boolean {
        return NavigationUI.onNavDestinationSelected(item, target as NavController)
    }

    override fun accept(callback: PropagationContext) {
        (target as IScope).setPropagationContext(PropagationContext())
    }
}
