/*
 * Forwards the token and AddCardBody to apiService.addCard and returns the raw Response carrying a
 * Card, unchecked.
 */
package app.network.call

import com.evdaza.refahplus.model.request.AddCardBody
import com.evdaza.refahplus.model.Card
import retrofit2.Response

suspend fun addCardLambda(
    repository: BaseRepository,
    token: String,
    body: AddCardBody
): Response<Card> {
    return repository.apiService.addCard(token, body)
}
