/*
 * Calling an instance passes code and the nullable body to apiService.inquireWaterBill and returns
 * its result unchanged.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryBody

class BillInquiryCall(private val service: BaseRepository, private val code: String, private val body: BillInquiryBody?) {
    suspend operator fun invoke() = service.apiService.inquireWaterBill(code, body)
}
