package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryPhoneBody
import retrofit2.Response

/**
 * Inquires a phone bill and shares BillInquiryResponse with the other bill inquiries.
 */
suspend fun billInquiryPhoneLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryPhoneBody
): Response<BillInquiryResponse?> {
    return repository.apiService.inquirePhoneBill(token, body)
}
