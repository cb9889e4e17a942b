/*
 * Reacts to the dynamic PIN request state. LOADING mirrors isLoading into viewModel.loading.
 * SUCCESS starts the pin countdown, tells the user the pin was sent and calls disableInputs. ERROR
 * brings the request button back and shows the error on the submit button. For source cards with a
 * matching prefix, it also registers the fragment's otpReceiver with SmsCallbackImpl, which
 * launches the received intent through resultLauncher.
 */
package app.cardtocard

import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.databinding.RrpFragmentCardToCardBinding
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import kotlinx.coroutines.flow.FlowCollector
import app.network.Resource
import app.network.ResultStatus

internal class PinStateCollector(private val fragment: CardToCardFragment) :
    FlowCollector<Resource<*>?> {
    override suspend fun emit(value: Resource<*>?) {
        val result = value ?: return
        when (result.status) {
            ResultStatus.LOADING -> {
                fragment.viewModel.loading.value = result.isLoading
                // The pin request button is hidden for as long as the request is
                // loading.
                if (result.isLoading) {
                    (fragment.binding as RrpFragmentCardToCardBinding).dPinInput.binding.requestButton
                        .visibility = View.GONE
                }
            }

            ResultStatus.SUCCESS -> {
                (fragment.binding as RrpFragmentCardToCardBinding).dPinInput.startCountdown()
                fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                // The text passes through toEnglishNumbers and loses its dashes, so the prefix
                // check sees a plain number; for example, 1234-5678 becomes 12345678.
                val replace: String =
                    (fragment.binding as RrpFragmentCardToCardBinding).sourceCardInput.text.toEnglishNumbers()
                        .replace("-", "")
                // Listen for the pin SMS only for source cards with this prefix
                if (replace.startsWith("589463")) {
                    fragment.otpReceiver.register(fragment.requireContext(), SmsCallbackImpl(fragment))
                }
                CardToCardFragment.disableInputs(fragment)
            }

            // Showing the request button again lets the user ask for a new pin.
            ResultStatus.ERROR -> {
                (fragment.binding as RrpFragmentCardToCardBinding).dPinInput.binding.requestButton.visibility = View.VISIBLE
                (fragment.binding as RrpFragmentCardToCardBinding).submitButton
                    .showError(result.message?.toString() ?: fragment.getString(R.string.problem_try_again))
            }

            else -> Unit
        }
    }
}
