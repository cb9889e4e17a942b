/*
 * Turns a failed Retrofit response into a Resource. It keeps an empty message as it is, marks HTTP
 * 401 as UNAUTHORIZED and marks every other code as ERROR. The !! throws when there is no error
 * body.
 */
package app.network

import app.network.call.ApiCaller
import retrofit2.Response

suspend fun <T> Response<T>.mapErrorResult(apiCaller: ApiCaller<*>): Resource<T> {
    val errorBody = errorBody()?.string()!!
    val errorMessage = apiCaller.parseErrorMessage(errorBody)
    val errorCode = code()
    if(errorCode == 401) return Resource(ResultStatus.UNAUTHORIZED, false, null, errorMessage, errorCode)
    return Resource(ResultStatus.ERROR, false, null, errorMessage, errorCode)
}
