/*
 * Fills the PIN field when given a non-null string. A null clears the field and shows the PIN-sent
 * message instead. For source cards whose digits begin with the fixed prefix, it also registers
 * the OTP receiver so that an incoming SMS is forwarded through PinSmsCallback.
 */
package app.fasting.callbacks

import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers

class PinInputHandler(private val fragment: FastingFragment) : (String?) -> Unit {
    override fun invoke(it: String?) {
        if (it != null) {
            fragment.binding.pinInput.pin = it
        } else {
            fragment.binding.pinInput.pin = ""
            fragment.message(R.string.message_dyn_pin_success_send, type = 3)
            // Only listen for the OTP SMS for card numbers containing this number
            if (
                fragment.binding.sourceCardInput.text
                    .toEnglishNumbers()
                    .replace("-", "")
                    .startsWith("589463")
            ) {
                fragment.otpReceiver.register(fragment.requireContext(), PinSmsCallback(fragment))
            }
        }
    }
}
