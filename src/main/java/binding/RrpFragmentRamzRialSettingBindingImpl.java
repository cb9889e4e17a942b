package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.DetailRowsBinding;

/**
 * Binds the four rows of the digital rial wallet settings screen.
 */
public final class RrpFragmentRamzRialSettingBindingImpl extends DetailRowsBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.appCompatTextView11, 1);
        viewsWithIds.put(R.id.appCompatTextViews, 2);
        viewsWithIds.put(R.id.appCompatTextView12, 3);
        viewsWithIds.put(R.id.appCompatTextView, 4);
    }

    public long dirtyFlags;

    public RrpFragmentRamzRialSettingBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, TextView appCompatTextView, TextView appCompatTextView11, TextView appCompatTextView12, TextView appCompatTextViews) {
        super(bindingComponent, root, appCompatTextView, appCompatTextView11, appCompatTextView12, appCompatTextViews);
    }

    @Override
    public final void executeBindings() {
        // This layout has no binding expressions: the pass only clears the flags.
        synchronized (this) {
            dirtyFlags = 0;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        // The layout declares no variables.
        return false;
    }

    @Override
    protected final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
