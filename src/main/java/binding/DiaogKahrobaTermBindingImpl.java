package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.bindingadapter.ButtonBinder;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.binding.DiaogObmemexTermBinding;

/**
 * Inflates its views through mapBindings and binds only the submit label.
 */
public final class DiaogKahrobaTermBindingImpl extends DiaogObmemexTermBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.content, 2);
        viewIds.put(androidx.appcompat.R.id.checkbox, 3);
    }

    /**
     * Starts nonzero so hasPendingBindings is true before the constructor's invalidateAll narrows
     * it to bit 1.
     */
    public long dirtyFlags = -1L;

    public DiaogKahrobaTermBindingImpl(View _root, DataBindingComponent bindingComponent) {
        // 4 is the bindings array size: slot 0 is the root LinearLayout, 1 is submit, 2 is content
        // and 3 is the checkbox.
        this(bindingComponent, _root, ViewDataBinding.mapBindings(bindingComponent, _root, 4, null, viewIds));
    }
    private DiaogKahrobaTermBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The arguments follow the base constructor's order, so the checkbox from slot 3 comes
        // before the label from slot 2.
        super(bindingComponent, root, (Submit) bindings[1], (CheckBox) bindings[3], (TextView) bindings[2]);
        // initialize components
        this.submit.setTag(null);
        ((LinearLayout) bindings[0]).setTag(null);
        // Associates this binding with its root view so it can be looked up from that view.
        setRootTag(root);
        // Schedules the first bind, so the submit label is set.
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // The label is fixed text, so bit 1 is the only trigger.
        if ((dirtyFlags & 1L) != 0) {
            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.confirm_and_continue),null,null,null,null);
        }
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
            dirtyFlags = 0x1L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
            return variableSet;
    }

}
