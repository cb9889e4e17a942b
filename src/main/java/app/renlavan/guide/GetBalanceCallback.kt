/*
 * Runs when the PIN confirmation is accepted. It checks the card and CVV fields and then requests
 * a dynamic PIN of type GetBalance for the selected card. If the activity knows the card number,
 * the request goes through an OTP dialog. Otherwise it goes directly to the view model.
 */
package app.renlavan.guide

import app.otp.ChooseOtpDialog
import com.evdaza.refahplus.model.request.DPinBody
import com.evdaza.refahplus.ui.MainActivity
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment
import ui.pin.ConfirmCallback

internal class GetBalanceCallback(
    private val fragment: CreateRenlaVanWalletFragment
) : ConfirmCallback {

    override fun onConfirm() {
        val binding = fragment.binding
        // Because of short-circuiting, the CVV is not validated when the card check fails. Either
        // failure ends the callback without a request.
        if (!binding.cardInput.validateCardSelected() || !binding.cvvInput.validate()) {
            return
        }

        // Without a selected card, nothing is sent either.
        val card = fragment.viewModel.selectedCard ?: return

        if ((fragment.requireActivity() as MainActivity).containsCardNumber(card.cardNumber)) {
            // The dialog's result is passed to PinEnteredHandler, which fills the PIN field or
            // starts the countdown.
            ChooseOtpDialog(
                card.id.toString(),
                card.expireDate,
                fragment.binding.cvvInput.cvv2,
                DPinBody.PinRequestType.GetBalance.get()
            ) { pin ->
                PinEnteredHandler(fragment).invoke(pin)
            }.show(fragment.childFragmentManager, null)
        } else {
            // This direct submission is what produces the states that WalletStateCollector reacts
            // to.
            fragment.viewModel.submitDPin(
                DPinBody(
                    card.id.toString(),
                    card.expireDate,
                    fragment.binding.cvvInput.cvv2,
                    dynPinRequestType = DPinBody.PinRequestType.GetBalance.get()
                )
            )
        }
    }
}
