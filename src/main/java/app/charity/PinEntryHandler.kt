/*
 * Callback from the OTP choice dialog. A non-null string fills the pin field. A null result clears
 * the field, shows the pin-sent success message and, for matching source cards, starts listening
 * for the OTP SMS.
 */
package app.charity

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers

internal class PinEntryHandler(
    private val fragment: CharityFragment
) : (String?) -> Unit {
    override fun invoke(data: String?) {
        // For example, invoke("1234") only sets the pin to "1234", while invoke(null) runs the run
        // block below.
        data?.let {
            fragment.binding.dPinInput.pin = it
        } ?: run {
            fragment.binding.dPinInput.pin = ""
            fragment.message(
                R.string.message_dyn_pin_success_send,
                type = 3
            )
            // Listen for the OTP SMS only for source cards starting with this number
            if (fragment.binding.sourceCardInput.text.toEnglishNumbers()
                    .replace("-", "").startsWith("589463")
            ) {
                fragment.otpReceiver.register(
                    fragment.requireContext(),
                    OtpIntentRelay(fragment)
                )
            }
        }
    }
}
