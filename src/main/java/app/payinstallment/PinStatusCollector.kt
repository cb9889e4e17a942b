/*
 * Reacts to the result of a dynamic PIN request. LOADING sets the shared loading flag and hides
 * the request button. SUCCESS starts the PIN field countdown, shows a sent message and may start
 * listening for the OTP SMS. ERROR restores the button and shows an error on the submit button.
 */
package app.payinstallment

import android.view.View
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.flow.FlowCollector

class PinStatusCollector(
    private val fragment: PayInstallmentFragment
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Null values are skipped, and anything that is not a Resource fails the cast.
        val resource = value as Resource<*>? ?: return
        val status = resource.status
        when (status) {
            ResultStatus.LOADING -> {
                val loadingLiveData = fragment.viewModel.loading
                val isLoading = resource.isLoading
                loadingLiveData.value = isLoading
                if (isLoading) {
                    val binding = fragment.binding
                    val loadingView = binding.dpinInput.binding.requestButton
                    // Hides the PIN request button when loading starts. An error shows it again.
                    loadingView.visibility = View.GONE
                }
            }

            ResultStatus.SUCCESS -> {
                val binding = fragment.binding
                binding.dpinInput.startCountdown()
                val messageRes = R.string.message_dyn_pin_success_send
                fragment.message(messageRes, type = 3)
                val binding2 = fragment.binding
                val card = binding2.cardSelect.text
                // The selected card text is converted to English digits and its dashes are removed
                // before the prefix check; for example, text "5894-6312-..." becomes "58946312..."
                // and passes.
                val cardNumber = card.toEnglishNumbers()
                // Listen for the OTP SMS only for the bank's own cards
                if (cardNumber.replace("-", "").startsWith("589463")) {
                    // Registers on every successful send. startCountdown runs first, so the field
                    // updates even when no receiver is registered.
                    fragment.otpReceiver.register(
                        fragment.requireContext(),
                        SmsReceiverCallback(fragment)
                    )
                }
            }

            ResultStatus.ERROR -> {
                // The button is made visible on any error, undoing the GONE set when loading
                // began, even if no LOADING value came before.
                fragment.binding.dpinInput.binding.requestButton.visibility = View.VISIBLE
                val binding = fragment.binding
                val error = resource.message
                binding.submit.showError(error?.toString() ?: fragment.getString(R.string.problem_try_again))
            }

            else -> {}
        }
    }
}
