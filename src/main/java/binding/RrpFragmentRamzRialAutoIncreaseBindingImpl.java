package binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;

import currency.CurrencyInputAction;
import app.bindingadapter.ButtonBinder;
import app.renlavan.autoincrease.SubscriptionViewModel;

import com.evdaza.refahplus.databinding.RrpFragmentRenlaVanAutoIncreaseBinding;

/**
 * Binds SubscriptionViewModel (variable id 2) to the plan form: the submit label and amount input,
 * rebound whenever the view model or its loading state changes.
 */
public final class RrpFragmentRamzRialAutoIncreaseBindingImpl extends RrpFragmentRenlaVanAutoIncreaseBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(com.evdaza.refahplus.R.id.scv_inputs, 3);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.layout_active, 4);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.radioGroup, 5);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.txt_monthly, 8);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.title_three_month, 7);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.title_six_month, 9);
            sViewsWithIds.put(com.evdaza.refahplus.R.id.title_yearly, 6);
        }

            // 0x1: view model, 0x2: its loading state, 0x4: static texts, 0x8 / 0x10: not loading / loading
            public long mDirtyFlags;

        public RrpFragmentRamzRialAutoIncreaseBindingImpl(DataBindingComponent bindingComponent, View root, Submit submitButton,
                ConstraintLayout activeLayout, CurrencyInput amountInput, RadioButton monthlyRadio,
                RadioButton threeMonthRadio, RadioButton sixMonthRadio, RadioButton yearlyRadio) {
            super(bindingComponent, root, submitButton, activeLayout, amountInput, monthlyRadio, threeMonthRadio,
                    sixMonthRadio, yearlyRadio);
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Only the static bit is set, but the blocks check 0x7, so a full pass still
                    // reads the loading state.
                    mDirtyFlags = 0x4L;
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
                // Only variable id 2 is handled. Other ids return false.
                if (2 == variableId) {
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) variable;
                    // Slot 0 must stay the view model for onFieldChange case 0 to mark 0x1.
                    updateRegistration(0, viewModel);
                    this.viewModel = viewModel;
                    synchronized(this) {
                        mDirtyFlags |= 0x1L;
                    }
                    notifyPropertyChanged(2);
                    super.requestRebind();
                }
                else {
                    variableSet = false;
                }
                return variableSet;
        }

        @Override
        public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            // localFieldId is the registration slot: 0 is the view model, 1 is the loading
            // LiveData registered in executeBindings.
            switch (localFieldId) {
                case 0 : {
                    SubscriptionViewModel viewModel = (SubscriptionViewModel) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x1L;
                        }
                        return true;
                    }
                    return false;
                }
                case 1 : {
                    MutableLiveData viewModelLoading = (MutableLiveData) object;
                    if (fieldId == 0) {
                        synchronized(this) {
                                mDirtyFlags |= 0x2L;
                        }
                        return true;
                    }
                    return false;
                }
            }
            return false;
        }

        @Override
        public final void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = mDirtyFlags;
                mDirtyFlags = 0;
            }
            // Read through its SubscriptionViewModel type; only loading is used.
            SubscriptionViewModel viewModel = this.viewModel;
            Boolean viewModelLoadingGetValue = null;
            LiveData viewModelLoading = null;
            boolean viewModelLoadingGetValueBooleanValue = false;

            // 0x7 covers 0x1, 0x2 and 0x4. 0x8 and 0x10 are never stored; they are only added to
            // the local copy.
            if ((dirtyFlags & 0x7L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    // Re-registering slot 1 on every pass ties onFieldChange case 1 to the
                    // LiveData held at that moment.
                    updateLiveDataRegistration(1, viewModelLoading);

                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    }

                    // safeUnbox turns null into false. Example: no view model gives false, so 0x8
                    // is added rather than 0x10.
                    viewModelLoadingGetValueBooleanValue = ViewDataBinding.safeUnbox(viewModelLoadingGetValue);

                    if ((dirtyFlags & 0x7L) != 0) {
                        if (viewModelLoadingGetValueBooleanValue) {
                                dirtyFlags |= 0x10L;
                        }
                        else {
                                dirtyFlags |= 0x8L;
                        }
                    }
            }
            // Same mask as above, so a loading change alone also rebinds the button and amount
            // texts.
            if ((dirtyFlags & 0x7L) != 0) {

                    ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.confirm), null, null, null, null);
                    this.amountInput.getResources().getString(R.string.amount);
                    CurrencyInputAction.bind(this.amountInput, this.amountInput.getResources().getString(R.string.amount_digital_rial), null, null);
            }
    }
}
