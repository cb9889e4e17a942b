/*
 * Calling an instance forwards code and the nullable body to apiService.getCardBalance, returning
 * that result.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BalanceBody

class BalanceCall(private val service: BaseRepository, private val code: String, private val body: BalanceBody?) {

    suspend operator fun invoke() = service.apiService.getCardBalance(code, body)
}
