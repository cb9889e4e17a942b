/*
 * Forwards the token and BillInquiryBody to apiService.inquireElectricBill and returns the raw
 * Response with its BillElectricResponse, unchecked.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryBody
import com.evdaza.refahplus.model.response.BillElectricResponse
import retrofit2.Response

suspend fun billInquiryLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryBody
): Response<BillElectricResponse> {
    return repository.apiService.inquireElectricBill(token, body)
}
