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
        // All four fields must pass; && stops at the first invalid one, so later checks don't run.
        if (fragment.viewBinding.sourceCardInput.isValid() &&
            fragment.viewBinding.spinner.isValid() &&
            fragment.viewBinding.currencyInput.validate() &&
            fragment.viewBinding.cvvInput.isValid()
        ) {
            // The description carries only the destination, e.g. {"destinationCardNumber":"…"}.
            val jsonObject = JsonObject().apply {
                addProperty(
                    "destinationCardNumber",
                    fragment.viewBinding.spinner.selectedId
                )
            }
            // Without a selected card, confirming does nothing.
            fragment.paymentViewModel().selectedCard?.let {
                // The host must be MainActivity; any other activity makes this cast throw.
                val mainActivity = fragment.requireActivity() as MainActivity
                // Cards the activity knows get the OTP choice dialog; others request the dynamic
                // pin directly.
                if (mainActivity.containsCardNumber(it.cardNumber)) {
                    ChooseOtpDialog(
                        cardId = it.id.toString(),
                        cardExpireAt = it.expireDate,
                        cardCvv = fragment.viewBinding.cvvInput.cvv2,
                        pinRequestType = DPinBody.PinRequestType.FundTransfer.get(),
                        transactionAmount = fragment.viewBinding.currencyInput.fee.toLong(),
                        description = jsonObject.toString(),
                        result = PinEntryHandler(fragment)
                    ).show(fragment.childFragmentManager, null)
                } else {
                    // Its result arrives through dPinState and is handled by ChargeStateCollector.
                    fragment.paymentViewModel().submitDPin(
                        DPinBody(
                            cardId = it.id.toString(),
                            cardExpireAt = it.expireDate,
                            cardCvv = fragment.viewBinding.cvvInput.cvv2,
                            transactionAmount = fragment.viewBinding.currencyInput.fee.toLong(),
                            pinRequestType = DPinBody.PinRequestType.FundTransfer.get(),
                            description = jsonObject.toString()
                        )
                    )
                }
            }
        }
    }
}
