package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.viewpager2.widget.ViewPager2;

import app.ui.hilt.SimOperatorHolder;

import com.google.android.material.tabs.TabLayout;
import com.evdaza.refahplus.R;

import com.evdaza.refahplus.databinding.RrpFragmentSelectInternetPackageBinding;

/**
 * Binding for a tab strip plus ViewPager2 layout. Slot 0 can only be registered from outside this
 * class, because setVariable never registers the value it is given.
 */
public final class RrpFragmentSelectInternetPackageBindingImpl extends RrpFragmentSelectInternetPackageBinding {

    /**
     * Maps layout view ids to bound-view indices 1 and 2.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.tabLayout, 1);
        viewIds.put(R.id.viewPager, 2);
    }

    public long pendingFlags;

    public RrpFragmentSelectInternetPackageBindingImpl(DataBindingComponent bindingComponent, View root, TabLayout tabLayout, ViewPager2 viewPager) {
        super(bindingComponent, root, tabLayout, viewPager);
    }

    /**
     * Field id 0 is the change notice for the whole object. It sets bit 1 and returns true so the
     * base class schedules a rebind. Any other field id is ignored.
     */
    private boolean onChangeViewModel(SimOperatorHolder holder, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    pendingFlags |= 1;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            pendingFlags = 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Value 2 is the full-invalidate bit, kept apart from the field-change bit 1.
            pendingFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (pendingFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // the view model variable is accepted, but nothing in this layout is bound to it
        boolean variableSet = true;
        // Any id other than 2 returns false.
        if (2 != variableId) {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((SimOperatorHolder) object, fieldId);
        }
        return false;
    }
}
