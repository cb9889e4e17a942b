/*
 * Calling an instance sends only the body, with no code, to apiService.inquireBlc.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BlcInquiryBody

class BlcInquiryCall(private val service: BaseRepository, private val body: BlcInquiryBody) {
    suspend operator fun invoke() = service.apiService.inquireBlc(body)
}
