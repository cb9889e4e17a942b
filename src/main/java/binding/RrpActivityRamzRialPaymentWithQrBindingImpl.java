/*
 * Binds the QR payment layout's submit button and text input from string resources only. There are
 * no variables, so invalidateAll sets bit 0x1, and the next executeBindings that sees it labels
 * the button, sets the input's error message, hint and input type, then leaves the flags at zero.
 * Nothing in this class sets any other bit.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;

import app.bindingadapter.ButtonBinder;
import app.bindingadapter.TextInputBindingAdapter;

import app.binding.SubmitLayoutBinding;

public final class RrpActivityRamzRialPaymentWithQrBindingImpl extends SubmitLayoutBinding {

    /**
     * The toolbar, preview and scan divider ids map to slots 3 to 5.
     */
    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.toolbar, 3);
        viewIds.put(R.id.previewView, 4);
        viewIds.put(R.id.divider_scan, 5);
    }

    public long mDirtyFlags;

    public RrpActivityRamzRialPaymentWithQrBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Submit submit, ConstraintLayout layout) {
        super(bindingComponent, root, submit, layout);
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only invalidateAll sets this bit, so a rebind requested any other way leaves the views
        // as they are.
        if ((dirtyFlags & 0x1L) != 0) {
            // submitButton
            ButtonBinder.bind(submit, submit.getResources().getString(R.string.payment), null, null, null, null);

            // The cast requires the layout view to be a TextInput at runtime; otherwise it throws
            // ClassCastException.
            TextInput input = (TextInput) layout;
            String value = input.getResources().getString(R.string.invalid_qr);
            if (value != null) {
                input.setErrorMsg(value);
            }
            TextInputBindingAdapter.setHint(input, input.getResources().getString(R.string.cbcd_qr));
            // inputType
            TextInputBindingAdapter.setInputType(input, 1);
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
