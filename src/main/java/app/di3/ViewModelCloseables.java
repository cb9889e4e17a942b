package app.di3;

import android.os.Looper;

import java.util.HashSet;
import java.util.Iterator;

import m1.s_2;

/**
 * Cleanup run when a ViewModel is cleared. It must be called on the main thread.
 */
public final class ViewModelCloseables {

    public final HashSet closeables = new HashSet();

    public final void onCleared() {
        // Caches the main thread on first use, and later calls compare against that cached thread.
        if (s_2.a_2 == null) {
            s_2.a_2 = Looper.getMainLooper().getThread();
        }
        if (Thread.currentThread() != s_2.a_2) {
            throw new IllegalStateException("Must be called on the Main thread.");
        }
        Iterator it = this.closeables.iterator();
        // An empty set returns at once, and nothing is closed.
        if (!it.hasNext()) {
            return;
        }
        it.next().getClass();
        throw new ClassCastException();
    }
}
