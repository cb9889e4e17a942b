/*
 * Message handler on a given looper that dispatches on message.what. Code 2 passes Status.j to the
 * BasePendingResult carried in obj through its y method. Code 1 reads a Pair from obj. Any other
 * code is logged at wtf level with the unknown value and otherwise ignored.
 */
package e0;

import android.os.Looper;
import android.os.Message;
import android.util.Pair;

import com.google.android.gms.common.api.Status;
import com.google.android.gms.common.api.internal.BasePendingResult;

import io.sentry.android.core.SentryLogcatAdapter;

public final class c extends q0.d_2 {
    public c(Looper looper, int type) {
        super(looper, type);
    }

    @Override
    public final void handleMessage(Message message) {
        int what = message.what;
        // Codes other than 1 and 2 are logged through Sentry's logcat adapter with a new Exception
        // for the stack trace, then dropped.
        if (what != 1) {
            // Code 2: obj must be a BasePendingResult, and any other object fails the cast.
            if (what != 2) {
                SentryLogcatAdapter.wtf("BasePendingResult", S2.a.g(what, "Don't know how to handle message: "),
                        new Exception());
                return;
            }
            ((BasePendingResult) message.obj).y(Status.j);
            return;
        }
        // Code 1: obj must be a Pair whose first element is null; a non-null first element raises
        // ClassCastException.
        Pair pair = (Pair) message.obj;
        if (pair.first != null) {
            throw new ClassCastException();
        }
        d0.k_2 second = (d0.k_2) pair.second;
        try {
            throw null;
        } catch (RuntimeException e) {
            F1.c unused = BasePendingResult.j;
            throw e;
        }
    }
}
