/*
 * Handles confirmation of a charity transfer. Once the card, destination, amount and CVV fields
 * validate, it builds metadata holding the destination and then either opens the OTP choice dialog
 * or submits a dynamic pin request directly. The dialog path reports back through PinEntryHandler.
 * The direct path goes through the view model, whose dynamic pin state ChargeStateCollector shows.
 */
package app.charity

import app.otp.ChooseOtpDialog
import com.google.gson.JsonObject
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.charity.CharityFragment
import ui.pin.ConfirmCallback

internal class TransferSubmitAction(
    private val fragment: CharityFragment
) : ConfirmCallback {
    override fun onConfirm() {
        // The && chain stops at the first failing validator, so no field after it is validated in
        // that call.
        if (fragment.binding.sourceCardInput.validateCardSelected() &&
            fragment.binding.spinner.validate() &&
            fragment.binding.currencyInput.validate() &&
            fragment.binding.cvvInput.validate()
        ) {
            val jsonObject = JsonObject().apply {
                addProperty(
                    "destinationCardNumber",
                    fragment.binding.spinner.selectedId
                )
            }
            // With no selected card nothing happens, even after every validation passes.
            fragment.charityViewModel.selectedCard?.let {
                val mainActivity = fragment.requireActivity() as MainActivity
                // Whether the dialog opens or the request goes out directly depends only on
                // whether the activity recognizes this card number.
                if (mainActivity.containsCardNumber(it.cardNumber)) {
                    ChooseOtpDialog(
                        id = it.id.toString(),
                        expDate = it.expireDate,
                        cvv2 = fragment.binding.cvvInput.cvv2,
                        pinType = DPinBody.PinRequestType.FundTransfer.get(),
                        fee = fragment.binding.currencyInput.fee.toLong(),
                        metaData = jsonObject.toString(),
                        callback = PinEntryHandler(fragment)
                    ).show(fragment.childFragmentManager, null)
                } else {
                    fragment.charityViewModel.submitDPin(
                        DPinBody(
                            cardID = it.id.toString(),
                            cardExpiration = it.expireDate,
                            cvv2 = fragment.binding.cvvInput.cvv2,
                            amount = fragment.binding.currencyInput.fee.toLong(),
                            dynPinRequestType = DPinBody.PinRequestType.FundTransfer.get(),
                            additionalInformation = jsonObject.toString()
                        )
                    )
                }
            }
        }
    }
}
