package app.network.call

import com.evdaza.refahplus.model.request.CydaviaOtpBody
import com.evdaza.refahplus.model.response.CydaviaOtpResponse
import retrofit2.Response

/**
 * Passes the OTP body and token to submitCydaviaOtp and returns the raw response.
 */
suspend fun submitOtpLambda(
    repository: BaseRepository,
    token: String,
    body: CydaviaOtpBody
): Response<CydaviaOtpResponse> {
    return repository.apiService.submitCydaviaOtp(token, body)
}
