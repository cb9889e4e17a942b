/*
 * Calls getLoginHistory with the key and returns the raw Retrofit response typed as
 * ResponseLoginHistory, without checking its status.
 */
package app.network.call

import com.evdaza.refahplus.model.response.ResponseLoginHistory
import retrofit2.Response

class DeleteRequest(private val service: BaseRepository,private val key: String) {
    suspend operator fun invoke(): Response<ResponseLoginHistory> {
        return service.apiService.getLoginHistory(key)
    }
}
