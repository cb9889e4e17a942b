package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import databinding.RrpLayoutInputNumberPasswordBinding;

/**
 * Binding with no variables: the views are passed in through the constructor, and there is nothing
 * to observe or rebind.
 */
public final class RrpLayoutInputNumberPasswordBindingImpl extends RrpLayoutInputNumberPasswordBinding  {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(com.evdaza.refahplus.R.id.layout_edittext, 1);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt_label, 4);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.edittext_number, 3);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt_error, 2);
        }

            public long mDirtyFlags;

        public RrpLayoutInputNumberPasswordBindingImpl(View root, EditText numberInput, TextView labelText, TextView errorText,
                ConstraintLayout container, DataBindingComponent bindingComponent) {
            super(root, numberInput, labelText, errorText, container, bindingComponent);
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Setting 0x1 marks the single static bit, so hasPendingBindings reports true
                    // until executeBindings clears it.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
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
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final void executeBindings() {
            // With no bound values, a pass only clears the flags.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
