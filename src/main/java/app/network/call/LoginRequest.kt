/*
 * Sends the LoginBody through the API service's login call and returns the untouched Retrofit
 * response typed as AppResponse.
 */
package app.network.call

import com.evdaza.refahplus.model.request.LoginBody
import com.evdaza.refahplus.model.response.AppResponse
import retrofit2.Response

class LoginRequest(private val service: BaseRepository,private val body: LoginBody) {
    suspend operator fun invoke(): Response<AppResponse> {
        return service.apiService.login(body)
    }
}
