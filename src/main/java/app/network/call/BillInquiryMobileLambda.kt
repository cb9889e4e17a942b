package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryMobileBody
import com.evdaza.refahplus.model.response.BillMobileResponse
import retrofit2.Response

/**
 * Inquires a mobile bill; the answer is the BillMobileResponse that the pay screen reads.
 */
suspend fun billInquiryMobileLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryMobileBody
): Response<BillMobileResponse> {
    return repository.apiService.inquireMobileBill(token, body)
}
