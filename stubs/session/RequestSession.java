// Stand-in for the payment SDK's core, which the first commit lacks: the session in which
// deleteApp builds its delete-app request. Without the core no request can be built, so opening one
// throws.
package session;

import java.io.Closeable;

/**
 * A session that builds one request message and is closed after it.
 */
public final class RequestSession implements Closeable {

    public RequestSession(int mode) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    public static Object bind(Object[] args, int key, int offset, int salt) {
        throw new IllegalStateException("payment SDK core is not in this build");
    }

    @Override
    public void close() {
    }
}
