/*
 * Runnable that executes one Call and reports the outcome to a callback. A response goes to c; a
 * failure before that point goes to d.
 */
package app.http2;

import java.io.IOException;
import java.util.concurrent.atomic.AtomicInteger;

import o5.L_2;
import o5.f;

public final class AsyncCall implements Runnable {

    public final Call call;

    public final f responseCallback;
    public volatile AtomicInteger executeCount;

    public AsyncCall(Call call, f responseCallback) {
        this.call = call;
        this.responseCallback = responseCallback;
        this.executeCount = new AtomicInteger(0);
    }

    @Override // java.lang.Runnable
    public final void run() {
        boolean callbackInvoked;
        // The thread is renamed to "OkHttp " plus a value from the request for the duration of the
        // run. The outer finally restores the old name even if the body throws.
        String str = "OkHttp ".concat(this.call.request.a_2.g());
        Call call = this.call;
        Thread threadCurrentThread = Thread.currentThread();
        String name = threadCurrentThread.getName();
        threadCurrentThread.setName(str);
        try {
            call.timeout.h();
            callbackInvoked = false;
            try {
                L_2 response = call.getResponse();
                // Set just before c is invoked, so an IOException thrown by the callback itself is
                // logged rather than reported again through d.
                callbackInvoked = true;
                this.responseCallback.c(response);
            } catch (IOException e) {
                if (callbackInvoked) {
                    w5.n_2 certificateCleaners = w5.n_2.a_2;
                    w5.n_2 certificateCleaners2 = w5.n_2.a_2;
                    String message = "Callback failure for " + Call.describe(call);
                    certificateCleaners2.getClass();
                    w5.n_2.i(message, 4, e);
                } else {
                    this.responseCallback.d(e);
                }
            } catch (Throwable th) {
                call.cancel();
                if (!callbackInvoked) {
                    IOException iOException = new IOException("canceled due to " + th);
                    Z1.a.c(iOException, th);
                    this.responseCallback.d(iOException);
                }
                throw th;
            } finally {
                // Runs on every exit path, whether success, logged failure or rethrow, and passes
                // this AsyncCall back through the client.
                call.client.c.k(this);
            }
        } finally {
            threadCurrentThread.setName(name);
        }
    }
}
