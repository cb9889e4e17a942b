/*
 * Runs when a dynamic-PIN request is confirmed on the card activation screen. First the card and
 * CVV2 inputs must validate and a card must be selected. If MainActivity recognises the card
 * number, ChooseOtpDialog runs and either returns a PIN to fill in or reports that one was sent.
 * Any other card goes straight to the view model's submitDPin as an Authenticate request.
 */
package p3

import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardActivate.CardActivateFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import app.binding.ActivateCardBaseBinding
import app.otp.ChooseOtpDialog
import ui.pin.ConfirmCallback

class PinAuthenticateAction(private val fragment: CardActivateFragment) : ConfirmCallback {
  override fun onConfirm() {
    val f = fragment

    // Only the card and CVV2 are checked here; the PIN input is not required at this step.
    if ((f.binding as ActivateCardBaseBinding).cardSelectInput.validateCardSelected() && (f.binding as ActivateCardBaseBinding).cvvInput.validate()) {

      // If no card is selected, nothing happens even though validation passed.
      f.viewModel.selectedCard?.let { card ->

        val activity = f.requireActivity() as MainActivity

        if (activity.containsCardNumber(card.cardNumber)) {

          val binding = f.binding as ActivateCardBaseBinding

          // A non-null pin from the dialog fills the PIN field. Null clears the field and follows
          // the same sent-message and SMS-listener steps as the success branch of
          // CardActivateStateCollector.
          ChooseOtpDialog(
            card.id.toString(),
            card.expireDate,
            binding.cvvInput.cvv2,
            DPinBody.PinRequestType.Authenticate.get(),
            callback = { pin ->

              pin?.let { (f.binding as ActivateCardBaseBinding).dPinInput.pin = pin }
                ?: run {

                (f.binding as ActivateCardBaseBinding).dPinInput.pin = ""

                f.message(R.string.message_dyn_pin_success_send, type = 3)

                // Listen for the OTP SMS only for cards matching this number
                if ((f.binding as ActivateCardBaseBinding).cardSelectInput.text.toEnglishNumbers()
                    .replace("-", "")
                    .startsWith("589463")
                ) {
                  f.otpReceiver.register(f.requireContext(), OtpSmsCallback(f))
                }
              }
            }
          ).show(f.childFragmentManager, null)
        } else {
          f.viewModel.run {
            submitDPin(
              DPinBody(
                card.id.toString(),
                card.expireDate,
                (f.binding as ActivateCardBaseBinding).cvvInput.cvv2,
                1L,
                DPinBody.PinRequestType.Authenticate.get(),
              )
            )
          }
        }
      }
    }
  }
}
