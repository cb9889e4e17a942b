/*
 * Handles the clicks on the wallet creation screen, with the kind given at construction choosing
 * the action. Kind 0 opens card selection. Any other kind checks the form and, if every check
 * passes, shows a success dialog. The form checks read the fragment's binding and view model at
 * click time.
 */
package app.renlavan.guide

import android.view.View
import androidx.navigation.fragment.findNavController
import app.di2.BankCardLogos
import app.renlavan.dialog.RenlaVanDialog
import app.wrapper.TaggedHolder
import com.evdaza.refahplus.R
import com.evdaza.refahplus.ui.renlaVanWallet.create.CreateRenlaVanWalletFragment

internal class CreateWalletClickListener(
    private val fragment: CreateRenlaVanWalletFragment,
    private val kind: Int
) : View.OnClickListener {

    override fun onClick(view: View) {
        // For example, kind 0 navigates, while 1 or any other number submits.
        when (kind) {
            0 -> locateCard(view)
            else -> submit(view)
        }
    }

    private fun locateCard(view: View) {
        val action = ActionToSelectCardDirections()
        fragment.findNavController().navigate(action)
    }

    private fun submit(view: View) {
        val binding = fragment.binding
        // Checks run in order and stop at the first failure: the card field and a selected card,
        // then the CVV, then the PIN. The selected card is checked again next to the PIN.
        if (binding.cardInput.validateCardSelected() && fragment.viewModel.selectedCard != null) {
            if (binding.cvvInput.validate()) {
                if (binding.pinInput.validatePin() && fragment.viewModel.selectedCard != null) {
                    BankCardLogos.bankCards
                    val dialog = RenlaVanDialog(fragment.requireContext(), TaggedHolder(12, fragment), 3)
                    dialog.show()
                    // Title and icon are applied to the dialog after show has been called.
                    RenlaVanDialog.setTitleAndIcon(dialog, R.string.wallet_created_successfully, R.drawable.ic_cbcd)
                }
            }
        }
    }
}
