package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryMobileBody
import retrofit2.Response

/**
 * Inquires a mobile bill and shares BillInquiryResponse with the other bill inquiries.
 */
suspend fun billInquiryMobileLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryMobileBody
): Response<BillInquiryResponse?> {
    return repository.apiService.inquireMobileBill(token, body)
}
