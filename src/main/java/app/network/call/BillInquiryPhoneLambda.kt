package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryPhoneBody
import com.evdaza.refahplus.model.response.BillTelephoneResponse
import retrofit2.Response

/**
 * Inquires a phone bill; the answer is the BillTelephoneResponse that the pay screen reads.
 */
suspend fun billInquiryPhoneLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryPhoneBody
): Response<BillTelephoneResponse> {
    return repository.apiService.inquirePhoneBill(token, body)
}
