/*
 * Implements the binding for a bill wallet list item that has no bound variables. Setting a
 * variable, executing bindings and field changes do no view work. Only a single dirty flag is
 * tracked, and invalidateAll additionally requests a rebind. A static table pairs each of the
 * item's view ids with an index from 1 to 14.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;

import com.evdaza.refahplus.R;

import app.binding.LayoutBaseBinding;

public final class RrpItemBillWalletBindingImpl extends LayoutBaseBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.img_type, 1);
        viewIds.put(R.id.txt_title, 2);
        viewIds.put(R.id.date_title, 3);
        viewIds.put(R.id.txt_date, 4);
        viewIds.put(R.id.amount_title, 5);
        viewIds.put(R.id.txt_amount, 6);
        viewIds.put(R.id.QR_title, 7);
        viewIds.put(R.id.txt_QR, 8);
        viewIds.put(R.id.receiver_title, 9);
        viewIds.put(R.id.txt_receiver, 10);
        viewIds.put(R.id.tracking_code_title, 11);
        viewIds.put(R.id.txt_tracking_code, 12);
        viewIds.put(R.id.account_title, 13);
        viewIds.put(R.id.txt_account, 14);
    }

    public RrpItemBillWalletBindingImpl(Object bindingComponent, View root, int localFieldCount) {

        super(bindingComponent, root, localFieldCount);

    }
    @Override
    public final void executeBindings() {
        synchronized(this) {
            // Clearing the flags is the only effect, so hasPendingBindings reports false until
            // invalidateAll runs again.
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
                // Setting bit 0 makes hasPendingBindings return true until the next
                // executeBindings, and requestRebind then schedules that pass.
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
        // Returns true for any variable id and ignores the value, so every variable appears
        // accepted.
        boolean variableSet = true;
            return variableSet;
    }

    // dirty flag
    public long mDirtyFlags;
}
