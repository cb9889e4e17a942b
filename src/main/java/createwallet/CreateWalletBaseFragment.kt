package createwallet

import android.content.Intent
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.navigation.fragment.findNavController
import app.binding.CardFormBaseBinding
import app.fasting.callbacks.CallbackDispatcher
import app.renlavan.CardViewModel
import app.renlavan.WalletBaseFragment
import app.renlavan.guide.ActionToSelectCardDirections
import com.evdaza.refahplus.model.request.DPinBody

/**
 * The Hilt base of CreateRenlaVanWalletFragment: the card, CVV2 and dynamic PIN form that creates
 * the wallet from a card.
 */
abstract class CreateWalletBaseFragment(
    inflate: (LayoutInflater, ViewGroup?, Boolean) -> CardFormBaseBinding
) : WalletBaseFragment<CardFormBaseBinding, CardViewModel>(inflate) {

    /** True when the screen was opened from the guide: after creation it goes on to the wallet. */
    var forwardToRenlaVan: Boolean = false

    /** Receives the bank's SMS and puts its PIN in the PIN field (CallbackDispatcher kind 9). */
    val smsLauncher: ActivityResultLauncher<Intent> =
        registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { CallbackDispatcher(9, this).onActivityResult(it) }

    fun navigateToSelectCard() {
        findNavController().navigate(ActionToSelectCardDirections())
    }

    /** A card is selected and its CVV2 passes its check. */
    fun checkFormValidity(): Boolean =
        binding.cardInput.validateCardSelected() && viewModel.selectedCard != null && binding.cvvInput.validate()

    /** Asks the bank for the card's dynamic PIN, which comes by SMS. */
    fun navigateToOTP(isFromGuide: Boolean) {
        forwardToRenlaVan = isFromGuide
        val card = viewModel.selectedCard ?: return
        viewModel.submitDPin(
            DPinBody(
                card.id.toString(),
                card.expireDate,
                binding.cvvInput.cvv2,
                dynPinRequestType = DPinBody.PinRequestType.GetBalance.get()
            )
        )
    }

    /** The card picker's choice comes in the list view model's loading value (SwitchCallback 13). */
    override fun showLoading(loading: Any?) {
        val card = loading as? com.evdaza.refahplus.model.Card ?: return super.showLoading(loading)
        viewModel.selectedCard = card
        binding.cardInput.text = card.cardNumber
    }

    /** Creates the wallet once the form and the PIN pass their checks. */
    fun handleSubmitButtonClick() {
        if (checkFormValidity() && binding.pinInput.validatePin()) {
            viewModel.createWallet(binding.cvvInput.cvv2, binding.pinInput.pin)
        }
    }
}
