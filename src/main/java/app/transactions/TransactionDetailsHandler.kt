package app.transactions

import app.addcard.TransactionDetailsDialog
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.ui.transactions.TransactionsFragment

class TransactionDetailsHandler(
    private val fragment: TransactionsFragment,
    private val buttonId: Int
) : (Transaction) -> Unit {
    override fun invoke(item: Transaction) {
        // Every variant opens the same details dialog.
        val dialog = TransactionDetailsDialog(item)
        // Shown through the child fragment manager so the dialog belongs to this fragment; the tag
        // names it for lookup.
        dialog.show(fragment.childFragmentManager, "TransactionDetailsDialog")
    }
}
