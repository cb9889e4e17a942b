package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

/**
 * Binding with no bound expressions. Executing it only clears the dirty flags.
 */
public final class RrpLayoutEmptyListWarningBindingImpl extends RrpLayoutEmptyListWarningBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // text_empty is the only view given a slot.
        VIEW_IDS.put(R.id.text_empty, 1);
    }

    public RrpLayoutEmptyListWarningBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout layout, TextView textEmpty) {
        super(bindingComponent, root, layout, textEmpty);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        return variableSet;
    }


    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing is what makes hasPendingBindings return false afterwards.
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any non-zero value makes hasPendingBindings report true until the next
            // executeBindings.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
