/*
 * Forwards an ActivateRequest to apiService.activateAccount without a token and returns the
 * Retrofit Response unchecked, successful or not.
 */
package app.network.call

import com.evdaza.refahplus.model.request.ActivateRequest
import com.evdaza.refahplus.model.response.ActivateResponse
import retrofit2.Response

suspend fun activateLambda(
    repository: BaseRepository,
    request: ActivateRequest
): Response<ActivateResponse> {
    return repository.apiService.activateAccount(request)
}
