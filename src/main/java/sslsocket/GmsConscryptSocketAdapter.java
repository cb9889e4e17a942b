/*
 * Recognizes the Google Play services Conscrypt sockets by their class-name prefix. It wraps each
 * one by finding the OpenSSLSocketImpl class in the socket's superclass chain.
 */
package sslsocket;

import strings.StringReplaceKt;

import javax.net.ssl.SSLSocket;

public final class GmsConscryptSocketAdapter implements SocketAdapter {
	@Override
	public final boolean matches(SSLSocket sslSocket) {
		return StringReplaceKt.startsWith(sslSocket.getClass().getName(), "com.google.android.gms.org.conscrypt.",
				false);
	}

	@Override
	public final Hasher createWrapper(SSLSocket socket) {
		Class cls = socket.getClass();
		// Compares only the simple name, so any class named OpenSSLSocketImpl stops the walk;
		// reaching Object without a match throws AssertionError.
		while (!cls.getSimpleName().equals("OpenSSLSocketImpl")) {
			cls = cls.getSuperclass();
			if (cls == null) {
				throw new AssertionError("No OpenSSLSocketImpl superclass of socket of type " + socket.getClass());
			}
		}
		return new OpenSslSocketWrapper(cls);
	}
}
