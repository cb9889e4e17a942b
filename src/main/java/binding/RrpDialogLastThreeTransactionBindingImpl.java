package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import app.binding.RecyclerBinding;

/**
 * List screen binding in which only the submit button's text and color are bound.
 */
public final class RrpDialogLastThreeTransactionBindingImpl extends RecyclerBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    public long dirtyFlags;

    static {
        // recycler_view is the only view given a slot here.
        VIEW_IDS.put(R.id.recycler_view, 2);
    }

    public RrpDialogLastThreeTransactionBindingImpl(DataBindingComponent bindingComponent, View root, ConstraintLayout layout, RecyclerView recyclerView, Submit submit) {
        super(bindingComponent, root, layout, recyclerView, submit);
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
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes made during binding are kept for the
        // next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // Bit 0x1 comes only from invalidateAll.
        if ((dirtyFlags & 0x1L) != 0) {

            // The color is read from resources against the submit view's context.
            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.try_again),  null,  null, ViewDataBinding.getColorFromResource(this.submit, R.color.white), null);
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
            // Assignment rather than OR, because 0x1 is the only bit used.
            dirtyFlags = 1L;
        }
        requestRebind();
    }
}
