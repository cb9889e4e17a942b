package app.network.call

import java.util.HashMap
import retrofit2.Response

class ParamRequest(private val service: BaseRepository,private val key: String,
                   private val params: HashMap<String, Any>) {
    suspend operator fun invoke(): Response<MutableList<TransactionBean>> {
        // Passes the query map through unchanged as the call's parameters.
        return service.apiService.getLastThreeTransactions(key, params)
    }
}
