/*
 * Sends the key and the PayBillBody through payBill and returns the raw Retrofit response with an
 * unparsed ResponseBody; status checks are left to the caller.
 */
package app.network.call

import com.evdaza.refahplus.model.request.PayBillBody
import okhttp3.ResponseBody
import retrofit2.Response

class PayBillRequest(private val service: BaseRepository,
                     private val key: String,
                     private val body: PayBillBody) {
    suspend operator fun invoke(): Response<ResponseBody> {
        return service.apiService.payBill(key, body)
    }
}
