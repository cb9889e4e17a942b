package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import databinding.RrpLayoutCurrencyInputBinding;

/**
 * This layout has no binding expressions, so executeBindings only clears the flags.
 */
public final class RrpLayoutCurrencyInputBindingImpl extends RrpLayoutCurrencyInputBinding {
    /**
     * This is assigned in the static block below, which fills slots 1 to 4.
     */
    @Nullable
    public static final SparseIntArray viewIds;
    /**
     * This starts at 0 and the constructor does not call invalidateAll, so hasPendingBindings is
     * false until invalidateAll sets 1.
     */
    public long mDirtyFlags;

    public RrpLayoutCurrencyInputBindingImpl(View root, final EditText editText, final TextView textView, final TextView textView2, final ConstraintLayout constraintLayout, final DataBindingComponent dataBindingComponent) {
        super(root, editText, textView, textView2, constraintLayout, dataBindingComponent);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            // Nothing is bound here, so clearing the flags is the whole pass.
            this.mDirtyFlags = 0L;
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 1L;
        }
        this.requestRebind();
    }

    static {
        (viewIds = new SparseIntArray()).put(R.id.layout_edittext, 1);
        RrpLayoutCurrencyInputBindingImpl.viewIds.put(R.id.edittextCurrency, 2);
        RrpLayoutCurrencyInputBindingImpl.viewIds.put(R.id.text_error, 3);
        RrpLayoutCurrencyInputBindingImpl.viewIds.put(R.id.feeInWords, 4);
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0L) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(final int n, final Object o) {
        return true;
    }

    @Override
    public final boolean onFieldChange(final int n, final Object o, final int n2) {
        return false;
    }
}
