package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.media.R;

import databinding.RrpLayoutCustomButtonBinding;

/**
 * This layout has no binding expressions, so the binding only tracks whether a rebind is pending.
 */
public final class RrpLayoutCustomButtonBindingImpl extends RrpLayoutCustomButtonBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        // R here is androidx.media.R, so both icon and title ids are taken from that class.
        viewIds.put(R.id.icon, 1);
        viewIds.put(R.id.title, 2);
    }

    /**
     * This starts at 0, since the constructor does not call invalidateAll.
     */
    public long mDirtyFlags;

    public RrpLayoutCustomButtonBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ImageView icon, TextView title) {
        super(bindingComponent, root, icon, title);
    }

    @Override
    public final void executeBindings() {
        // The flags are cleared with nothing bound. hasPendingBindings is true only between
        // invalidateAll and the next executeBindings.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
