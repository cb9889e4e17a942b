/*
 * Receives the OTP dialog's result. A non-null value is written into the PIN field and nothing
 * else happens. A null value starts the PIN countdown, shows a success message and, for cards with
 * a certain prefix, registers the SMS receiver.
 */
package app.renlavan.guide

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers

internal class PinEnteredHandler(
    private val fragment: CreateRenlaVanWalletFragment
) : (String?) -> Unit {

    override fun invoke(pin: String?) {
        if (pin != null) {
            fragment.binding.pinInput.pin = pin
            return
        }

        fragment.binding.pinInput.startCountdown()
        fragment.message(R.string.message_dyn_pin_success_send, type = 3)

        // Digits are converted to English numerals and dashes removed before the prefix check, so
        // formatted or localized card text still matches.
        if (fragment.binding.cardInput.text.toEnglishNumbers().replace("-", "")
                .startsWith("589463")
        ) {
            fragment.otpReceiver.register(fragment.requireContext(), SmsIntentRelay(fragment))
        }
    }
}
