/*
 * Runs one suspend Retrofit call and turns its outcome into a Resource. A successful response
 * becomes SUCCESS with its body, and any other status becomes ERROR with the HTTP code and a
 * message parsed from the error body. Any thrown exception except cancellation becomes ERROR with
 * no code or message. The error body is read and parsed on the IO dispatcher through
 * parseErrorMessage, which falls back to the raw body text.
 */
package app.network.call

import app.network.Resource
import app.network.ResultStatus
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.evdaza.refahplus.model.Error
import com.evdaza.refahplus.utils.isJson
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import retrofit2.Response

class ApiCaller<T>(private val function: suspend () -> Response<T>) {
    private val gson = Gson()

    /**
     * The result is the raw body, or "" when it is null, unless a JSON branch succeeds; for
     * example {"errors":[{"message":"Bad"}]} yields "Bad".
     */
    fun parseErrorMessage(errorBody: String?): String {
        var errorMessage = errorBody ?: ""

        try {
            if (errorBody?.isJson == true) {
                val bodyError = gson.fromJson(errorBody, JsonElement::class.java)
                if (bodyError != null && bodyError.asJsonObject.has("result")) {
                    errorMessage = bodyError.asJsonObject["result"].asJsonArray.first().asJsonObject["code"].asString
                } else if (bodyError != null && bodyError.asJsonObject.has("errors")) {
                    errorMessage = bodyError.asJsonObject["errors"].asJsonArray.first().asJsonObject["message"].asString
                } else {
                    // Reached only when there is neither a result nor an errors key. Each message
                    // becomes a " - msg" line, and trim drops the first space and the last line
                    // separator.
                    val error = gson.fromJson(errorBody, Error::class.java)
                    var str = ""
                    error?.errors?.forEach { err ->
                        str = "$str - " + err.message + System.lineSeparator()
                    }
                    errorMessage = str.trim()
                }
            }
        } catch (e: Exception) {
            // A non-object body, an empty array or a missing field throws before errorMessage is
            // reassigned, so the raw body text is returned.
            e.printStackTrace()
        }

        return errorMessage
    }
    suspend fun execute(): Resource<T?> {
        try {
            val response = function.invoke()
            // Success passes the body on as is, which may be null, with an empty message.
            if (response.isSuccessful){
                return Resource(ResultStatus.SUCCESS,
                    data = response.body(),  isLoading = false, errorCode = null, message = "")
            }
            val code = response.code()
            // Client errors (4xx) and all other failures are mapped off the caller's dispatcher
            if (code in 400..499) {
                return withContext(Dispatchers.IO) {
                    val msg = parseErrorMessage(response.errorBody()?.string())
                    Resource<T?>(ResultStatus.ERROR, isLoading = false,
                        errorCode = code, message = msg)
                }
            }
            return withContext(Dispatchers.IO) {
                val msg = parseErrorMessage(response.errorBody()?.string())
                Resource<T?>(ResultStatus.ERROR, isLoading = false, errorCode = code,
                    message = msg)
            }
        } catch (e: CancellationException) {
            // Rethrown so that cancelling the coroutine is not reported as an ERROR resource.
            throw e
        } catch (e: Exception) {
            e.printStackTrace()
            return Resource(ResultStatus.ERROR, isLoading = false, data = null, message = null, errorCode = null)
        }
    }
}
