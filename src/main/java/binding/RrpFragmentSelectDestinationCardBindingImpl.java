/*
 * Concrete data binding for the destination-card search screen: it wires an included empty-list
 * warning layout, a search input and a recycler view, and turns change notices into dirty bits.
 * invalidateAll or a field change sets a bit and requests a rebind. executeBindings then snapshots
 * and clears the bits under the lock and applies them. The included binding is invalidated,
 * checked, given the lifecycle owner and executed along with this one, so callers handle only the
 * outer binding.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.SearchInput;

import app.selectcard.support.CardListViewModel;

import app.binding.EmptyTextBinding;
import com.evdaza.refahplus.databinding.RrpFragmentSelectDestinationCardBinding;

public final class RrpFragmentSelectDestinationCardBindingImpl extends RrpFragmentSelectDestinationCardBinding  {

    public static final ViewDataBinding.IncludedLayouts sIncludes;
    public static final SparseIntArray sViewsWithIds;
    static {
        // Five binding slots in all; the view at index 1 includes rrp_layout_empty_list_warning,
        // and that layout's binding goes into slot 3.
        sIncludes = new ViewDataBinding.IncludedLayouts(5);
        sIncludes.setIncludes(1, 
            new String[] {"rrp_layout_empty_list_warning"},
            new int[] {3},
            new int[] {R.layout.rrp_layout_empty_list_warning});
        sViewsWithIds = new SparseIntArray();
        // The recycler view is found by its id and stored in slot 4.
        sViewsWithIds.put(R.id.recyclerview, 4);
    }

    public RrpFragmentSelectDestinationCardBindingImpl(DataBindingComponent bindingComponent, View root, SearchInput searchInput,
            EmptyTextBinding emptyListWarning, RecyclerView recyclerView) {
        super(bindingComponent, root, searchInput, emptyListWarning, recyclerView);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // Assigning 4 replaces any pending bits rather than adding to them; the only work
            // executeBindings does, setting the search hint, depends on bit 0x4 alone.
            mDirtyFlags = 4L;
        }
        // The included binding keeps its own dirty flags, so it has to be invalidated separately.
        emptyListWarning.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout counts as pending for this binding too.
        if (emptyListWarning.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            // the view model is only type-checked, not stored
            CardListViewModel viewModel = (CardListViewModel) variable;
        }
        else {
            // Any other variable id is rejected by returning false, so the caller knows this
            // layout does not use it.
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable LifecycleOwner lifecycleOwner) {
        super.setLifecycleOwner(lifecycleOwner);
        // The included binding gets the same owner, so any lifecycle-aware observation inside it
        // follows this screen's lifecycle.
        emptyListWarning.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Only local field ids 0 and 1 are handled; any other id returns false and no rebind is
        // requested.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardListViewModel) object, fieldId);
            case 1 :
                return onChangeEmptyListWarning((EmptyTextBinding) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardListViewModel ViewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // Only a whole-object notice (field 0) marks the view model dirty; a notice
                    // about one property returns false and triggers no rebind.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeEmptyListWarning(EmptyTextBinding EmptyListWarning, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    // A whole-object change in the included binding sets bit 0x2 so this binding
                    // is scheduled as well.
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Reading and zeroing the flags in one synchronized block means a change arriving
            // during binding sets fresh bits for the next pass instead of being lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // Only bit 0x4 does work here: after invalidateAll (flags 4) the hint is set, while after
        // only a view model change (flags 1) the test 1 & 4 = 0 skips it and the bit is simply
        // cleared.
        if ((dirtyFlags & 0x4L) != 0) {
                    // The hint is read from resources on each such pass and applied to the input
                    // view exposed by the search input's own binding.
                    String searchHint = this.searchInput.getResources().getString(R.string.search_by_name_or_number);
                    if (searchHint != null) {
                        this.searchInput.getBinding().input.setHint(searchHint);
                    }
        }
        // Runs the included binding's pending updates on every pass, whether or not any of this
        // binding's flags were set.
        executeBindingsOn(emptyListWarning);
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): emptyListWarning
        flag 2 (0x4L): null
        flag mapping end*/

    /**
     * Public so that DataBinderMapperImpl, which builds this binding, can link the included layout's
     * binding to it.
     */
    @Override
    public void setContainedBinding(ViewDataBinding binding) {
        super.setContainedBinding(binding);
    }
}
