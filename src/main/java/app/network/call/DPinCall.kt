/*
 * Calling an instance forwards code and the non-null body to apiService.submitDynPin, returning
 * its result unchanged.
 */
package app.network.call

import com.evdaza.refahplus.model.request.DPinBody

class DPinCall(private val service: BaseRepository, private val code: String, private val body: DPinBody) {
    suspend operator fun invoke() = service.apiService.submitDynPin(code, body)
}
