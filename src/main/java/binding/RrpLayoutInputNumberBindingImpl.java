package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import databinding.RrpLayoutInputNumberBinding;

/**
 * Number entry binding with no bound expressions. Executing only clears the dirty flags.
 */
public final class RrpLayoutInputNumberBindingImpl extends RrpLayoutInputNumberBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // Slots 1 to 3 for the container, the edit text and the error text.
        VIEW_IDS.put(R.id.layout_edittext, 1);
        VIEW_IDS.put(R.id.edittext_number, 2);
        VIEW_IDS.put(R.id.txt_error, 3);
    }

    /**
     * txtError is passed as the base's text view.
     */
    public RrpLayoutInputNumberBindingImpl(DataBindingComponent bindingComponent, View root, EditText input, ConstraintLayout layout, TextView txtError) {
        super(bindingComponent, root, input, layout, txtError);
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
            // Clearing is all a pass does, because no view takes bound values.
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
            // Any non-zero value makes hasPendingBindings true until the next pass.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
