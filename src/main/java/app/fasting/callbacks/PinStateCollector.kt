/*
 * Reacts to the dynamic PIN request state on the fasting screen. Success clears the PIN field and
 * shows the sent message. For source cards with the fixed prefix, it also starts listening for the
 * OTP SMS through SmsReceiverCallback. Errors bring the request button back and show the message
 * on the submit button, and loading drives the shared loading flag.
 */
package app.fasting.callbacks

import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.fasting.FastingFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.flow.FlowCollector
import app.network.Resource
import app.network.ResultStatus

class PinStateCollector(private val fragment: FastingFragment) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        when (value?.status) {
            ResultStatus.SUCCESS -> {
                // The field is emptied for the new code; unlike PinInputHandler, success here
                // never fills it.
                fragment.binding.pinInput.pin = ""
                fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                // Only listen for the OTP SMS for card numbers starting with this number
                if (
                    fragment.binding.sourceCardInput.text
                        .toEnglishNumbers()
                        .replace("-", "")
                        .startsWith("589463")
                ) {
                    fragment.otpReceiver.register(fragment.requireContext(), SmsReceiverCallback(fragment))
                }
            }

            ResultStatus.ERROR -> {
                // Restores the request button that LOADING hid, so the user can ask for a new PIN
                // after a failure.
                fragment.binding.pinInput.binding.requestButton.visibility = View.VISIBLE
                fragment.binding.submitButton.showError(value.message?.toString() ?: fragment.getString(R.string.problem_try_again))
            }

            ResultStatus.LOADING -> {
                // A null isLoading counts as false. The PIN request button is hidden when loading
                // starts and is not restored here.
                fragment.sharedViewModel.loadingLiveData.value = value.isLoading == true
                if (value.isLoading == true) {
                    fragment.binding.pinInput.binding.requestButton.visibility = View.GONE
                }
            }

            else -> {}
        }
    }
}
