package binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;

import app.binding.SubmitLayoutBinding;

/**
 * Confirmation layout with an amount field and a submit button. It is built directly from an
 * inflated root.
 */
public final class DialogChangeAmountKahobaBindingImpl extends SubmitLayoutBinding {

    /**
     * Starts at -1 so every bit is set and hasPendingBindings is true even before the first pass.
     */
    public long dirtyFlags = -1;

    public DialogChangeAmountKahobaBindingImpl(View root, DataBindingComponent bindingComponent) {
        // mapBindings collects the root's 3 tagged views into slots 0 to 2, which the private
        // constructor reads.
        this(root, bindingComponent, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private DialogChangeAmountKahobaBindingImpl(View root, DataBindingComponent bindingComponent, Object[] bindings) {
        super(bindingComponent, root, (Submit) bindings[2], (CurrencyInput) bindings[1]);
        // The layout tags are cleared once the views are mapped. setRootTag then links the root
        // view to this binding.
        this.submit.setTag(null);
        ((CurrencyInput) this.layout).setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // Schedules the first pass so the submit text is set right after construction.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        if ((dirtyFlags & 0x1L) != 0) {

            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.confirm_and_continue),  null,  null, null, null);

            ((CurrencyInput) this.layout).getResources().getString(R.string.amount);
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
            // Bit 0x1 is the only bit executeBindings checks here.
            dirtyFlags = 1L;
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
}
