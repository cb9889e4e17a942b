/*
 * A PIN entry field with a request button and a password end icon. Each is wired to a
 * PasswordToggleListener given this view, with argument 0 (UNSET) for the button and 1 for the
 * icon. startCountdown runs a MultiCountDownTimer for a fixed two-minute span on this view.
 * validatePin checks the field and either shows an error message or hides the error view.
 */
package com.evdaza.refahplus.component.dPin

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.constraintlayout.widget.ConstraintLayout
import app.binding.PinRequestBinding
import app.hilt.MultiCountDownTimer
import com.evdaza.refahplus.R
import com.evdaza.refahplus.utils.isValidNumber
import com.evdaza.refahplus.utils.regularFont
import ui.pin.ConfirmCallback
import ui.pin.DPinRequestListener
import ui.pin.PasswordToggleListener
import java.util.concurrent.TimeUnit

class DPinInput(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs, 0) {


    var pin: String
        get() = binding.pinEditText.text.toString()
        set(newValue) {
            binding.pinEditText.setText(newValue)
        }

    /**
     * 2 minutes converts to 120000 ms; every countdown started by startCountdown gets this same
     * length.
     */
    private val retryDelayMillis = TimeUnit.MINUTES.toMillis(2)

    var binding: PinRequestBinding

    init {
        binding = PinRequestBinding.inflate(LayoutInflater.from(context), this, true)


        binding.pinEditText.typeface = context.regularFont()
        binding.requestButton.typeface = context.regularFont()

        binding.requestButton.setOnClickListener(PasswordToggleListener(this, UNSET))
        binding.pinInputLayout.setEndIconOnClickListener(
            PasswordToggleListener(
                this,
                1
            )
        )
        binding.pinEditText.setHint(R.string.second_pass)
    }


    fun startCountdown() {
        setLastPinCodeRequestTime(System.currentTimeMillis())
        // A new timer is built and started on each call.
        MultiCountDownTimer(this, retryDelayMillis).start()
    }

    var requestListener: DPinRequestListener?
        get() = null
        set(value) {}

    var dPinInteraction: ConfirmCallback? = null


    fun validatePin(): Boolean {
        // Cleared first so that an earlier message does not remain; each branch below then sets
        // the visibility itself.
        binding.errorText.text = ""
        return when {
            // Emptiness is checked before the format, so blank input gets please_enter_d_pin
            // instead of error_d_pin.
            binding.pinEditText.text!!.isEmpty() -> {
                binding.errorText.text = binding.errorText.resources.getString(R.string.please_enter_d_pin)
                binding.errorText.requestFocus()
                binding.errorText.visibility = VISIBLE
                false
            }
            // The format rule itself lives in isValidNumber, called with 5 and 8; any non-empty
            // text it rejects shows error_d_pin.
            !binding.pinEditText.text.toString().isValidNumber(5, 8) -> {
                binding.errorText.text = binding.errorText.resources.getString(R.string.error_d_pin)
                binding.errorText.requestFocus()
                binding.errorText.visibility = VISIBLE
                false
            }
            else -> {
                // Only the passing branch hides the error view; both failing branches make it
                // visible and move focus to it.
                binding.errorText.visibility = View.GONE
                true
            }
        }
    }

    private fun setLastPinCodeRequestTime(lastReqTime: Long) {

    }

    companion object {
        const val UNSET = 0
    }
}
