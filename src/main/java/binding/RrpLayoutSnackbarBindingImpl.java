/*
 * Concrete LayoutBaseBinding that tracks only a pending-rebind flag: invalidateAll raises it and
 * requests a rebind, executeBindings lowers it, and no field or variable is ever bound.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import com.evdaza.refahplus.R;

import app.binding.LayoutBaseBinding;

public final class RrpLayoutSnackbarBindingImpl extends LayoutBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        // Indexes the icon, view and label ids as 1, 2 and 3.
        viewIds.put(R.id.imv_icon, 1);
        viewIds.put(R.id.view, 2);
        viewIds.put(R.id.lbl_text, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        // Reads the flag under the same lock that invalidateAll and executeBindings write it with,
        // so the check sees their latest value.
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public RrpLayoutSnackbarBindingImpl(Object component, View root, int id) {
        // Forwards the arguments unchanged to LayoutBaseBinding.
        super(component, root, id);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            return variableSet;
    }

}
