package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.PasswordInputBinding;

/**
 * Binds the text input component's layout: the field, its action button and its message.
 */
public final class RrpLayoutTextInputBindingImpl extends PasswordInputBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_pass, 1);
        viewsWithIds.put(R.id.input_field, 2);
        viewsWithIds.put(R.id.action_button, 3);
        viewsWithIds.put(R.id.message_view, 4);
    }

    public long dirtyFlags;

    public RrpLayoutTextInputBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, EditText editTextPassword, ConstraintLayout layoutPass, Button buttonConfirm, TextView textOn) {
        super(bindingComponent, root, editTextPassword, layoutPass, buttonConfirm, textOn);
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
