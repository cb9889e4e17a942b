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
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long flags;
        synchronized (this) {
            flags = dirtyFlags;
            dirtyFlags = 0;
        }
        // The first pass gives the expiry pickers their month and year items, as the add-card dialog does.
        if ((flags & 0x1L) != 0) {
            app.db.SpinnerBindingAdapter.setItems(monthPicker, com.evdaza.refahplus.utils.SpinnerHelper.INSTANCE.getCardExpMonth(), monthPicker.getResources().getString(R.string.please_select_month), null, null);
            app.db.SpinnerBindingAdapter.setItems(yearPicker, com.evdaza.refahplus.utils.SpinnerHelper.INSTANCE.getCardExpYear(), yearPicker.getResources().getString(R.string.please_select_year), null, null);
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
