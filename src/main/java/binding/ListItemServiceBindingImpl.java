package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.media.R;

import app.binding.IconTitleBinding;

/**
 * The layout has an icon and a title but no expressions, so executing it only clears the pending
 * flag.
 */
public final class ListItemServiceBindingImpl extends IconTitleBinding {


    public static final SparseIntArray viewIndexes;

    static {
        // Resource ids mapped to bound-view slots 1 and 2. Slot 0 is the root.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.icon, 1);
        viewIndexes.put(R.id.title, 2);
    }

    public long dirtyFlags;

    public ListItemServiceBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon, TextView title) {
        super(bindingComponent, root, icon, title);
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1;
        }
        requestRebind();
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
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables. Every id is accepted and nothing is stored.
        return true;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0;
        }
    }
}
