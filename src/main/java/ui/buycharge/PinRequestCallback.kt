/*
 * Requests a dynamic PIN for the selected card once the card, mobile number and CVV fields pass
 * validation. If the activity reports that it holds the card's number, a ChooseOtpDialog is shown
 * with the card id, expiry, CVV, an Authenticate request type and the fee. Otherwise a DPinBody
 * with the same values goes straight to the view model's submitDPin.
 */
package ui.buycharge

import app.otp.ChooseOtpDialog
import com.evdaza.refahplus.R
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment
import com.evdaza.refahplus.utils.message
import com.evdaza.refahplus.utils.toEnglishNumbers
import ui.pin.ConfirmCallback

class PinRequestCallback(private val fragment: BuyChargeFragment) :
    ConfirmCallback {
    override fun onConfirm() {
        with(fragment.binding) {
            // Unlike the purchase submit, neither the amount nor the PIN field is validated here,
            // and a missing selected card ends the call without any message.
            if (cardSelectInput.validateCardSelected() && mobileNumberInput.validate() && cvvInput.validate()) {
                fragment.viewModel.selectedCard?.let {
                    if ((fragment.requireActivity() as MainActivity).containsCardNumber(it.cardNumber)) {
                        val chooseOtpDialog = ChooseOtpDialog(
                            it.id.toString(),
                            it.expireDate,
                            cvv2 = cvvInput.cvv2,
                            DPinBody.PinRequestType.Authenticate.get(),
                            fee = currencyInput.fee.toLong()
                        ) { dPin ->
                            if (dPin != null)
                                // A returned PIN fills the field. Null is handled like a
                                // successful send: the countdown starts, the message shows and the SMS
                                // receiver may register.
                                fragment.binding.dPinInput.pin = dPin
                            else {
                                fragment.binding.dPinInput.startCountdown()
                                fragment.message(R.string.message_dyn_pin_success_send, type = 3)
                                // The card text is converted to English digits and has its dashes
                                // removed before the prefix test, so a number typed in
                                // dash-separated groups still matches; only matching cards
                                // register the SMS receiver.
                                if (fragment.binding.cardSelectInput.text.toEnglishNumbers().replace("-", "").startsWith("589463")) {
                                    fragment.otpReceiver.register(
                                        fragment.requireContext(),
                                        SmsPinReceiver(fragment)
                                    )
                                }
                            }
                        }
                        chooseOtpDialog.show(fragment.childFragmentManager, null)
                    } else {
                        // This path sends the same card, CVV, amount and request type as the
                        // dialog, but shows no dialog and starts no countdown itself.
                        fragment.viewModel.submitDPin(
                            DPinBody(
                                cardID = it.id.toString(),
                                cardExpiration = it.expireDate,
                                cvv2 = cvvInput.cvv2,
                                amount = currencyInput.fee.toLong(),
                                dynPinRequestType = DPinBody.PinRequestType.Authenticate.get()
                            )
                        )
                    }

                }
            }
        }
    }
}
