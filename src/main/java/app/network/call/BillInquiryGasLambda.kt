/*
 * Forwards the token and BillInquiryGasBody to apiService.inquireGasBill and returns the raw
 * Response with its BillGasResponse, unchecked.
 */
package app.network.call

import com.evdaza.refahplus.model.request.BillInquiryGasBody
import com.evdaza.refahplus.model.response.BillGasResponse
import retrofit2.Response

suspend fun billInquiryGasLambda(
    repository: BaseRepository,
    token: String,
    body: BillInquiryGasBody
): Response<BillGasResponse> {
    return repository.apiService.inquireGasBill(token, body)
}
