/*
 * Handles the confirm action of the card-to-card form by requesting a dynamic PIN for a fund
 * transfer. It checks the source card, destination card, amount and CVV in that order. The
 * destination card number is wrapped as a JSON string and sent as the request's additional
 * information. When the activity does not report the selected card through containsCardNumber, the
 * request goes straight to the view model. Otherwise a ChooseOtpDialog is shown with the same
 * fields and a PinSentCallback to handle the result. Any exception is printed and swallowed, so
 * the form stays as it was.
 */
package app.cardtocard

import com.google.gson.JsonObject
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardToCard.CardToCardFragment
import app.otp.ChooseOtpDialog
import ui.pin.ConfirmCallback

class PaySubmitHandler(private val fragment: CardToCardFragment) : ConfirmCallback {

    override fun onConfirm() {
        try {
            val binding = fragment.binding
            // The checks are nested, so the first input that fails ends the handler and nothing is
            // sent.
            if (binding.sourceCardInput.validateCardSelected()) {
                val cardInput = binding.cardInput
                if (cardInput.validateCardNumber()) {
                    val currencyInput = binding.currencyInput
                    if (currencyInput.validate()) {
                        val cvvInput = binding.cvvInput
                        if (cvvInput.validate()) {
                            val jsonObject = JsonObject()
                            jsonObject.addProperty("destinationCardNumber", cardInput.getCardNumber())
                            // If no card is selected in the view model, the handler returns
                            // silently even though every input passed validation.
                            val card = fragment.viewModel.selectedCard ?: return
                            val hasCard = (fragment.requireActivity() as MainActivity).containsCardNumber(card.cardNumber)
                            val destinationJson = jsonObject.toString()
                            val cardId = card.id.toString()
                            val expireDate = card.expireDate
                            val cvv2 = binding.cvvInput.cvv2
                            val requestType = DPinBody.PinRequestType.FundTransfer.get()
                            // The amount sent is the currency input's fee field converted to Long.
                            val fee = binding.currencyInput.fee.toLong()
                            if (!hasCard) {
                                fragment.viewModel.submitDPin(
                                    DPinBody(
                                        cardId,
                                        expireDate,
                                        cvv2,
                                        fee,
                                        requestType,
                                        additionalInformation = destinationJson
                                    )
                                )
                            } else {
                                val onPinSent = PinSentCallback(fragment)
                                val dialog = ChooseOtpDialog(
                                    cardId,
                                    expireDate,
                                    cvv2,
                                    requestType,
                                    fee,
                                    destinationJson,
                                    onPinSent
                                )
                                // The dialog is shown on the child fragment manager with no tag.
                                dialog.show(fragment.childFragmentManager, null)
                            }
                        }
                    }
                }
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }
}
