/*
 * Suspending wrapper that passes only the body to apiService.inquireBlg and returns its result.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BlgInquiryBody

class BlgInquiryCall(val service: BaseRepository, private val body: BlgInquiryBody) {
    suspend operator fun invoke() = service.apiService.inquireBlg(body)

}
