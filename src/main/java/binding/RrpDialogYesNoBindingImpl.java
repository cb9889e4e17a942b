package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.binding.ConfirmDialogBinding;
import app.bindingadapter.ButtonBinder;

/**
 * Binds the yes/no dialog: two buttons under an icon and a message.
 */
public final class RrpDialogYesNoBindingImpl extends ConfirmDialogBinding {
    @Nullable
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.transfer_confirm_text, 3);
        sViewsWithIds.put(R.id.layout, 4);
        sViewsWithIds.put(R.id.icon, 5);
    }

    public long dirtyFlags;

    public RrpDialogYesNoBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Submit actionPay, Submit cancel, ImageView icon, FrameLayout layout, TextView transferConfirmText) {
        super(bindingComponent, root, actionPay, cancel, icon, layout, transferConfirmText);
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The two tagged buttons: the action says yes, the other no.
        if ((flags & 0x1L) != 0) {
            ButtonBinder.bind(actionPay, actionPay.getResources().getString(R.string.yes), null, null, null, null);
            ButtonBinder.bind(cancel, cancel.getResources().getString(R.string.no), null, null, null, null);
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
