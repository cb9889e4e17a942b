/*
 * Passes the key and the TransactionBody to getTransactions and returns the Retrofit response
 * typed as TransactionResponse without checking its status, so invoke fits the function shape that
 * ApiCaller takes.
 */
package app.network.call

import com.evdaza.refahplus.model.request.TransactionBody
import com.evdaza.refahplus.model.response.TransactionResponse
import retrofit2.Response

class TransactionRequest(private val service: BaseRepository,private val key: String, private val body: TransactionBody) {
    suspend operator fun invoke(): Response<TransactionResponse> {
        return service.apiService.getTransactions(key, body)
    }
}
