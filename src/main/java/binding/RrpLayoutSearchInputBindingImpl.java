package binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.binding.SearchInputBaseBinding;

/**
 * Binding with no variables over the search input layout. It holds only the views passed in.
 */
public final class RrpLayoutSearchInputBindingImpl extends SearchInputBaseBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            // Slots 1 to 4. Slot 0 is the root.
            sViewsWithIds.put(com.evdaza.refahplus.R.id.textInputTitle, 4);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.edittext_search_input, 2);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.icon_search, 3);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.text_error, 1);
        }

            public long mDirtyFlags;

        public RrpLayoutSearchInputBindingImpl(DataBindingComponent bindingComponent, View root, EditText input, ImageView searchIcon,
                TextView errorText) {
            super(bindingComponent, root, input, searchIcon, errorText);
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Marks the single static bit, so hasPendingBindings reports true until the
                    // next pass.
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
                // Returns true for any variable id without storing it.
                return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            return false;
        }

        @Override
        public final void executeBindings() {
            // Nothing is bound, so a pass just clears the pending flags.
            synchronized(this) {
                mDirtyFlags = 0;
            }
        }
}
