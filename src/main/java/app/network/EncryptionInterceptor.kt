/*
 * Encrypts request bodies with AES-CBC, decrypts responses, and on a 401 refreshes the bearer
 * token once and replays the request. intercept passes GET requests and the Version,
 * SaveEncryptKey and refresh endpoints through unchanged. It also skips encryption until
 * securityHelper reports it is ready. An encrypted request goes out as a POST whose JSON body
 * holds data (the ciphertext) and text (the encrypted IV). Answers in the 2xx range go through
 * decryptResponseBody and other 4xx answers through decryptResponse. A 401 goes to
 * refreshTokenAndRetry, which posts the stored token pair to account/refresh, saves the new pair
 * and resends the encrypted request.
 */
package app.network

import app.di.NetworkModule
import com.google.gson.Gson
import com.google.gson.JsonObject
import com.evdaza.refahplus.model.response.ActivateResponse
import com.evdaza.refahplus.utils.PrefSecureHelper
import com.evdaza.refahplus.utils.SecurityHelper
import com.evdaza.refahplus.utils.bodyToString
import java.io.IOException
import okhttp3.Interceptor
import okhttp3.MediaType.Companion.toMediaType
import okhttp3.Request
import okhttp3.RequestBody.Companion.toRequestBody
import okhttp3.Response
import okhttp3.ResponseBody
import okhttp3.ResponseBody.Companion.toResponseBody
import okhttp3.internal.http.RealInterceptorChain
import org.json.JSONObject

class EncryptionInterceptor(
    private val securityHelper: SecurityHelper,
    private val prefs: PrefSecureHelper
) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        // Declared outside the try so that the catch can return the last answer received instead
        // of throwing.
        var response: Response? = null
        try {
            val originalRequest = chain.request()
            val originalBody = originalRequest.body
            val url = originalRequest.url
            val method = originalRequest.method
            // The body is turned into a string before the GET check, so this runs for every
            // request.
            val originalBodyString = bodyToString(originalBody)
            val segment = url.pathSegments.last()
            // Step 1: Encrypt the original body

            if (method == "GET") {
                return chain.proceed(originalRequest)
            }
            // The match is exact and case-sensitive on the last path segment only, so "version" or
            // ".../Version/x" would still be encrypted.
            if (segment != "Version" && segment != "SaveEncryptKey" && segment != "refresh") {

                if (securityHelper.isReadyForEncryption()) {
                    val encryptedData =
                        securityHelper.encryptAesCBC(originalBodyString)
                    val encryptedIv = securityHelper.getIVEncrypted()

                    // Step 2: Replace original body with encrypted version
                    val newBody = JsonObject().apply {
                        addProperty("data", encryptedData)
                        addProperty("text", encryptedIv)
                    }

                    // The method becomes POST whatever it was, for example PUT or DELETE. The
                    // content type is taken from the original body and is null when there was no
                    // body.
                    val newRequest: Request =
                        originalRequest.newBuilder()
                            .method("POST", newBody.toString().toRequestBody(originalBody?.contentType()))
                            .build()

                    // Step 3: Proceed
                    response = chain.proceed(newRequest)
                    //check 401
                    when (response.code) {
                        in 200..299 -> return response.decryptResponseBody()
                        401 -> {
                            // The chain takes no new request while this answer is open, so its
                            // body is read first and kept, for the catch below to return.
                            response = response.newBuilder()
                                .body(response.body?.let { it.bytes().toResponseBody(it.contentType()) }).build()
                            // If the refresh or the replay throws, the catch returns the buffered
                            // 401 kept just above.
                            return refreshTokenAndRetry(
                                originalRequest,
                                chain as RealInterceptorChain,
                                newRequest
                            )
                        }

                        in 400..499 -> return response.decryptResponse()
                    }
                    // Codes outside 2xx and 4xx, such as 500, return with their body untouched and
                    // not decrypted.
                    return response
                }
            }
            // Reached for the excluded endpoints and whenever encryption is not ready; the request
            // goes out unchanged.
            return chain.proceed(originalRequest)
        } catch (e: Exception) {
            e.printStackTrace()
            // If a decryption step throws after an answer arrived, that raw answer is returned.
            // Only when nothing was received does the error become an IOException.
            return response ?: throw IOException("An unexpected error occurred", e)
        }
    }

    /**
     * The body is read through a peek, so a caller still reads it when this throws. The JSON must
     * hold "data", or getString throws.
     */
    private fun Response.decryptResponse(): Response {
        // An answer with no body is returned as it is.
        val encryptedBody = this.body ?: return this
        // peekBody with Long.MAX_VALUE buffers the whole body in memory.
        val responseNet = this.peekBody(Long.MAX_VALUE).string()

        encryptedBody.let { body: ResponseBody ->
            if (responseNet.isEmpty()) return@decryptResponse this
            // A body that is not a JSON object, such as a plain-text error, makes JSONObject
            // throw.
            val jsonEncryptedResponse = JSONObject(responseNet)
            val encryptedData = jsonEncryptedResponse.getString("data")

            // The decrypted string becomes the new body and keeps the original content type.
            val decryptedResponseBody = (securityHelper.decryptAesCBC(encryptedData))
            val newResponse: ResponseBody =
                decryptedResponseBody.toResponseBody(body.contentType())

            // Build a new modified response with the transformed body
            val modifiedResponse = this.newBuilder()
                .body(newResponse)
                .build()
            return modifiedResponse
        }
    }

    /**
     * Follows the same steps as decryptResponse; intercept uses it for 2xx answers and for the 2xx
     * result of a replay.
     */
    private fun Response.decryptResponseBody(): Response {
        val encryptedBody = this.body ?: return this
        val responseNet = this.peekBody(Long.MAX_VALUE).string()

        encryptedBody.let { body: ResponseBody ->
            if (responseNet.isEmpty()) return@decryptResponseBody this
            val jsonEncryptedResponse = JSONObject(responseNet)
            val encryptedData = jsonEncryptedResponse.getString("data")

            val decryptedResponseBody = (securityHelper.decryptAesCBC(encryptedData))
            val newResponse: ResponseBody =
                decryptedResponseBody.toResponseBody(body.contentType())

            // Build a new modified response with the transformed body
            val modifiedResponse = this.newBuilder()
                .body(newResponse)
                .build()
            return modifiedResponse
        }
    }

    private fun refreshTokenAndRetry(
        originalRequest: Request,
        realChain: RealInterceptorChain,
        newRequest: Request
    ): Response {
        // Step 1: Create new request body for refresh
        val accessToken: String? = prefs.getString("R_P_T")
        // Both tokens are read from prefs under the same keys that are written back after a
        // refresh.
        val refreshToken: String? = prefs.getString("S_P_R_T")
        // If either token is missing the method throws, and intercept then returns the buffered
        // 401.
        if (accessToken.isNullOrEmpty() || refreshToken.isNullOrEmpty())
            throw IOException("An unexpected error occurred")

        val refreshRequestBody = JsonObject().apply {
            addProperty("token", accessToken)
            addProperty("refreshToken", refreshToken)
        }

        // Step 2: Build refresh request
        val refreshRequest: Request =
            originalRequest.newBuilder()
                .removeHeader("Authorization")
                .url(NetworkModule.baseUrl() + "account/refresh")
                .method("POST", refreshRequestBody.toString().toRequestBody("application/json".toMediaType()))
                .build()

        // Step 3: Execute refresh request
        val refreshResponse = realChain.proceed(refreshRequest)

        if (refreshResponse.isSuccessful) {
            // Step 4: Parse refresh response
            val gson = Gson()
            // A body that cannot be parsed into ActivateResponse ends in intercept's catch, which
            // returns the buffered 401.
            val refreshResult =
                gson.fromJson(refreshResponse.body?.string(), ActivateResponse::class.java)

            // Step 5: Update original request with new token and retry
            val updatedRequest = newRequest.newBuilder()
                .removeHeader("Authorization")
                .addHeader("Authorization", "Bearer ${refreshResult.token}")
                .build()

            //store new token
            prefs.setString("R_P_T", refreshResult.token)
            // The new pair is stored before the replay, so it is kept even when the replay fails.
            prefs.setString("S_P_R_T", refreshResult.refreshToken)

            // Replay original request
            return realChain.proceed(updatedRequest).run {
                // A second 401 is returned as it is and does not trigger another refresh, so each
                // request refreshes at most once.
                when (this.code) {
                    in 200..299 -> this.decryptResponseBody()
                    401 -> this
                    in 400..499 -> this.decryptResponse()
                    else -> this
                }
            }
        }

        // When the refresh fails, its own answer is returned undecrypted in place of the original
        // 401.
        return refreshResponse
    }
}
