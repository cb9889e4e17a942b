package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.spinner.Spinner;

import app.binding.AddCardBinding;

/**
 * Binds the screen that adds a card.
 */
public final class RrpFragmentAddCardBindingImpl extends AddCardBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.layout_exp_date, 6);
    }

    public long dirtyFlags;

    public RrpFragmentAddCardBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Submit confirmButton, CardInput cardView, TextInput aliasNameInput, Spinner monthPicker, Spinner yearPicker) {
        super(bindingComponent, root, confirmButton, cardView, aliasNameInput, monthPicker, yearPicker);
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
