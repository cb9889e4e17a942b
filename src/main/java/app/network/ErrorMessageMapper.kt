/*
 * Turns a failed Retrofit response into an ERROR Resource that carries the parsed message (null
 * when empty) and the HTTP code. The !! throws when there is no error body.
 */
package app.network

import app.network.call.ApiCaller
import retrofit2.Response

suspend fun <T> Response<T>.mapErrorMessage(apiCaller: ApiCaller<*>): Resource<T> {
    val errorBody = errorBody()?.string()!!
    val errorMessage = apiCaller.parseErrorMessage(errorBody)
    val message = if (errorMessage.isEmpty()) null else errorMessage
    return Resource(ResultStatus.ERROR, false, null, message, code())
}
