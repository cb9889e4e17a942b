/*
 * Confirms a fund transfer form. It validates the spinner and both inputs, packs the destination
 * into JSON, and then requests a PIN for the selected source card, either through an OTP chooser
 * dialog or by submitting straight to the view model.
 */
package app.fasting.callbacks

import app.binding.PaymentFormBaseBinding2
import app.otp.ChooseOtpDialog
import com.google.gson.JsonObject
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.fasting.FastingFragment
import ui.pin.ConfirmCallback

class FundTransferConfirmer(val fragment: FastingFragment) : ConfirmCallback {

    // Read again on every access, as the fragment's binding may change
    private val binding: PaymentFormBaseBinding2
        get() = fragment.binding!! as PaymentFormBaseBinding2

    override fun onConfirm() {
        // Does nothing while the shared request is still loading, so a tap before then is dropped.
        if (fragment.sharedViewModel.loadingLiveData.value == true) return
        // The checks short-circuit, so validation stops at the first field that fails and later
        // fields are not validated.
        if (!binding.instituteSpinner.validate() || !binding.currencyInput.validate() || !binding.cvvInput.validate()) return
        
        // The spinner's selected id becomes destinationCardNumber and is then sent as the
        // additional information string.
        val obj = JsonObject().apply {
            addProperty("destinationCardNumber", binding.instituteSpinner.selectedId)
        }

        // If no card is selected, confirming does nothing.
        fragment.getViewModel().selectedCard?.let { card ->
            if ((fragment.requireActivity() as MainActivity).containsCardNumber(card.cardNumber)) {
                // Cards whose number the activity contains go through the OTP chooser, which
                // reports back through PinInputHandler.
                ChooseOtpDialog(
                    card.id.toString(),
                    card.expireDate,
                    binding.cvvInput.cvv2,
                    DPinBody.PinRequestType.FundTransfer.get(),
                    binding.currencyInput.fee.toLong(),
                    obj.toString(),
                    PinInputHandler(fragment)
                ).show(fragment.childFragmentManager, null)
            } else {
                // The argument order differs from the dialog: here the fee comes before the
                // request type.
                fragment.getViewModel().submitDPin(
                    DPinBody(
                        card.id.toString(),
                        card.expireDate,
                        binding.cvvInput.cvv2,
                        binding.currencyInput.fee.toLong(),
                        DPinBody.PinRequestType.FundTransfer.get(),
                        additionalInformation = obj.toString()
                    )
                )
            }
        }
    }
}
