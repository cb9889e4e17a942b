/*
 * Matches a socket when Conscrypt is available and the socket is a Conscrypt instance;
 * createWrapper returns a new ActiveCacheDelegate on each call.
 */
package sslsocket;

import platform.ConscryptAvailability;
import platform.ConscryptSupport;

import javax.net.ssl.SSLSocket;

import org.conscrypt.Conscrypt;

public final class ConscryptSocketAdapter implements SocketAdapter {
	@Override
	public final boolean matches(SSLSocket sslSocket) {
		boolean supported = ConscryptSupport.supported;
		return ConscryptAvailability.isAvailable() && Conscrypt.isConscrypt(sslSocket);
	}

	@Override
	public final Hasher createWrapper(SSLSocket socket) {
		return new ActiveCacheDelegate();
	}
}
