/*
 * Handles confirm on the MPG payment screen. Once the card selection and CVV2 validate, it
 * requests a dynamic PIN for the selected card and the MpgInfo amount. Cards that the activity's
 * containsCardNumber accepts go through ChooseOtpDialog, whose callback either fills the PIN field
 * or clears it, shows a sent message and may start listening for the SMS. Other cards send the
 * request straight to the view model's submitDPin.
 */
package app.payment.mpg

import app.binding.CardPaymentBinding2
import app.otp.ChooseOtpDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import ui.pin.ConfirmCallback

internal class PayConfirmListener(
  private val fragment: PayByMPGFragment,
) : ConfirmCallback {

  override fun onConfirm() {
    if (fragment.binding.cardSelect.validateCardSelected()) {
      val binding = fragment.binding as CardPaymentBinding2
      if (binding.cvvInput.validate() == false) return

      val card = fragment.viewModel.selectedCard
      if (card == null) return
        fragment.mpgInfo?.let { mpgInfo ->
          val categoryCode = (fragment.requireActivity() as MainActivity).containsCardNumber(
            card.cardNumber
          )

          if (categoryCode) {
            ChooseOtpDialog(
              card.id.toString(),
              card.expireDate,
              binding.cvvInput.cvv2,
              DPinBody.PinRequestType.FundTransfer.get(),
              mpgInfo.amount.toLong(),
              callback = {
                if (it != null) {
                  // A non-null result is used as the PIN; a null result means the PIN was sent
                  // instead.
                  fragment.binding.dpinInput.pin = it
                } else {
                  fragment.binding.dpinInput.pin = ""
                  fragment.message(R.string.message_dyn_pin_success_send, type = 3)

                  // Only cards with this number prefix get the PIN by SMS, so listen for it then
                  if ((fragment.binding as CardPaymentBinding2).cardSelect.text.toEnglishNumbers().replace("-", "").startsWith("589463")) {
                    val context = fragment.requireContext()
                    // The receiver's callback forwards the SMS intent to the fragment's payment
                    // launcher.
                    fragment.otpReceiver.register(context, SmsReceiverCallback(fragment))
                  }
                }
              },
            ).show(fragment.childFragmentManager, null)
          } else {
            // The same card, CVV2, amount and request type go into DPinBody, with the amount
            // placed before the type here.
            fragment.viewModel.submitDPin(
              DPinBody(
                card.id.toString(),
                card.expireDate,
                binding.cvvInput.cvv2,
                mpgInfo.amount.toLong(),
                DPinBody.PinRequestType.FundTransfer.get(),
              )
            )
          }
        }
      }
  }
}
