package app.network.call

import java.util.HashMap
import retrofit2.Response

/**
 * Passes the params map and token to saveEncryptKey and returns the raw response.
 */
suspend fun submitWithParamsLambda(
    repository: BaseRepository,
    token: String,
    params: HashMap<String, Any>
): Response<String> {
    return repository.apiService.saveEncryptKey(token, params)
}
