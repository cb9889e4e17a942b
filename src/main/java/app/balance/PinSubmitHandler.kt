/*
 * Callback for ChooseOtpDialog results on the card balance screen. A non-null string is written
 * into the PIN field. Null is treated like a successful PIN send: countdown, success message and,
 * for card numbers with the checked prefix, SMS receiver registration with SmsIntentRelay. Inputs
 * are disabled in both cases.
 */
package app.balance

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers

class PinSubmitHandler(val fragment: CardBalanceFragment) : Function1<String?, Unit> {
    override fun invoke(value: String?) {
        if (value != null) {
            fragment.binding.dPinInput.pin = value
        } else {
            fragment.binding.dPinInput.startCountdown()
            fragment.message(R.string.message_dyn_pin_success_send, type = 3)
            if (fragment.binding
                    .cardSelectInput
                    .text
                    .toEnglishNumbers().replace("-", "")
                    .startsWith("589463")
            ) {
                fragment.otpReceiver.register(fragment.requireContext(), SmsIntentRelay(fragment))
            }
        }
        fragment.disableInputs()
    }
}
