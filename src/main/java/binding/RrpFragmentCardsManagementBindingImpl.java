/*
 * Concrete binding for the cards management screen. On a full rebind it labels the submit button
 * with an add-card string and icon. It forwards rebind, pending-state and lifecycle calls to the
 * included empty-list warning binding. State lives in mDirtyFlags, guarded by synchronized(this):
 * invalidateAll and the nested binding's change callback set bits, and executeBindings reads and
 * clears them before binding. The static tables tell the base class which views and include to
 * collect.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import app.bindingadapter.ButtonBinder;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;

import app.binding.EmptyTextBinding;
import com.evdaza.refahplus.databinding.RrpFragmentCardsManagementBinding;

public final class RrpFragmentCardsManagementBindingImpl extends RrpFragmentCardsManagementBinding {

    public static final SparseIntArray sViewsWithIds;
    public static final ViewDataBinding.IncludedLayouts sIncludes;
    static {
        // Six view slots; the view in slot 0 contains the include of
        // rrp_layout_empty_list_warning, whose binding fills slot 2.
        sIncludes = new ViewDataBinding.IncludedLayouts(6);
        sIncludes.setIncludes(0, new String[] {"rrp_layout_empty_list_warning"},
                new int[] {2}, new int[] {R.layout.rrp_layout_empty_list_warning});
        sViewsWithIds = new SparseIntArray();
        // Slots 3 to 5 receive the views with these ids when the layout's views are collected.
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.tryAgainLayout, 5);
    }
    /**
     * Bit 0x2 requests a full rebind, and bit 0x1 records a change in the included binding; it is
     * read and written only under the object lock.
     */
    public long mDirtyFlags;

    public RrpFragmentCardsManagementBindingImpl(DataBindingComponent bindingComponent, View root, Submit submitButton,
            EmptyTextBinding emptyListWarning, ProgressBar progressBar, RecyclerView recyclerView,
            TryAgainView tryAgainView) {
        super(bindingComponent, root, submitButton, emptyListWarning, progressBar, recyclerView, tryAgainView);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigned rather than ORed: a pending 0x1 is dropped, since the full rebind also
                // executes the included binding.
                mDirtyFlags = 0x2L;
        }
        emptyListWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Checked outside the lock, after this binding's own flags, so a clean parent still
        // reports pending work from the nested binding.
        if (emptyListWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Reports every variable id as handled without storing anything; no variable feeds
        // executeBindings.
        return true;
    }

    @Override
    public final void setLifecycleOwner(LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        emptyListWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeEmptyListWarning((EmptyTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeEmptyListWarning(EmptyTextBinding EmptyListWarning, int fieldId) {
        // Only fieldId 0 marks this binding dirty; any other id returns false and requests no
        // rebind.
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Copy and clear under the lock, so flags set while binding runs are kept for the next
            // pass instead of lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only a full invalidation rebinds the button. For example, with dirtyFlags 0x1, 0x1 & 0x2
        // is 0, so the button is skipped and only the included binding below runs.
        if ((dirtyFlags & 0x2L) != 0) {

            // Label and icon are resolved from the button's own resources and context, so they
            // follow its locale and theme.
            ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.add_card),
                    AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.ic_add), null, null, null);
        }
        // Runs on every pass, outside the flag check, so pending changes in the nested binding are
        // applied whenever this binding executes.
        executeBindingsOn(emptyListWarning);
    }

    /**
     * Public so that DataBinderMapperImpl, which builds this binding, can link the included layout's
     * binding to it.
     */
    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }
}
