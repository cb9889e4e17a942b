/*
 * Handles the confirm action on the installment payment form: checks the inputs in order, builds
 * metadata holding the destination card number, then either opens an OTP-choice dialog or submits
 * a dynamic-pin request directly, depending on whether the main activity holds the selected card's
 * number.
 */
package app.payinstallment

import com.google.gson.JsonObject
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment
import ui.pin.ConfirmCallback
import app.otp.ChooseOtpDialog

class PaymentSubmitListener(
    private val fragment: PayInstallmentFragment,
) : ConfirmCallback {

    override fun onConfirm() {
        // Each check returns early on failure, so later fields are checked only once the earlier
        // ones pass.
        if (!fragment.binding.cardSelect.validateCardSelected()) return
        if (!fragment.binding.cardInput.validateCardNumber()) return
        if (!fragment.binding.currencyInput.validate()) return
        if (fragment.binding.cvvInput.validate()) {
            val metaData = JsonObject().apply {
                addProperty(
                    "destinationCardNumber",
                    fragment.binding.cardInput.getCardNumber(),
                )
            }
            val selected = fragment.viewModel.selectedCard
            // With no selected card nothing happens, even after every check passes.
            if (selected != null) {
                val mainActivity = fragment.requireActivity() as MainActivity
                if (mainActivity.containsCardNumber(selected.cardNumber)) {
                    // The dialog gets the same card data as the direct request and reports back
                    // through PinSentHandler.
                    ChooseOtpDialog(
                        selected.id.toString(),
                        selected.expireDate,
                        fragment.binding.cvvInput.cvv2,
                        DPinBody.PinRequestType.FundTransfer.get(),
                        fragment.binding.currencyInput.fee.toLong(),
                        metaData.toString(),
                        PinSentHandler(fragment),
                    ).show(fragment.childFragmentManager, null)
                } else {
                    // DPinBody takes the fee value before the request type, the reverse of the
                    // dialog's argument order.
                    fragment.viewModel.submitDPin(
                        DPinBody(
                            selected.id.toString(),
                            selected.expireDate,
                            fragment.binding.cvvInput.cvv2,
                            fragment.binding.currencyInput.fee.toLong(),
                            DPinBody.PinRequestType.FundTransfer.get(),
                            additionalInformation = metaData.toString(),
                        )
                    )
                }
            }
        }
    }
}
