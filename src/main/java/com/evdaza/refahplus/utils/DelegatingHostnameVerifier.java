/*
 * Answers each hostname check by passing the name and session to UnsafeOkHttpClient.verify and
 * returning its result unchanged.
 */
package com.evdaza.refahplus.utils;

import javax.net.ssl.HostnameVerifier;
import javax.net.ssl.SSLSession;

public final class DelegatingHostnameVerifier implements HostnameVerifier {
    @Override
    public final boolean verify(String hostname, SSLSession session) {
        return UnsafeOkHttpClient.verify(hostname, session);
    }
}
