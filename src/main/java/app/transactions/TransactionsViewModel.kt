package app.transactions

import androidx.lifecycle.viewModelScope
import app.network.call.PaymentViewModel
import app.network.call.TransactionRequest
import com.evdaza.refahplus.model.Transaction
import com.evdaza.refahplus.model.request.TransactionBody
import com.evdaza.refahplus.utils.SpinnerHelper
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow

class TransactionsViewModel : PaymentViewModel() {

    val items = mutableListOf<Transaction>()
    val transactionTypes = SpinnerHelper.transactionTypesList
    /**
     * Holds null until the first request publishes a result.
     */
    val resultFlow = MutableStateFlow<Any?>(null)
    val resultState: StateFlow<Any?> = resultFlow.asStateFlow()

    /**
     * Paging window sent with every request; TransactionsScrollListener advances both values.
     */
    var offset = 0
    var count = 10

    fun loadTransactions() {
        // Throws NullPointerException when no token is stored.
        val key = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            resultFlow
        ) {
            TransactionRequest(
                baseRepository,
                key,
                TransactionBody(offset, count)
            )()
        }
    }
}
