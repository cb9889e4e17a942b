/*
 * Handles each dynamic-PIN request state passed to it, and ignores other statuses and null. On
 * loading, it copies the loading flag to the view model and hides the request button while
 * loading. On success, it clears the PIN field and shows the sent message. For a 589463 card
 * number it also registers the OTP receiver with an OtpSmsLauncher.
 */
package p3

import android.view.View
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import app.binding.ActivateCardBaseBinding
import kotlinx.coroutines.flow.FlowCollector
import app.network.Resource
import app.network.ResultStatus

class CardActivateStateCollector(private val fragment: CardActivateFragment) : FlowCollector<Resource<*>?> {

  override suspend fun emit(value: Resource<*>?) {
    when (value?.status) {

      ResultStatus.LOADING -> {
        // value is non-null here, because a null value gives a null status and falls into the else
        // branch.
        fragment.viewModel.loading.value = value!!.isLoading

        if (value.isLoading)
          (fragment.binding as ActivateCardBaseBinding).dPinInput.binding.requestButton.visibility =
            View.GONE
      }

      ResultStatus.SUCCESS -> {
        val binding = fragment.binding as ActivateCardBaseBinding

        binding.dPinInput.pin = ""

        fragment.message(R.string.message_dyn_pin_success_send, type = 3)

        // Listen for the OTP SMS only for cards matching this number
        if (binding.cardSelectInput.text.toEnglishNumbers()
            .replace("-", "")
            .startsWith("589463")
        ) {
          fragment.otpReceiver.register(fragment.requireContext(), OtpSmsLauncher(fragment))
        }
      }

      else -> {}
    }
  }
}
