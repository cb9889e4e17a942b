package app.dialog

import androidx.fragment.app.Fragment
import androidx.navigation.fragment.findNavController
import app.addcard.NavigationCallback
import com.evdaza.refahplus.model.request.CardInfoBody
import com.evdaza.refahplus.ui.charity.CharityFragment

/**
 * What a dialog acts on: the screen that opened it (owner) and the item it is about. index tells
 * the screens that share it apart.
 */
open class DialogActionListener(val index: Int, val owner: Any, val item: Any?) : NavigationCallback {

    /**
     * The charity screen's card-info dialog (index 10): confirm sends the donation, a transfer
     * from the selected card to the chosen charity's card with the form's values.
     */
    override fun submitCardInfo(confirm: Boolean) {
        val fragment = owner as CharityFragment
        fragment.charityViewModel.isCardInfoLoaded = confirm
        val card = fragment.charityViewModel.selectedCard ?: return
        val binding = fragment.binding
        fragment.charityViewModel.submitTransfer(
            CardInfoBody(
                binding.currencyInput.fee,
                card.expireDate,
                card.id,
                binding.cvvInput.cvv2,
                binding.spinner.selectedId,
                binding.dPinInput.pin
            )
        )
    }

    /** Cancelling the dialog leaves the screen. */
    override fun navigateUp() {
        (owner as Fragment).findNavController().navigateUp()
    }
}
