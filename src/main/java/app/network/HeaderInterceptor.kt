/*
 * Adds five headers to every outgoing request and then passes it on. The header names are
 * Base64-decoded on each call. Every value is a fixed string except one, which is computed from
 * the app context by SignatureHelper.getApkInfo.
 */
package app.network

import android.content.Context
import android.util.Base64
import com.evdaza.refahplus.utils.SignatureHelper
import okhttp3.Interceptor
import okhttp3.Response

class HeaderInterceptor(private val appContext: Context) : Interceptor {

    override fun intercept(chain: Interceptor.Chain): Response {
        val original = chain.request()
        val context = appContext

        // addHeader appends and does not replace, so a request that already carries one of these
        // names sends both values.
        val modifiedRequest = original.newBuilder()
            .addHeader(
                String(Base64.decode("RGV2aWNl", Base64.NO_WRAP), Charsets.UTF_8),
                String(Base64.decode("QW5kcm9pZA==", Base64.NO_WRAP), Charsets.UTF_8)
            )
            .addHeader(
                String(Base64.decode("U2VjdXJpdHlLZXk=", Base64.NO_WRAP), Charsets.UTF_8),
                SignatureHelper.getApkInfo(context)
            )
            .addHeader(
                String(Base64.decode("SE9TVA==", Base64.NO_WRAP), Charsets.UTF_8),
                "gateway.example"
            )
            .addHeader(
                String(Base64.decode("T3JpZ2lu", Base64.NO_WRAP), Charsets.UTF_8),
                "https://portal.example"
            )
            .addHeader(
                String(Base64.decode("UmVmZXJlcg==", Base64.NO_WRAP), Charsets.UTF_8),
                "https://portal.example/"
            )
            .build()

        // Only the modified request continues down the chain.
        return chain.proceed(modifiedRequest)
    }
}
