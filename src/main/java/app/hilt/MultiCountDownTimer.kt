/*
 * A CountDownTimer that drives one of five targets, chosen by kind: the payment fragment (0), an
 * AuthSession (1), a DPinInput (2), an AddCardDialog (3), or an OtpDialog for any other value.
 * Each typed constructor fixes kind, total duration and tick interval for its target, while the
 * general constructor leaves kind and target to the caller. onTick and onFinish cast target back
 * to the type that kind implies, so a mismatched pair throws ClassCastException on the first
 * callback. As with any CountDownTimer, nothing happens until start() is called.
 */
package app.hilt

import android.os.CountDownTimer
import androidx.navigation.fragment.findNavController
import app.addcard.AddCardDialog
import app.addcard.OtpDialog
import app.binding.PaymentMethodsBinding
import app.inject.AuthSession
import com.evdaza.refahplus.R
import com.evdaza.refahplus.component.dPin.DPinInput
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment
import com.evdaza.refahplus.utils.getCountDownString

class MultiCountDownTimer : CountDownTimer {

    // Selects which kind of target this timer drives
    private val kind: Int

    /**
     * Untyped so one class can serve all kinds; every branch below casts it to the type its kind
     * expects.
     */
    private val target: Any

    /**
     * Lets the caller pick kind, including 1 and the OtpDialog fallback, which have no typed
     * constructor; ticks once a second.
     */
    constructor(kind: Int, millisInFuture: Long, target: Any) : super(millisInFuture, 1_000) {
        this.kind = kind
        this.target = target
    }

    /**
     * Ticks every 100 ms rather than every second, so the countdown on the button is redrawn more
     * often.
     */
    constructor(dPinInput: DPinInput, millisInFuture: Long) : super(millisInFuture, 100) {
        this.kind = 2
        this.target = dPinInput
    }

    /**
     * Fixed 60 s countdown with 1 s ticks.
     */
    internal constructor(addCardDialog: AddCardDialog) : super(60_000, 1_000) {
        this.kind = 3
        this.target = addCardDialog
    }

    override fun onFinish() {
        when (kind) {
            0 -> {
                val fragment = target as ObmemexPaymentFragment
                // Fills the bar to its max before navigating up, so it ends full even if the last
                // tick fell short.
                fragment.progress = (fragment.binding as PaymentMethodsBinding).progressbar.max
                (fragment.binding as PaymentMethodsBinding).progressbar.progress = (fragment.binding as PaymentMethodsBinding).progressbar.max
                fragment.findNavController().navigateUp()
            }
            1 -> {
                val authSession = target as AuthSession
                authSession.isLocked = true
                // Property id 4 is notified together with isLocked, here and in onTick.
                authSession.notifyPropertyChanged(4)
            }
            2 -> {
                val dPinInput = target as DPinInput
                dPinInput.binding.requestButton.isEnabled = true
                dPinInput.binding.requestButton.text = dPinInput.resources.getString(R.string.request_dynamic_pin)
            }
            3 -> {
                val addCardDialog = target as AddCardDialog
                addCardDialog.binding.cancelButton.isEnabled = true
                addCardDialog.binding.cancelButton.text = addCardDialog.getString(R.string.request_activation_code)
            }
            else -> {
                val otpDialog = target as OtpDialog
                // When time runs out, the dialog submits itself by simulating a tap on submit.
                otpDialog.getBinding().submit.performClick()
            }
        }
    }

    override fun onTick(millisUntilFinished: Long) {
        when (kind) {
            0 -> {
                // Elapsed time in ms, assuming the 30 s total set by the fragment constructor;
                // e.g. 12_000 ms left gives progress 18_000.
                val currentProgress = (30_000 - millisUntilFinished).toInt()
                val fragment = target as ObmemexPaymentFragment
                fragment.progress = currentProgress
                (fragment.binding as PaymentMethodsBinding).progressbar.setProgress(currentProgress, true)
            }
            1 -> {
                val otpCode = getCountDownString(millisUntilFinished)
                val authSession = target as AuthSession
                authSession.pendingCode = otpCode
                authSession.notifyPropertyChanged(5)
                // Stays unlocked on every tick and is locked only in onFinish.
                authSession.isLocked = false
                authSession.notifyPropertyChanged(4)
            }
            2 -> {
                val dPinInput = target as DPinInput
                dPinInput.binding.requestButton.isEnabled = false
                // Minutes and seconds without zero padding, e.g. 65_000 ms left shows "1:5".
                dPinInput.binding.requestButton.text = "${(millisUntilFinished / 1_000) / 60}:${(millisUntilFinished / 1_000) % 60}"
            }
            3 -> {
                // Seconds within the minute only, e.g. 45_300 ms left gives 45.
                val timeLeftSeconds = (millisUntilFinished / 1_000) % 60
                val addCardDialog = target as AddCardDialog
                addCardDialog.binding.cancelButton.text = "     $timeLeftSeconds     "
            }
            else -> {
                val otpDialog = target as OtpDialog
                otpDialog.getBinding().helpText.text = getCountDownString(millisUntilFinished)
            }
        }
    }

    /**
     * Kind 0 runs for 30 s, which onTick's progress formula relies on.
     */
    constructor(fragment: ObmemexPaymentFragment) : super(30_000, 1_000) {
        this.kind = 0
        this.target = fragment
    }

}
