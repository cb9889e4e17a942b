/*
 * Updates the create wallet screen for each dynamic PIN request state the view model emits.
 * Loading sets the view model's loading flag and hides the PIN request button. An error shows the
 * button again and puts a message on the submit button. Success starts the PIN countdown, shows a
 * confirmation and, for matching cards, registers the SMS receiver. WalletStateCollectorJob
 * creates a new instance for each collection.
 */
package app.renlavan.guide

import android.view.View
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.flow.FlowCollector

internal class WalletStateCollector(
    private val fragment: CreateRenlaVanWalletFragment,
    scope: CoroutineScope
) : FlowCollector<Any?> {

    override suspend fun emit(value: Any?) {
        // Values that are not a Resource are dropped without any screen change.
        val resource = value as? Resource<*> ?: return
        when (resource.status) {
            ResultStatus.LOADING -> {
                fragment.viewModel.isLoading.value = resource.isLoading
                if (resource.isLoading) {
                    // Only the ERROR branch below makes the button visible again.
                    fragment.binding.pinInput.binding.requestButton.visibility = View.GONE
                }
            }

            ResultStatus.ERROR -> {
                fragment.binding.pinInput.binding.requestButton.visibility = View.VISIBLE
                val message = resource.message
                // A null message falls back to the generic try-again string.
                if (message != null) {
                    fragment.binding.submitButton.showError(message.toString())
                } else {
                    fragment.binding.submitButton.showError(fragment.getString(R.string.problem_try_again))
                }
            }

            ResultStatus.SUCCESS -> {
                val binding = fragment.binding
                binding.pinInput.startCountdown()
                // Shows the same confirmation that PinEnteredHandler shows after the OTP dialog.
                fragment.message(R.string.message_dyn_pin_success_send, type = 3)

                // Only cards with this number prefix wait for the OTP SMS
                if (binding.cardInput.text.toEnglishNumbers().replace("-", "")
                        .startsWith("589463")
                ) {
                    // This path registers SmsIntentLauncher. Both callbacks forward the intent to
                    // smsLauncher.
                    fragment.otpReceiver.register(
                        fragment.requireContext(),
                        SmsIntentLauncher(fragment)
                    )
                }
            }

            else -> Unit
        }
    }
}
