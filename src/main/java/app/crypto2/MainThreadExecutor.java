/*
 * Runs tasks through a queued executor backed by AsyncTask's thread pool, and delays them through
 * a Handler on the main looper. executeDelayed posts a kind-0 CallbackRunnable that, once the
 * delay ends, calls execute with the original task. The static counter and state fields are shared
 * by every instance and by CallbackRunnable case 0.
 */
package app.crypto2;

import android.os.AsyncTask;
import android.os.Handler;
import android.os.Looper;

import java.util.ArrayDeque;
import java.util.concurrent.Executor;

public class MainThreadExecutor implements Executor {
    public final Handler handler;
    public final concurrent.QueuedExecutor sequentialExecutor;
    public static int counter;
    public static int state = 1;

    public MainThreadExecutor() {
        Looper mainLooper = Looper.getMainLooper();
        handler = new Handler(mainLooper);

        // The queue and delegate are set before the executor is stored in the final field, so
        // execute always sees a configured executor.
        concurrent.QueuedExecutor baseExecutor = new concurrent.QueuedExecutor();
        baseExecutor.queue = new ArrayDeque<>();
        baseExecutor.delegate = AsyncTask.THREAD_POOL_EXECUTOR;
        sequentialExecutor = baseExecutor;
    }

    public final void executeDelayed(Runnable runnable, long delayMillis) {
        // Counter bookkeeping: ((x | k) << 1) - (x ^ k) is x + k.
        int current = state;
        counter = (((current | 0x79) << 1) - (current ^ 0x79)) % 128;

        Handler handler = this.handler;
        MainThreadExecutor executor = this;
        // Kind 0 with this executor as callback, so the main looper later hands the task back to
        // execute.
        Runnable runnableWrapper = new CallbackRunnable(0, executor, runnable);
        handler.postDelayed(runnableWrapper, delayMillis);

        current = state;
        counter = (((current | 0x19) << 1) - (current ^ 0x19)) % 128;
    }

    @Override
    public final void execute(Runnable runnable) {
        int current = counter;
        int mixed = current & ~0x69 | ~current & 0x69;
        int carry = -(-((current & 0x69) << 1));
        // mixed is current ^ 0x69 and carry is (current & 0x69) << 1, so sum is current + 0x69:
        // with counter 112 it is 217, and state becomes 89.
        int sum = ((mixed | carry) << 1) - (carry ^ mixed);
        state = sum % 128;

        concurrent.QueuedExecutor executor = this.sequentialExecutor;

        if (sum % 2 == 0) {
            executor.execute(runnable);
            int x = 11 / 0;
        } else {
            executor.execute(runnable);
        }

        int next = counter + 7;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }
}
