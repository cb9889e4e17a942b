/*
 * Once the CVV2 and PIN strings arrive, opens a TransactionsDialog for the bound card. The dialog
 * is shown in the fragment's child fragment manager with no tag.
 */
package app.state

import app.transactions2.TransactionsDialog
import com.evdaza.refahplus.model.Card
import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment

internal class PinEntryCallback(
    private val card: Card,
    private val fragment: CardsManagementFragment,
) : (String, String) -> Unit {
    override fun invoke(cvv2: String, pin: String) {
        TransactionsDialog(card, cvv2, pin)
            .show(fragment.childFragmentManager, null)
    }
}
