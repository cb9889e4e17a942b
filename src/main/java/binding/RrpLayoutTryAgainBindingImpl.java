package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.TryAgainViewBinding;

/**
 * Binds the try-again component's layout.
 */
public final class RrpLayoutTryAgainBindingImpl extends TryAgainViewBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.title_view, 1);
        viewsWithIds.put(R.id.retry_button, 2);
        viewsWithIds.put(R.id.message_view, 3);
    }

    public long dirtyFlags;

    public RrpLayoutTryAgainBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, TextView titleView, ConstraintLayout layout, TextView messageView, FrameLayout retryButton) {
        super(bindingComponent, root, titleView, layout, messageView, retryButton);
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
