package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.AbstractShareBinding;

/**
 * The views are passed in directly rather than found through VIEW_IDS.
 */
public final class RrpDialogShareReceiptBindingImpl extends AbstractShareBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.share_image, 1);
        VIEW_IDS.put(R.id.t2, 2);
        VIEW_IDS.put(R.id.div, 3);
        VIEW_IDS.put(R.id.shareText, 4);
        VIEW_IDS.put(R.id.t1, 5);
    }

    /**
     * invalidateAll is not called here, and mDirtyFlags starts at 0, so no bind is pending after
     * construction.
     */
    public RrpDialogShareReceiptBindingImpl(DataBindingComponent bindingComponent, View root, LinearLayout imageLayout,
            LinearLayout contentLayout, TextView titleText, TextView shareText) {
        super(bindingComponent, root, imageLayout, contentLayout, titleText, shareText);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports success for every id, although nothing is stored.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions, so binding only clears flags.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): null
    flag mapping end*/
}
