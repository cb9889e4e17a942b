package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryPhoneBody
import com.evdaza.refahplus.model.response.BillResponse
import retrofit2.Response

/**
 * Inquires a phone bill and shares BillInquiryResponse with the other bill inquiries.
 */
suspend fun billInquiryPhoneLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryPhoneBody
): Response<BillResponse> {
    return repository.apiService.inquirePhoneBill(token, body)
}
