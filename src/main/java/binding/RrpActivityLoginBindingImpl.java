package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

import app.bindingadapter.ButtonBinder;
import app.inject.AuthSession;
import numberinput.NumberInputBinder;

import app.binding.ActivityLoginBinding;

/**
 * Binds the login and verification form to an AuthSession. Bits: 0x1 is the variable or field 0,
 * 0x2 is loading, 0x4 is field 1, 0x8 is field 5, 0x10 is field 4, and 0x20 comes from
 * invalidateAll. 0x40 to 0x2000 are ternary branch bits.
 */
public final class RrpActivityLoginBindingImpl extends ActivityLoginBinding  {

    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 10);
        viewIds.put(R.id.logo, 11);
        viewIds.put(R.id.text_not_receive_text, 12);
        viewIds.put(R.id.text_resend, 13);
        viewIds.put(R.id.change_language, 14);
        viewIds.put(R.id.text_version, 15);
    }

    public RrpActivityLoginBindingImpl(DataBindingComponent bindingComponent, View root, Submit submitBtn, Submit resendBtn, ImageButton changeLanguageBtn, NumberInput codeInputEdt, NumberInput mobileInputEdt, NumberInput nationalInputEdt, LinearLayout lockedHintBox, LinearLayout linResend, LinearLayout linCode, ConstraintLayout linLogin, TextView textNotReceive, TextView textResend, TextView textVersion, TextView pendingCodeText) {

        super(bindingComponent, root, submitBtn, resendBtn, changeLanguageBtn, codeInputEdt, mobileInputEdt, nationalInputEdt, lockedHintBox, linResend, linCode, linLogin, textNotReceive, textResend, textVersion, pendingCodeText);

    }
    @Override
    public final void executeBindings() {
        // Copy and clear the flags under the lock, so changes arriving mid-pass trigger another
        // pass.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadingValue = null;
        AuthSession viewModel = mViewModel;
        int lockedHintBoxVisibility = 0;
        LiveData viewModelLoading = null;
        boolean viewModelOtpSent = false;
        boolean viewModelLocked = false;
        String viewModelPendingCode = null;
        int linResendVisibility = 0;
        int linCodeVisibility = 0;

        if ((dirtyFlags & 0x3fL) != 0) {

                    // 0x31 is 0x1|0x10|0x20. locked is re-read on a view model swap, a field-4
                    // change or full invalidation.
                    if ((dirtyFlags & 0x31L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.locked
                                viewModelLocked = viewModel.isLocked();
                            }
                        if ((dirtyFlags & 0x31L) != 0) {
                            // Branch bits for the locked ternary. The hint box is VISIBLE when
                            // locked and GONE otherwise.
                            if(viewModelLocked) {
                                    dirtyFlags |= 0x80L;
                                    dirtyFlags |= 0x2000L;
                            }
                            else {
                                    dirtyFlags |= 0x40L;
                                    dirtyFlags |= 0x1000L;
                            }
                        }

                            // read viewModel.locked ? View.VISIBLE : View.GONE
                            lockedHintBoxVisibility = ((viewModelLocked) ? (View.VISIBLE) : (View.GONE));
                    }
                    // 0x29 is 0x1|0x8|0x20, so pendingCode follows field 5.
                    if ((dirtyFlags & 0x29L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.pendingCode
                                viewModelPendingCode = viewModel.getPendingCode();
                            }
                    }
                    // 0x23 is 0x1|0x2|0x20. Registration runs even for a null LiveData, so local
                    // field 1 tracks the current one.
                    if ((dirtyFlags & 0x23L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.loading
                                viewModelLoading = viewModel.loading;
                            }

                            updateLiveDataRegistration(1, viewModelLoading);

                            if (viewModelLoading != null) {
                                // read viewModel.loading.getValue()
                                viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                            }
                    }
                    // 0x25 is 0x1|0x4|0x20. linResend and linCode always get opposite visibility:
                    // resend is shown and code hidden once otpSent is true, and the reverse
                    // otherwise.
                    if ((dirtyFlags & 0x25L) != 0) {

                            if (viewModel != null) {
                                // read viewModel.otpSent
                                viewModelOtpSent = viewModel.isOtpSent();
                            }
                        if ((dirtyFlags & 0x25L) != 0) {
                            if(viewModelOtpSent) {
                                    dirtyFlags |= 0x800L;
                                    dirtyFlags |= 0x200L;
                            }
                            else {
                                    dirtyFlags |= 0x400L;
                                    dirtyFlags |= 0x100L;
                            }
                        }

                            // read viewModel.otpSent ? View.VISIBLE : View.GONE
                            linResendVisibility = ((viewModelOtpSent) ? (View.VISIBLE) : (View.GONE));
                            // read viewModel.otpSent ? View.GONE : View.VISIBLE
                            linCodeVisibility = ((viewModelOtpSent) ? (View.GONE) : (View.VISIBLE));
                    }
        }
        // The submit button label is rebound together with the locked hint box, under the same
        // mask.
        if ((dirtyFlags & 0x31L) != 0) {

                ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.confirm), null, null, null, null);
                this.lockedHintBox.setVisibility(lockedHintBoxVisibility);
        }
        // Only invalidateAll sets 0x20, so the resend label and code input setup run once per full
        // invalidation.
        if ((dirtyFlags & 0x20L) != 0) {

                ButtonBinder.bind(this.resendButton, this.resendButton.getResources().getString(R.string.get_verification_code), null, null, null, null);
                NumberInputBinder.bindNumberInput(this.codeInput, this.codeInput.getResources().getString(R.string.enter_verification_code), (Boolean) false, this.codeInput.getResources().getString(R.string.error_verification_code), 6, 6, this.codeInput.getResources().getString(R.string.verification_code));
        }
        // The loading value is passed without safeUnbox, so it is null when loading or its value
        // is null.
        if ((dirtyFlags & 0x23L) != 0) {

                NumberInputBinder.bindNumberInput(this.mobileInput, this.mobileInput.getResources().getString(R.string.mobile_number_sample), viewModelLoadingValue, null, 11, 11, this.mobileInput.getResources().getString(R.string.mobile_number));
                NumberInputBinder.bindNumberInput(this.nationalInput, this.nationalInput.getResources().getString(R.string.enter_national_code), viewModelLoadingValue, null, 10, 10, this.nationalInput.getResources().getString(R.string.national_code));
        }
        if ((dirtyFlags & 0x25L) != 0) {

                this.linResend.setVisibility(linResendVisibility);
                this.linCode.setVisibility(linCodeVisibility);
        }
        if ((dirtyFlags & 0x29L) != 0) {

                TextViewBindingAdapter.setText(this.pendingCodeText, viewModelPendingCode);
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
                // 0x20 lies inside every mask tested (0x3f, 0x31, 0x29, 0x23, 0x25), so a full
                // pass runs all blocks.
                mDirtyFlags = 0x20L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((AuthSession) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field ids map to bits as 0→0x1, 1→0x4, 5→0x8 and 4→0x10. Other ids return false.
     */
    private boolean onChangeViewModel(AuthSession ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 1) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
            }
            return true;
        }
        else if (fieldId == 5) {
            synchronized(this) {
                    mDirtyFlags |= 0x8L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                    mDirtyFlags |= 0x10L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelLoading(MutableLiveData ViewModelLoading, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            AuthSession ViewModel = (AuthSession) variable;
            updateRegistration(0, ViewModel);
            this.mViewModel = ViewModel;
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

    // dirty flag
    public long mDirtyFlags;
}
