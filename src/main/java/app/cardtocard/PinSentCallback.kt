/*
 * Reacts to the outcome of a dynamic-PIN request. A non-null pin is written into the PIN field.
 * Null marks a successful send: the countdown starts, a success message is shown and, for source
 * cards with one prefix, an SMS listener is registered. Inputs are disabled in both cases.
 */
package app.cardtocard

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers

class PinSentCallback(private val fragment: CardToCardFragment) : (String?) -> Unit {

    override fun invoke(pin: String?) {
        if (pin != null) {
            fragment.binding.dPinInput.pin = pin
        } else {
            val binding = fragment.binding
            binding.dPinInput.startCountdown()
            fragment.message(R.string.message_dyn_pin_success_send, type = 3)
            val sourceCardText = binding.sourceCardInput.text.toEnglishNumbers()
            // Digits are converted to English and dashes are removed, so the prefix check sees a
            // plain number; for example, "5894-63xx-…" becomes "589463xx…".
            val processedCardNumber = sourceCardText.replace("-", "")
            // The OTP SMS listener is only registered for cards with this prefix
            if (processedCardNumber.startsWith("589463")) {
                val context = fragment.requireContext()
                val callback = SmsIntentCallback(fragment)
                fragment.otpReceiver.register(context, callback)
            }
        }
        CardToCardFragment.disableInputs(fragment)
    }
}
