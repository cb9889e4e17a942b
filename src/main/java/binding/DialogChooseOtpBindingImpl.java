package binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.binding.PinOptionsBaseBinding;

/**
 * Binds the two option rows under a LinearLayout root. The views are looked up with mapBindings,
 * using the slot numbers in sViewsWithIds.
 */
public final class DialogChooseOtpBindingImpl extends PinOptionsBaseBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds;
        static {
            sViewsWithIds = new android.util.SparseIntArray();
            sViewsWithIds.put(com.evdaza.refahplus.R.id.btn_ussdPin, 1);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.icon1, 2);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt1, 3);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt1_des, 4);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.arrow1, 5);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.btn_otp, 6);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.icon2, 7);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt2, 8);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt2_des, 9);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.arrow2, 10);
        }

            /**
             * Every bit is set from construction. The constructor's invalidateAll then narrows it
             * to 0x1.
             */
            public long mDirtyFlags = -1L;

        public DialogChooseOtpBindingImpl(View root, DataBindingComponent bindingComponent) {
            // 11 is the size of the bindings array: slot 0 is the root layout and slots 1 to 10
            // come from sViewsWithIds. Adding an id means raising this count.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, sViewsWithIds));
        }
        private DialogChooseOtpBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Arguments follow the superclass parameter order, not slot order (slot 6 comes before
            // slot 1). Keep each cast matched to the view type behind its id.
            super(bindingComponent, root
                , (ConstraintLayout) bindings[6]
                , (ConstraintLayout) bindings[1]
                , (TextView) bindings[3]
                , (TextView) bindings[4]
                , (TextView) bindings[8]
                , (TextView) bindings[9]
                );
            ImageView arrow1 = (ImageView) bindings[5];
            ImageView arrow2 = (ImageView) bindings[10];
            ImageView icon1 = (ImageView) bindings[2];
            ImageView icon2 = (ImageView) bindings[7];
            ((LinearLayout) bindings[0]).setTag(null);
            // The root tag is cleared and then set for this binding before the first pass is
            // scheduled.
            setRootTag(root);
            // Schedules the first executeBindings so the initial state is applied.
            invalidateAll();
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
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
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
