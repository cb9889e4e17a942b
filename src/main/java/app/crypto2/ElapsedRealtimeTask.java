/*
 * Runs a root check for the stored Android context as a Callable and returns its Long result. call
 * builds a RootDetector, gives it the context and returns what runAllChecks yields; if that throws
 * an Exception, control leaves the labelled block and 0 is returned. Other Throwables pass up to
 * the caller. On success it also writes TaskRunner.rotationIndex from rotationOffset, counter
 * state it shares with TaskRunner's own methods.
 */
package app.crypto2;

import android.content.Context;
import android.graphics.Color;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.View;
import android.view.ViewConfiguration;

import java.util.concurrent.Callable;

public final class ElapsedRealtimeTask implements Callable {

    /**
     * Read at call time, so it must still be valid when the task runs.
     */
    public final Context context;

    public ElapsedRealtimeTask(Context context) {
        this.context = context;
    }

    @Override
    public final Object call() {

        Long result;
        Context context = this.context;

        TextUtils.indexOf("", '0');
        View.resolveSizeAndState(0, 0, 0);
        // A failed check falls through to the code after this block and yields 0
        fallback: {
            try {
                try {
                    RootDetector rootDetector = new RootDetector();
                    rootDetector.context = context;
                    result = rootDetector.runAllChecks();

                } catch (Exception unused) {
                    SystemClock.elapsedRealtime();
                    Gravity.getAbsoluteGravity(0, 0);
                    // Zero marks a failed run; break fallback skips the success return and reaches
                    // the final return.
                    result = 0L;
                    break fallback;
                }
            } catch (Throwable th) {

                ViewConfiguration.getScrollBarSize();
                View.resolveSize(0, 0);
                throw th;
            }

            ViewConfiguration.getJumpTapTimeout();
            Color.red(0);
            int i = TaskRunner.rotationOffset + 7;
            // Keeps the index in 0..127; with rotationOffset 1, i is 8 and rotationIndex becomes
            // 8.
            TaskRunner.rotationIndex = i % 128;
            if (i % 2 != 0) {
                throw null;
            }
            return result;
        }
        TextUtils.getOffsetBefore("", 0);
        TextUtils.lastIndexOf("", '0');
        return result;
    }
}
