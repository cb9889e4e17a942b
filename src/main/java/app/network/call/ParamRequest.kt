/*
 * Calls getLastThreeTransactions with the key and the params map and returns the raw Retrofit
 * response, whose body is a list of ResponseLastThreeTransaction; success is not checked here.
 */
package app.network.call

import java.util.HashMap
import com.evdaza.refahplus.model.response.ResponseLastThreeTransaction
import retrofit2.Response

class ParamRequest(private val service: BaseRepository,private val key: String,
                   private val params: HashMap<String, String>) {
    suspend operator fun invoke(): Response<List<ResponseLastThreeTransaction>> {
        return service.apiService.getLastThreeTransactions(key, params)
    }
}
