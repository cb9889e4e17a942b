/*
 * Calling an instance forwards code and the non-null body to apiService.inquireInsurance; service
 * and code stay publicly readable.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BimeIranEstelam

class BimeIranEstelamCall(val service: BaseRepository, val code: String, private val body: BimeIranEstelam) {
    suspend operator fun invoke() = service.apiService.inquireInsurance(code, body)
}
