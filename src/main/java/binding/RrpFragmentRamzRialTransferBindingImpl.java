package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;

import databinding.TransferBinding;

/**
 * Binds the digital rial wallet transfer screen.
 */
public final class RrpFragmentRamzRialTransferBindingImpl extends TransferBinding {
    @Nullable
    public static final SparseIntArray viewsWithIds;

    static {
        viewsWithIds = new SparseIntArray();
        viewsWithIds.put(R.id.scrollView, 4);
        viewsWithIds.put(R.id.source_card_header, 5);
        viewsWithIds.put(R.id.source_card_layout, 6);
        viewsWithIds.put(R.id.source_card_logo, 7);
        viewsWithIds.put(R.id.source_card_number, 8);
        viewsWithIds.put(R.id.cvv_input, 9);
        viewsWithIds.put(R.id.transfer_id, 10);
    }

    public long dirtyFlags;

    public RrpFragmentRamzRialTransferBindingImpl(@NonNull DataBindingComponent bindingComponent, @NonNull View root, Submit submit, LinearLayout sourceCardLayout, CurrencyInput amountInput, TextInput cardInput, TextView sourceCardNumber, EditText cvvInput, TextView transferId) {
        super(bindingComponent, root, submit, sourceCardLayout, amountInput, cardInput, sourceCardNumber, cvvInput, transferId);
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
