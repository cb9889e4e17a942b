/*
 * Builds an OkHttpClient whose TLS connections check server certificates with the platform's
 * default trust store. Any exception during setup is rethrown wrapped in a RuntimeException, so
 * callers see an unchecked failure.
 */
package com.evdaza.refahplus.utils

import java.security.KeyStore
import java.security.SecureRandom

import javax.net.ssl.SSLContext
import javax.net.ssl.TrustManager
import javax.net.ssl.TrustManagerFactory
import javax.net.ssl.X509TrustManager

import okhttp3.OkHttpClient

open class UnsafeOkHttpClient {
    companion object {
        @JvmStatic
        fun getUnsafeOkHttpClient(): OkHttpClient {
            try {
                // Use the platform's default trust manager to validate certificate chains
                val trustManagerFactory =
                    TrustManagerFactory.getInstance(TrustManagerFactory.getDefaultAlgorithm())
                // Passing a null KeyStore makes the factory use the system's default trusted
                // certificates.
                trustManagerFactory.init(null as KeyStore?)
                val trustManager = trustManagerFactory.trustManagers
                    .first { it is X509TrustManager } as X509TrustManager
                val trustManagers = arrayOf<TrustManager>(trustManager)
                // Install the default trust manager
                val sslContext = SSLContext.getInstance("SSL")
                sslContext.init(null, trustManagers, SecureRandom())
                // Create an ssl socket factory with the default trust manager
                val sslSocketFactory = sslContext.socketFactory

                val builder = OkHttpClient.Builder()
                // OkHttp takes the trust manager together with the socket factory so it can clean
                // certificate chains with the same trust store.
                builder.sslSocketFactory(sslSocketFactory, trustManager)
                return builder.build()
            } catch (e: Exception) {
                throw RuntimeException(e)
            }
        }
    }

}
