package app.transactions

import com.evdaza.refahplus.model.Transaction

/**
 * Receives the tap on a transaction row (the list's click function) as a request for that
 * transaction's details.
 */
interface TransactionDetailsHandler : (Transaction) -> Unit {
    fun onDetailRequest(item: Transaction)

    override fun invoke(item: Transaction) = onDetailRequest(item)
}
