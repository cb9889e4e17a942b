package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import com.evdaza.refahplus.databinding.RrpFragmentBalanceDetailsBinding;

public final class RrpFragmentBalanceDetailsBindingImpl extends RrpFragmentBalanceDetailsBinding {

    /**
     * Maps layout ids to binding slots 1 to 5. Slot 0 is left for the root.
     */
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0, so hasPendingBindings stays false until invalidateAll sets bit 1.
     */
    public long dirtyFlags;

    static {
        sViewsWithIds.put(R.id.items, 1);
        sViewsWithIds.put(R.id.t1, 2);
        sViewsWithIds.put(R.id.text_total_balance, 3);
        sViewsWithIds.put(R.id.t2, 4);
        sViewsWithIds.put(R.id.text_removable_balance, 5);
    }

    public RrpFragmentBalanceDetailsBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView firstLabel, TextView secondLabel, TextView removableBalanceText, TextView totalBalanceText) {
        super(_bindingComponent, _root, firstLabel, secondLabel, removableBalanceText, totalBalanceText);

    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _data) {
        // Returns true for every id and stores nothing, because the layout declares no variables.
        boolean variableSet = true;

        return variableSet;
    }
    @Override
    public final boolean onFieldChange(int _id, Object _localFieldObject, int _change) {
        switch (_id) {
            case 0: return false;
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1;
        }

        super.requestRebind();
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
    public final void executeBindings() {
        // There is no value to bind, so only the pending flag is cleared.
        synchronized (this) {
            this.dirtyFlags = 0;
        }
    }
}
