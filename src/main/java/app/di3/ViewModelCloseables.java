/*
 * Per-ViewModel holder that is cleared through the closeable HiltViewModelFactory registers.
 * onCleared requires the main thread and returns at once when the set is empty.
 */
package app.di3;

import java.util.HashSet;
import java.util.Iterator;

import dagger.hilt.android.internal.ThreadUtil;

public final class ViewModelCloseables {

    public final HashSet closeables = new HashSet();

    public final void onCleared() {
        ThreadUtil.ensureMainThread();
        Iterator it = this.closeables.iterator();
        if (!it.hasNext()) {
            return;
        }
        it.next().getClass();
        throw new ClassCastException();
    }
}
