/*
 * Calls logout with the key and returns the raw Retrofit response, with its body left as an unread
 * ResponseBody.
 */
package app.network.call

import okhttp3.ResponseBody
import retrofit2.Response

class FetchRequest(private val service: BaseRepository,private val key: String) {
    suspend operator fun invoke(): Response<ResponseBody> {
        return service.apiService.logout(key)
    }
}
