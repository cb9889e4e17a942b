package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.SearchInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;

import app.bindingadapter.ButtonBinder;
import app.selectcard.support.CardListViewModel;

import app.binding.SearchListBinding;
import com.evdaza.refahplus.databinding.RrpFragmentSelectCardBinding;

/**
 * Card list screen binding built on SearchListBinding. Bit 0x1 tracks the view model and bit 0x2
 * the constant button and hint; only 0x2 binds anything.
 */
public final class RrpFragmentSelectCardBindingImpl extends RrpFragmentSelectCardBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Values are slot indices into the mapped bindings array, not view ids.
        sViewsWithIds.put(R.id.progress_bar, 3);
        sViewsWithIds.put(R.id.recyclerview, 4);
        sViewsWithIds.put(R.id.tryAgainLayout, 5);
    }

    public RrpFragmentSelectCardBindingImpl(DataBindingComponent bindingComponent, View root, Submit button,
            SearchInput searchInput, ProgressBar progressBar, RecyclerView recyclerView, TryAgainView tryAgainView) {
        super(bindingComponent, root, button, searchInput, progressBar, recyclerView, tryAgainView);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // This assigns rather than ORs. 0x2 is the only bit executeBindings reads, so dropping
            // a pending 0x1 loses nothing.
            mDirtyFlags = 2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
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
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardListViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardListViewModel ViewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    // This bit only makes hasPendingBindings true; executeBindings binds nothing
                    // for it.
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear under the lock, so a change that arrives during binding sets fresh bits
        // for the next pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        // The label, icon and hint are constants, so they are bound only after invalidateAll.
        if ((dirtyFlags & 0x2L) != 0) {
                    ButtonBinder.bind(this.button, this.button.getResources().getString(R.string.add_card),
                             AppCompatResources.getDrawable(this.button.getContext(), R.drawable.ic_add),
                             null, null, null);
                    String searchHint = this.searchInput.getResources().getString(R.string.search_by_name_or_number);
                    if (searchHint != null) {
                        this.searchInput.getBinding().input.setHint(searchHint);
                    }
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
        flag mapping end*/
}
