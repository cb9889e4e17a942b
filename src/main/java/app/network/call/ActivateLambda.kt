package app.network.call

import com.evdaza.refahplus.model.request.ActivateRequest
import retrofit2.Response

/**
 * Takes no token, unlike the other calls; the request body is sent alone.
 */
suspend fun activateLambda(
    repository: BaseRepository,
    request: ActivateRequest
): Response<ApiResponse<ActivateResponse?>> {
    return repository.apiService.activateAccount(request)
}
