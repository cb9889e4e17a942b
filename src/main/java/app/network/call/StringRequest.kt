/*
 * Calls inquireReturnedCheckCount with the key and returns the Retrofit response typed by its
 * result response class, with no status handling here.
 */
package app.network.call

import com.evdaza.refahplus.model.response.CydaviaResultResponse
import retrofit2.Response

class StringRequest(
    private val service: BaseRepository,
    private val key: String
) {
    suspend operator fun invoke(): Response<CydaviaResultResponse> {
        return service.apiService.inquireReturnedCheckCount(key)
    }
}
