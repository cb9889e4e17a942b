/*
 * Subclass of OpenSslSocketWrapper that only passes the socket class to its constructor.
 */
package sslsocket;

public final class LegacyOpenSslSocketAdapter extends OpenSslSocketWrapper {
	public LegacyOpenSslSocketAdapter(Class socketClass) {
		super(socketClass);
	}
}
