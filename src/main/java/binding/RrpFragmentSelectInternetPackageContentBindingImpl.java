/*
 * Concrete binding that observes one SimOperatorHolder in local field slot 0. pendingFlags is a
 * bit set: bit 0 marks a change reported on that holder, and bit 1 marks a full invalidation.
 * onFieldChange routes slot 0 to onChangeViewModel, which sets bit 0. invalidateAll sets bit 1 and
 * requests a rebind, and executeBindings clears both bits without updating any view.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import app.ui.hilt.SimOperatorHolder;

import com.evdaza.refahplus.R;

import app.binding.RecyclerBaseBinding;

public final class RrpFragmentSelectInternetPackageContentBindingImpl extends RecyclerBaseBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.recyclerview, 1);
    }

    public long pendingFlags;

    public RrpFragmentSelectInternetPackageContentBindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
    }

    /**
     * Only fieldId 0, the whole-object change, sets bit 0 and returns true to ask for a rebind.
     * For example, fieldId 5 returns false and leaves pendingFlags unchanged.
     */
    private boolean onChangeViewModel(SimOperatorHolder holder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 1;
                }
                return true;
            }
        }
        return false;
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
            // This assigns the value instead of OR-ing it in, so any pending bit 0 is replaced;
            // hasPendingBindings still reports true.
            pendingFlags = 2;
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
        // the view model variable is accepted, but nothing in this layout is bound to it
        boolean variableSet = true;
        // For example, setVariable(2, vm) returns true and setVariable(3, x) returns false.
        if (2 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                // The cast throws ClassCastException if slot 0 holds anything other than a
                // SimOperatorHolder.
                return onChangeViewModel((SimOperatorHolder) object, fieldId);
        }
        return false;
    }
}
