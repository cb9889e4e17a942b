/*
 * Holds a timeout in milliseconds, a request mode, a callback session, a frame observer and a
 * stream writer in public final fields, set once by the constructor exactly as given, with no
 * checks, so null values are stored as they are.
 */
package app.crypto2;

import app.bytes.BaseSession;
import app.bytes.ByteCodec;
import app.flow.Mode;

final public class SessionContext {
    public final StreamWriter2 writer;
    public final ByteCodec.Frame observer;
    public final long timeoutMillis;
    public final Mode request;
    public final BaseSession callback;
    public SessionContext(long timeoutMillis, Mode request, BaseSession callback, ByteCodec.Frame observer, StreamWriter2 writer) {
        this.timeoutMillis = timeoutMillis;
        this.request=request;
        this.callback = callback;
        this.observer = observer;
        this.writer = writer;
    }
}
