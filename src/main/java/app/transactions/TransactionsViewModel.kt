/*
 * Holds the transaction screen's paging window and request results, and turns raw request outcomes
 * into screen states. loadTransactions launches a request for the current offset and count, with
 * resultFlow handed over as its destination; transactions maps each value of that flow to Loading,
 * Success, Error or Idle.
 */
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
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.map
import app.network.Resource
import app.network.ResultStatus
import com.evdaza.refahplus.model.ErrorMessage
import com.evdaza.refahplus.model.response.TransactionResponse
import com.evdaza.refahplus.ui.transactions.Result

class TransactionsViewModel : PaymentViewModel() {

    val items = mutableListOf<Transaction>()
    val transactionTypes = SpinnerHelper.transactionTypesList
    /**
     * Starts at null, which transactions maps to Idle; any other value is read as a Resource.
     */
    val resultFlow = MutableStateFlow<Any?>(null)
    val resultState: StateFlow<Any?> = resultFlow.asStateFlow()

    var offset = 0
    var count = 10

    /** The paging window of the next request. */
    fun getRequestParams() = TransactionBody(offset, count)

    /**
     * The answers of loadTransactions as the screen reads them: a loading page, the page's
     * transactions (empty when the answer has none) or the server's error message.
     */
    val transactions: Flow<Result<ArrayList<Transaction>>> = resultState.map { value ->
        val resource = value as Resource<*>?
        when (resource?.status) {
            ResultStatus.LOADING -> if (resource.isLoading) Result.Loading else Result.Idle()
            // A success with no data or no results still yields an empty list rather than null.
            ResultStatus.SUCCESS -> Result.Success((resource.data as TransactionResponse?)?.results ?: ArrayList())
            ResultStatus.ERROR -> Result.Error(ErrorMessage(resource.message?.toString()))
            else -> Result.Idle()
        }
    }

    fun loadTransactions() {
        // The !! throws when no token is stored, before any request is launched.
        val key = prefSecureHelper.evdazaPluseToken!!
        baseRepository.launchRequest(
            viewModelScope,
            resultFlow
        ) {
            // offset and count are read when this block runs, so changes made before then reach
            // the request body.
            TransactionRequest(
                baseRepository,
                key,
                TransactionBody(offset, count)
            )()
        }
    }
}
