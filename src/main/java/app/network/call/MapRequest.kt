/*
 * Passes the params map unchanged to refreshAccount and returns the Retrofit response typed as
 * ActivateResponse; no status check or error mapping happens here.
 */
package app.network.call

import java.util.HashMap
import com.evdaza.refahplus.model.response.ActivateResponse
import retrofit2.Response

class MapRequest(private val service: BaseRepository,
                 private val params: HashMap<String, String>) {
    suspend operator fun invoke(): Response<ActivateResponse> {
        return service.apiService.refreshAccount(params)
    }
}
