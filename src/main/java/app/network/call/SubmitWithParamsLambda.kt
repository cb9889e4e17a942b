/*
 * Passes the token and parameter map to apiService.saveEncryptKey and returns the raw Response
 * with an unparsed ResponseBody.
 */
package app.network.call

import java.util.HashMap
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun submitWithParamsLambda(
    repository: BaseRepository,
    token: String,
    params: HashMap<String, String>
): Response<ResponseBody> {
    return repository.apiService.saveEncryptKey(token, params)
}
