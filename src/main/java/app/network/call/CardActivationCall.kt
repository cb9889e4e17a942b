/*
 * Calling an instance forwards code and body to apiService.activateCard; code stays publicly
 * readable on the instance.
 */
package app.network.call

import com.evdaza.refahplus.model.request.CardActivationBody

class CardActivationCall(private val service: BaseRepository, val code: String, private val body: CardActivationBody) {
    suspend operator fun invoke() = service.apiService.activateCard(code, body)
}
