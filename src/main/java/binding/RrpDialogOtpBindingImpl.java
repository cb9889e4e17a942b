package binding;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;
import numberinput.NumberInputBinder;

import app.binding.SubmitNumberBinding;

/**
 * Binds fixed strings and styling onto the submit, cancel and number-input views. It holds no
 * variables and observes nothing.
 */
public final class RrpDialogOtpBindingImpl extends SubmitNumberBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.description, 4);
            sViewsWithIds.put(R.id.text_timer, 5);
            sViewsWithIds.put(R.id.layout_icon, 6);
            // This id is resolved from androidx.media's R class, not the app's.
            sViewsWithIds.put(androidx.media.R.id.icon, 7);
        }

            public long mDirtyFlags;

        public RrpDialogOtpBindingImpl(DataBindingComponent bindingComponent, View root, Submit submit, Submit cancel,
                TextView descriptionText, NumberInput numberInput, TextView timerText) {
            super(bindingComponent, root, submit, cancel, descriptionText, numberInput, timerText);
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
            long dirtyFlags = 0;
            synchronized(this) {
                // The flags are copied and cleared under the lock. A change flagged during the
                // pass then starts another pass instead of being lost.
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // 0x1 is the only bit, and only invalidateAll sets it. The texts are therefore applied
            // once per invalidation.
            if ((dirtyFlags & 0x1L) != 0) {

                    ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.cancel), null, AppCompatResources.getDrawable(this.submit.getContext(), R.drawable.shape_rounded_disable), ViewDataBinding.getColorFromResource(this.submit, R.color.hintColor), null);
                    ButtonBinder.bind(this.cancel, this.cancel.getResources().getString(R.string.confirm), null, null, null, null);
                    NumberInputBinder.bindNumberInput(this.numberInput, this.numberInput.getResources().getString(R.string.please_enter_code), null, null, 6, null, this.numberInput.getResources().getString(R.string.verification_code));
            }
        }
}
