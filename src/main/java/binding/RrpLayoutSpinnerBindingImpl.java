/*
 * Concrete SpinnerTextBinding whose binding cycle is empty: invalidateAll sets a dirty flag and
 * calls requestRebind, executeBindings only clears the flag, and hasPendingBindings reports
 * whether it is set.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.SpinnerTextBinding;

public final class RrpLayoutSpinnerBindingImpl extends SpinnerTextBinding {

    /**
     * Indexes the spinner, arrow image and error text ids as 1, 2 and 3.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.spinner, 1);
        viewIds.put(R.id.image_arrow, 2);
        viewIds.put(R.id.text_error, 3);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }
        requestRebind();
    }

    public RrpLayoutSpinnerBindingImpl(DataBindingComponent component, View root, ImageView imageView, Spinner spinner, TextView errorText) {
        super(component, root, imageView, spinner, errorText);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false means no observed field change ever marks this binding dirty.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Any variable id yields true, though the passed value is ignored.
        boolean variableSet = true;
            return variableSet;
    }

}
