package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapter.ButtonBinder;
import numberinput.NumberInputBinder;
import app.network.call.PaymentViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import inquiries.InquiryViewModel;

import app.binding.InquiryFormBinding;

public final class FragmentInquiriesRialGuaranteeBindingImpl extends InquiryFormBinding {

    /**
     * Starts at -1, with every bit set, so the binding reports pending work until invalidateAll
     * narrows the flags to 4. Bits: 1 means the view model was replaced, 2 means isLoading
     * changed, 4 means a full rebind.
     */
    public long dirtyFlags = -1;

    public FragmentInquiriesRialGuaranteeBindingImpl(View _root, DataBindingComponent _bindingComponent) {
        // Collects 4 views: slot 0 is the root ConstraintLayout and slots 1 to 3 are the inputs
        // and the button. No id map is passed.
        this(_bindingComponent, _root, ViewDataBinding.mapBindings(_bindingComponent, _root, 4, null, null));
    }

    private FragmentInquiriesRialGuaranteeBindingImpl(DataBindingComponent _bindingComponent, View _root, Object[] bindings) {
        // The slot order matters: 3 is the button, 2 the guarantee code input and 1 the national
        // code input.
        super(_bindingComponent, _root, (Submit) bindings[3], (NumberInput) bindings[2], (NumberInput) bindings[1]);

        // The tags were only needed to locate the views in mapBindings, so they are cleared once
        // the views are captured.
        inquiryButton.setTag(null);
        guaranteeCodeInput.setTag(null);
        nationalCodeInput.setTag(null);

        ((ConstraintLayout) bindings[0]).setTag(null);

        setRootTag(_root);

        // Makes the first executeBindings set everything, including the constant button text.
        invalidateAll();
    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _data) {
        boolean variableSet = true;

        // Only variable id 2, the view model, is accepted. Returning false for any other id tells
        // the caller this binding does not own that variable.
        if (2 == _id) {
            InquiryViewModel viewModel = (InquiryViewModel) _data;

            // Slot 0 observes the new view model, and the observer on the previous one is dropped.
            updateRegistration(0, viewModel);

            this.mViewModel = viewModel;

            synchronized (this) {
                dirtyFlags |= 1;
            }

            notifyPropertyChanged(2);

            super.requestRebind();
        } else {
            variableSet = false;
        }

        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int _id, Object _localFieldObject, int _change) {
        switch (_id) {
            // These cases must match the registration slots: 0 is the view model and 1 is its
            // isLoading LiveData.
            case 0: return onChangeViewModel((InquiryViewModel) _localFieldObject, _change);
            case 1: return onChangeViewModelIsLoading((MutableLiveData<Boolean>) _localFieldObject, _change);
        }

        return false;
    }

    private boolean onChangeViewModel(InquiryViewModel _viewModel, int _id) {
        // Only change id 0, a whole-object change, marks the view model dirty. Other property ids
        // are ignored.
        if (_id == 0) {
            synchronized (this) {
                dirtyFlags |= 1;

                return true;
            }
        }

        return false;
    }

    private boolean onChangeViewModelIsLoading(MutableLiveData<Boolean> _viewModelIsLoading, int _id) {
        if (_id == 0) {
            synchronized (this) {
                dirtyFlags |= 2;

                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Assigns instead of OR-ing. Bit 4 on its own passes every mask in executeBindings,
            // because 7 includes 4.
            dirtyFlags = 4;
        }

        super.requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public final void executeBindings() {
        // The flags are copied and cleared under the lock. A change that arrives during binding
        // then schedules another pass instead of being lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        // Read through the PaymentViewModel type, which declares isLoading.
        PaymentViewModel viewModel = this.mViewModel;

        // Mask 7 covers view model, isLoading and full rebind. Any of them reloads isLoading and
        // rebinds both inputs.
        final long flag1 = dirtyFlags & 7;

        Boolean viewModelIsLoading = null;

        if (flag1 != 0) {
            LiveData<Boolean> viewModelIsLoading_ = null;

            if (viewModel != null) {
                // read viewModel.isLoading
                viewModelIsLoading_ = viewModel.isLoading();
            }

            // Re-registered on every pass so a new view model moves the observer to its own
            // isLoading. A null value clears the slot.
            updateLiveDataRegistration(1, viewModelIsLoading_);

            if (viewModelIsLoading_ != null) {
                // read viewModel.isLoading.getValue()
                viewModelIsLoading = viewModelIsLoading_.getValue();
            }
        }

        // The button label is constant, so it is set only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            {
                ButtonBinder.bind(this.inquiryButton, inquiryButton.getResources().getString(R.string.inquiry), null, null, null, null);
            }
        }

        if (flag1 != 0) {
            {
                // 16 and 11 go in the slot that the bill form fills with its maximum length. The
                // minimum length and the hint stay null.
                NumberInputBinder.bindNumberInput(this.guaranteeCodeInput, null, viewModelIsLoading, guaranteeCodeInput.getResources().getString(R.string.error_guarantee_code), 16, null, guaranteeCodeInput.getResources().getString(R.string.guarantee_code));

                NumberInputBinder.bindNumberInput(this.nationalCodeInput, null, viewModelIsLoading, nationalCodeInput.getResources().getString(R.string.enter_national_code), 11, null, nationalCodeInput.getResources().getString(R.string.national_code));
            }
        }
    }
}
