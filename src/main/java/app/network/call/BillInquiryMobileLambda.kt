package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryMobileBody
import com.evdaza.refahplus.model.response.BillResponse
import retrofit2.Response

/**
 * Inquires a mobile bill and shares BillInquiryResponse with the other bill inquiries.
 */
suspend fun billInquiryMobileLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryMobileBody
): Response<BillResponse> {
    return repository.apiService.inquireMobileBill(token, body)
}
