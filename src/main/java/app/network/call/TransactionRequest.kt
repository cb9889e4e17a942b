package app.network.call

import com.evdaza.refahplus.model.request.TransactionBody
import retrofit2.Response

class TransactionRequest(private val service: BaseRepository,private val key: String, private val body: TransactionBody) {
    suspend operator fun invoke(): Response<List<TransactionBean>> {
        // Sends the body together with the key and returns the raw Response.
        return service.apiService.transaction(key, body)
    }
}
