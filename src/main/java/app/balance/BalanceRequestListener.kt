/*
 * Handles the confirm action on the card balance screen. Once the card selection and CVV2 inputs
 * validate, it starts a dynamic PIN request for the selected card with the GetBalance request
 * type. Whether the activity's containsCardNumber matches the card decides the route. Matching
 * cards go through ChooseOtpDialog with PinSubmitHandler as its callback. Others go straight to
 * the view model's submitDPin.
 */
package app.balance

import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment
import ui.pin.ConfirmCallback
import app.otp.ChooseOtpDialog

class BalanceRequestListener(val fragment: CardBalanceFragment) : ConfirmCallback {
    override fun onConfirm() {
        // The && runs the validators in order, so the CVV2 check is skipped when no card is
        // selected.
        if (fragment.binding.cardSelectInput.validateCardSelected() &&
            fragment.binding.cvvInput.validate()) {
            val selectedCard: Card? = fragment.viewModel.selectedCard
            // A null selected card ends the call with no feedback, even after validation passed.
            if (selectedCard != null) {
                if ((fragment.requireActivity() as MainActivity).containsCardNumber(selectedCard.cardNumber)) {
                    ChooseOtpDialog(
                        id = selectedCard.id.toString(),
                        expDate = selectedCard.expireDate,
                        cvv2 = fragment.binding.cvvInput.cvv2,
                        pinType = DPinBody.PinRequestType.GetBalance.get(),
                        callback = PinSubmitHandler(fragment)
                    ).show(fragment.childFragmentManager, null)
                } else {
                    fragment.viewModel.submitDPin(
                        DPinBody(
                            cardID = selectedCard.id.toString(),
                            cardExpiration = selectedCard.expireDate,
                            cvv2 = fragment.binding.cvvInput.cvv2,
                            dynPinRequestType = DPinBody.PinRequestType.GetBalance.get()
                        )
                    )
                }
            }
        }
    }
}
