/*
 * Concrete binding over an icon and a layout, with no variables. invalidateAll sets the one dirty
 * bit and schedules a rebind, executeBindings swaps the flags back to zero without touching either
 * view, and hasPendingBindings reports whether the bit is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.ActivitySplashBinding;

public final class ActivitySplashBindingImpl extends ActivitySplashBinding {

    /**
     * Sparse map from view id to binding slot; only R.id.img is listed, in slot 1.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {

        viewIds.put(R.id.img, 1);
    }

    public long mDirtyFlags;

    public ActivitySplashBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, ImageView icon, ConstraintLayout layout) {
        super(bindingComponent, root, icon, layout);
    }

    @Override
    public final void executeBindings() {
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
        // Synchronizes on the binding, the same lock invalidateAll and executeBindings use for
        // mDirtyFlags, so the read sees their latest write.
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
