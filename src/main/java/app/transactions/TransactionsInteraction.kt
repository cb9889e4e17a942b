package app.transactions

import com.evdaza.refahplus.ui.transactions.TransactionsFragment
import spinner.SpinnerInteraction
import spinner.SpinnerItem

/**
 * Receives the transaction type picked in the list's spinner. The transactions request carries
 * only its paging window, so a picked type changes nothing that is asked of the server.
 */
class TransactionsInteraction(private val fragment: TransactionsFragment) : SpinnerInteraction {
    override fun onItemSelected(item: SpinnerItem) {
    }
}
