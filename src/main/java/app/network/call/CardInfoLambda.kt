/*
 * Forwards the token and CardInfoBody to apiService.transferCard and returns the raw Response with
 * an unparsed ResponseBody.
 */
package app.network.call

import com.evdaza.refahplus.model.request.CardInfoBody
import okhttp3.ResponseBody
import retrofit2.Response

suspend fun cardInfoLambda(
    repository: BaseRepository,
    token: String,
    body: CardInfoBody
): Response<ResponseBody> {
    return repository.apiService.transferCard(token, body)
}
