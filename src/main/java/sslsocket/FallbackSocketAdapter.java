/*
 * Never matches a socket: matches runs ButtonBinder.check() and then always returns false, and
 * createWrapper returns a new CacheHost.
 */
package sslsocket;

import platform.ButtonBinder;
import platform.FallbackPlatform;

import javax.net.ssl.SSLSocket;

public final class FallbackSocketAdapter implements SocketAdapter {
	@Override
	public final boolean matches(SSLSocket sslSocket) {
		boolean supported = FallbackPlatform.supported;
		ButtonBinder.check();
		return false;
	}

	@Override
	public final Hasher createWrapper(SSLSocket socket) {
		return new CacheHost();
	}
}
