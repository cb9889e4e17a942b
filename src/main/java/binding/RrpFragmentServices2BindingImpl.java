/*
 * Concrete binding whose only mapped view id is recycler_view, with no bound variables and no
 * observed fields. pendingFlags holds one bit: invalidateAll sets it to 1 and requests a rebind,
 * and hasPendingBindings reports it. executeBindings clears the bit without touching any view. The
 * constructor forwards the RecyclerView to the RrpFragmentServices2Binding parent.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;

import com.evdaza.refahplus.databinding.RrpFragmentServices2Binding;

public final class RrpFragmentServices2BindingImpl extends RrpFragmentServices2Binding {

    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        // Static map pairing the recycler_view id with 1, filled once when the class loads.
        viewIds.put(R.id.recycler_view, 1);
    }

    public long pendingFlags;

    public RrpFragmentServices2BindingImpl(DataBindingComponent bindingComponent, View root, RecyclerView recyclerView) {
        super(bindingComponent, root, recyclerView);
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
        // Accepts any variable id, returns true and ignores the value.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
