package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import com.google.android.material.bottomnavigation.BottomNavigationView;
import com.evdaza.refahplus.R;

import viewbinding.IncludedLayoutBinding;

import databinding.RrpActivityMainBinding;

/**
 * Has no variables or observed fields. mDirtyFlags only records whether an invalidation is still
 * pending.
 */
public final class RrpActivityMainBindingImpl extends RrpActivityMainBinding  {

    /**
     * Maps the toolbar, nav host and bottom navigation ids to slots 1, 2 and 3.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.toolbar, 1);
        viewIds.put(R.id.navHost, 2);
        viewIds.put(R.id.bottom_navigation, 3);
    }

    public RrpActivityMainBindingImpl(DataBindingComponent bindingComponent, View root, BottomNavigationView bottomNav, ConstraintLayout rootM, IncludedLayoutBinding toolbarBind) {

        super(bindingComponent, root, bottomNav, rootM, toolbarBind);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0;
        }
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
    public final void invalidateAll() {
        synchronized(this) {
                // 0x1 keeps hasPendingBindings true until the next executeBindings clears it.
                mDirtyFlags = 0x1L;
        }
        requestRebind();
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

    // dirty flag
    public long mDirtyFlags;
}
