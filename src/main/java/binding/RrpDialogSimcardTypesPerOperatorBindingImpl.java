/*
 * Concrete binding for the simcard-types dialog layout that binds no data: its dirty flag only
 * records that a rebind was requested, and executing bindings just clears it.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;

import app.binding.ItemsRecyclerBinding;

public final class RrpDialogSimcardTypesPerOperatorBindingImpl extends ItemsRecyclerBinding {

    /**
     * Maps view resource ids to small indexes, including one id taken from the androidx.media R
     * class.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.layout_items, 1);
        viewIds.put(R.id.recyclerview, 2);
        viewIds.put(androidx.media.R.id.icon, 3);
    }

    /**
     * Nonzero means a rebind is pending; invalidateAll sets it to 1 and executeBindings resets it
     * to 0.
     */
    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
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
        // Called after releasing the lock, so scheduling the rebind does not happen while this
        // instance's monitor is held.
        requestRebind();
    }

    public RrpDialogSimcardTypesPerOperatorBindingImpl(DataBindingComponent component, View root, RecyclerView recyclerView) {
        super(component, root, recyclerView);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as accepted while storing nothing.
        boolean variableSet = true;
            return variableSet;
    }

}
