/*
 * Applies each PIN-request state from the view model to the buy-charge screen. Loading copies the
 * flag into isLoading and hides the request button. Success starts the PIN countdown, shows a
 * message and may register the SMS receiver. Error shows the request button again and puts the
 * message on the submit button. A null value or any other status is ignored.
 */
package ui.buycharge

import android.view.View
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.flow.FlowCollector

class ViewStateCollector(private val fragment: BuyChargeFragment) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        when (value?.status) {
            ResultStatus.LOADING -> {
                // The flag is copied even when false, so a loading state whose isLoading is false
                // clears the indicator while leaving the button as it is.
                fragment.viewModel.isLoading.value =
                    value.isLoading
                if (value.isLoading)
                    // The request button is hidden while loading and shown again after an error.
                    fragment.binding.dPinInput.binding.requestButton.visibility = View.GONE
            }

            ResultStatus.SUCCESS -> {
                fragment.binding.dPinInput.startCountdown()
                fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                if (fragment.binding.cardSelectInput.text.toEnglishNumbers().replace("-", "").startsWith("589463")) {
                    fragment.otpReceiver.register(fragment.requireContext(), SmsPinCallback(fragment))
                }
            }

            ResultStatus.ERROR -> {
                fragment.binding.dPinInput.binding.requestButton.visibility = View.VISIBLE
                with(fragment.binding) {
                    // A null message falls back to the generic try-again string.
                    submitButton.showError(value.message?.toString() ?: fragment.getString(R.string.problem_try_again))
                }
            }

            else -> {}
        }
    }
}
