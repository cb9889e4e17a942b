/*
 * Calling an instance hands code and the possibly null body to apiService.removeCard and returns
 * its result.
 */
package app.network.call

import com.evdaza.refahplus.model.request.CardRemoveBody

class CardRemoveCall(private val service: BaseRepository, private val code: String, private val body: CardRemoveBody?) {

    suspend operator fun invoke() = service.apiService.removeCard(code, body)
}
