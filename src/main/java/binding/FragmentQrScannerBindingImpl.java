/*
 * Concrete binding with no bound variables that keeps a single pendingFlags word, so the data
 * binding runtime can ask whether a rebind is due. invalidateAll sets the word to 1 and requests a
 * rebind. hasPendingBindings reports true until executeBindings runs, and executeBindings only
 * clears the word.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import com.evdaza.refahplus.R;

import app.binding.LayoutBaseBinding;

public final class FragmentQrScannerBindingImpl extends LayoutBaseBinding {

    /**
     * Static table pairing the bitmap view id with 1, filled once when the class loads.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.bitmap, 1);
    }

    public long pendingFlags;

    public FragmentQrScannerBindingImpl(Object bindingComponent, View root, int localFieldCount) {
        super(bindingComponent, root, localFieldCount);
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            pendingFlags = 1;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
