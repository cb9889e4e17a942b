/*
 * Turns each dynamic pin request state into screen changes. Loading sets the view model flag and
 * hides the request button. Success clears the pin, shows a message and may start SMS listening.
 * Error shows the button again and puts the failure on the submit button. Null emissions and other
 * statuses change nothing.
 */
package app.charity

import android.view.View
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.charity.CharityFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.flow.FlowCollector

internal class ChargeStateCollector(
    private val fragment: CharityFragment
) : FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        // A null emission returns early and leaves the screen unchanged.
        val state = value ?: return
        when (state.status) {
            ResultStatus.LOADING -> {
                // Mirrors the loading flag into the shared view model; the pin input's request button
                // is hidden while loading.
                fragment.charityViewModel.isLoading.value = state.isLoading
                // Only hiding happens here; in this class the button becomes visible again only on
                // ERROR.
                if (state.isLoading) {
                    fragment.binding.dPinInput.binding.requestButton.visibility = View.GONE
                }
            }

            ResultStatus.SUCCESS -> {
                fragment.binding.dPinInput.pin = ""
                fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                // Listen for the OTP SMS only for source cards starting with this number
                if (fragment.binding.sourceCardInput.text.toEnglishNumbers()
                        .replace("-", "").startsWith("589463")
                ) {
                    // A received SMS intent is handed to OtpIntentForwarder, which launches it
                    // through the fragment's result launcher.
                    fragment.otpReceiver.register(
                        fragment.requireContext(),
                        OtpIntentForwarder(fragment)
                    )
                }
            }

            ResultStatus.ERROR -> {
                fragment.binding.dPinInput.binding.requestButton.visibility = View.VISIBLE
                // Falls back to a generic retry string when the state carries no message.
                fragment.binding.submitButton.showError(state.message?.toString() ?: fragment.getString(R.string.problem_try_again))
            }

            else -> {}
        }
    }
}
