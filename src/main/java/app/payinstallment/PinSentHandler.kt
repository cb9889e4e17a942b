/*
 * Receives the result of a pin request: a non-null value is written into the pin field, while null
 * clears the field, shows a success message and, for matching cards, registers an SMS receiver
 * that forwards intents to SmsLauncherCallback.
 */
package app.payinstallment

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers

class PinSentHandler(
    private val fragment: PayInstallmentFragment,
) : (String?) -> Unit {

    override fun invoke(pin: String?) {
        val pinValue = pin
        if (pinValue != null) {
            fragment.binding.dpinInput.pin = pinValue
        } else {
            fragment.binding.dpinInput.pin = ""
            fragment.message(R.string.message_dyn_pin_success_send, type = 3)
            // Digits are turned into English numerals and dashes are stripped before the prefix
            // check.
            val cardNumber = fragment.binding.cardSelect.text.toEnglishNumbers()
            // Listen for the pin SMS only for cards with this prefix
            if (cardNumber.replace("-", "").startsWith("589463")) {
                fragment.otpReceiver.register(
                    fragment.requireContext(),
                    SmsLauncherCallback(fragment),
                )
            }
        }
    }
}
