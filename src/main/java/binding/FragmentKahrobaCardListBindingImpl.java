package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.button.MaterialButtonToggleGroup;
import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton;
import com.evdaza.refahplus.R;

import app.binding.CardListBinding;

public final class FragmentKahrobaCardListBindingImpl extends CardListBinding {

    /**
     * Starts at -1, with every bit set, so the binding reports pending work even before
     * invalidateAll runs.
     */
    public long dirtyFlags = -1;

    public FragmentKahrobaCardListBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // Ten slots: 0 is the root layout and 1 to 9 come from sViewsWithIds. That map is declared
        // further down, but static initialization completes before any constructor runs, so it is
        // already filled here.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 10, null, sViewsWithIds));
    }

    private FragmentKahrobaCardListBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // Each cast depends on the slot holding that view type. A slot of a different type throws
        // ClassCastException.
        super(_bindingComponent, _root, (ExtendedFloatingActionButton) bindings[9], (ImageView) bindings[8], (MaterialButton) bindings[5], (RecyclerView) bindings[7], (SwipeRefreshLayout) bindings[6], (MaterialButton) bindings[4], (MaterialButtonToggleGroup) bindings[3], (LinearLayout) bindings[1], (TextView) bindings[2]);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(_root);

        // Marks a rebind as pending, although executeBindings has nothing to set.
        invalidateAll();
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

    /**
     * Maps layout ids to binding slots. Slot 0 stays free for the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static
    {
        sViewsWithIds = new SparseIntArray();

        sViewsWithIds.put(R.id.toggleButtonLayout, 1);
        sViewsWithIds.put(R.id.top_title, 2);
        sViewsWithIds.put(R.id.toggleButton, 3);
        sViewsWithIds.put(R.id.shetab, 5);
        sViewsWithIds.put(R.id.mir, 4);
        sViewsWithIds.put(R.id.refresh, 6);
        sViewsWithIds.put(R.id.recycler_view, 7);
        sViewsWithIds.put(R.id.add_card_image, 8);
        sViewsWithIds.put(R.id.add_card, 9);

    }
}
