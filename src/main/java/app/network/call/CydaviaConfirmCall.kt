/*
 * Calling an instance forwards code and the required body to apiService.confirmCydavia, and a
 * second call repeats it with the same arguments.
 */
package app.network.call

import com.evdaza.refahplus.model.request.CydaviaConfirmBody

class CydaviaConfirmCall(private val service: BaseRepository, private val code: String, private val body: CydaviaConfirmBody) {
    suspend operator fun invoke() = service.apiService.confirmCydavia(code, body)
}
