/*
 * Calling an instance forwards code and the non-null body to apiService.topUpCard, returning its
 * result.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BuyChargeBody

class BuyChargeCall(val service: BaseRepository, private val code: String, private val body: BuyChargeBody) {
    suspend operator fun invoke() = service.apiService.topUpCard(code, body)

}
