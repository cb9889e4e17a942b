/*
 * Click handler for the card activation screen whose behaviour is fixed by mode. Mode 0 navigates
 * to card selection. Any other value validates the form, builds a CardActivationBody from the
 * selected card and inputs, and sends it through the view model's repository.
 */
package p3

import android.view.View
import androidx.lifecycle.viewModelScope
import androidx.navigation.fragment.findNavController
import com.evdaza.refahplus.model.request.CardActivationBody
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import app.binding.ActivateCardBaseBinding
import app.network.call.CardActivationCall

class ActivationClickListener(private val fragment: CardActivateFragment, private val mode: Int) : View.OnClickListener {
  override fun onClick(view: View?) {
    when(mode) {
      0 -> {
        val directions = ActionToSelectCardDirections()
        fragment.findNavController().navigate(directions)
      }
      else -> {
        val binding = fragment.binding as ActivateCardBaseBinding

        // The && chain stops at the first failure, so later inputs are not validated and no
        // request is sent.
        if (binding.cardSelectInput.validateCardSelected() && binding.cvvInput.validate()
          && binding.dPinInput.validatePin()) {
          fragment.viewModel.selectedCard?.let { card ->
            val body = CardActivationBody(
              card.expireDate,
              card.id,
              binding.cvvInput.cvv2,
              fragment.viewModel.isActive,
              binding.dPinInput.pin,
            )

            fragment.viewModel.run {
              // The request runs in viewModelScope, so it belongs to the view model's lifetime
              // rather than to this click or view.
              baseRepository.launchRequest(
                viewModelScope,
                result,
              ) { CardActivationCall(baseRepository, prefSecureHelper.evdazaPluseToken!!, body)() }
            }
          }
        }
      }
    }
  }
}
