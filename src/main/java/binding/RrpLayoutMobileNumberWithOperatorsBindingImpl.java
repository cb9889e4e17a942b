package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import databinding.RrpLayoutMobileNumberWithOperatorsBinding;

/**
 * Binding with no variables. Its views come from the caller, so the ids below only record slot
 * numbers.
 */
public final class RrpLayoutMobileNumberWithOperatorsBindingImpl extends RrpLayoutMobileNumberWithOperatorsBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(com.evdaza.refahplus.R.id.layout_operators, 1);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.logo_rightel, 2);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.logo_hamrah_aval, 3);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.logo_irancell, 4);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.layout_edittext, 5);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.edittext_mobile_number, 6);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.btn_my_sim, 7);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt_error, 8);
        }

            public long mDirtyFlags;

        /**
         * Arguments are forwarded in the superclass order, which is independent of the slot
         * numbers above.
         */
        public RrpLayoutMobileNumberWithOperatorsBindingImpl(DataBindingComponent bindingComponent, View root, ImageView icon, EditText numberInput,
                ConstraintLayout container, ImageView arrowStart, ImageView arrowEnd, ImageView closeIcon,
                TextView errorText) {
            super(bindingComponent, root, icon, numberInput, container, arrowStart, arrowEnd, closeIcon, errorText);
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // 0x1 is the only flag, so invalidating just marks the binding pending.
                    mDirtyFlags = 0x1L;
            }
            requestRebind();
        }

        @Override
        public final boolean hasPendingBindings() {
            synchronized(this) {
                if (mDirtyFlags != 0) {
                    // Pending only between invalidateAll and the next executeBindings.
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
            // No values are bound, so a pass only clears the flags.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
