/*
 * Unchecked wrapper that carries an IOException. Both cause fields start as the wrapped exception,
 * and only pendingCause can be reassigned.
 */
package app.http2;

import java.io.IOException;

public final class WrappedIOException extends RuntimeException {
    public final IOException cause;
    public IOException pendingCause;

    public WrappedIOException(IOException cause) {
        super(cause);
        this.cause = cause;
        this.pendingCause = cause;
    }
}
