/*
 * Calling an instance forwards code and the possibly null body to apiService.getCardInfo,
 * returning that result.
 */
package app.network.call

import com.evdaza.refahplus.model.request.CardInfoBody

class CardInfoCall(private val service: BaseRepository, private val code: String, private val body: CardInfoBody?) {

    suspend operator fun invoke() = service.apiService.getCardInfo(code, body)
}
