package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapter.ButtonBinder;
import app.cardinput.CardInputBinder;
import p3.CardDetailsViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import app.binding.CardActivateBinding;

public final class RrpFragmentCardActivateBindingImpl extends CardActivateBinding {

    /**
     * Only the scroll view is mapped here, at index 5.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrollView, 5);
    }

    /**
     * Bit 1 means the view model was replaced or sent a whole-object change. Bit 2 means the
     * loading LiveData changed, bit 4 means view model field 3 changed, and bit 8 means
     * invalidateAll was called.
     */
    public long mDirtyFlags;

    public RrpFragmentCardActivateBindingImpl(DataBindingComponent bindingComponent, View root,
                                   Submit submitButton, CvvInput cvvInput,
                                   DPinInput dPinInput, TextSelectCardInput cardSelectInput) {
        super(bindingComponent, root, submitButton, cvvInput, dPinInput, cardSelectInput);
    }

    /**
     * Field 0 sets bit 1 and field 3 sets bit 4. Other field ids return false and cause no rebind.
     */
    private boolean onChangeViewModel(CardDetailsViewModel ViewModel, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 1;
                }
                return true;
            }
            case 3: {
                synchronized (this) {
                    mDirtyFlags |= 4;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Bit 8 replaces any pending bits. Masks 15 and 11 both include it, so the next pass
            // rebinds everything.
            mDirtyFlags = 8;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable 2 is the view model. A value of another type throws ClassCastException.
        if (2 == variableId) {
            setViewModel((CardDetailsViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    private void setViewModel(CardDetailsViewModel Model) {
        // Moves the slot 0 observer to the new model. A null model only drops the old
        // registration.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        // Tells listeners on this binding that variable 2 changed.
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((CardDetailsViewModel) object, fieldId);

            // Slot 1 is registered in executeBindings with viewModel.loading.
            case 1:
                return onChangeViewModelIsChargeByIr(
                        (MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

    /**
     * Only field id 0 (a value change) sets bit 2.
     */
    private boolean onChangeViewModelIsChargeByIr(MutableLiveData<Boolean> ViewModelIsChargeByIr, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized (this) {
                    mDirtyFlags |= 2;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    public void executeBindings() {
        // Copy and clear under the lock. A change arriving during the pass then sets fresh bits
        // for the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        CardDetailsViewModel viewModel = mViewModel;
        boolean viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString = false;
        String viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString1 = null;
        Card viewModelSelectedCard = null;
        LiveData<Boolean> viewModelLoading = null;
        String viewModelSelectedCardCardNumber = null;

        // Mask 15 equals 1|2|4|8, so any pending bit re-reads the selected card and the loading
        // LiveData.
        if ((dirtyFlags & 15) != 0) {
            if (viewModel != null) {
                // read viewModel.selectedCard
                viewModelSelectedCard = viewModel.selectedCard;
                viewModelLoading = viewModel.loading;
            }
            // This runs even when the model is null, so slot 1 always follows the current model
            // and a null drops the old LiveData.
            updateLiveDataRegistration(1, viewModelLoading);

            if (viewModelSelectedCard != null) {
                // read viewModel.selectedCard.cardNumber
                viewModelSelectedCardCardNumber = viewModelSelectedCard.getCardNumber();
            }
            if (viewModelLoading != null) {
                viewModelLoading.getValue();
            }

            // Mask 11 equals 1|2|8 and leaves out bit 4. For example, dirtyFlags 4 gives 4 & 11 =
            // 0, so the button text is left as is, while dirtyFlags 2 gives 2 & 11 = 2 and
            // recomputes it.
            if ((dirtyFlags & 11) != 0) {
                if (viewModel != null) {
                    // read viewModel.isActive
                    viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString = viewModel.isActive;
                }
                if (((dirtyFlags & 11) != 0)) {
                    if (viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString) {
                        dirtyFlags |= 32;
                    } else {
                        dirtyFlags |= 16;
                    }
                }

                // read viewModel.isActive ? @string/activate : @string/deactivate
                viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString1 = ((viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString) ? (submitButton.getResources().getString(R.string.activate)) : (submitButton.getResources().getString(R.string.deactivate)));
            }
        }
        // When mViewModel is null, isActive stays false and the button shows the deactivate
        // string.
        if ((dirtyFlags & 11) != 0) {
                ButtonBinder.bind(this.submitButton, viewModelButtonTextTitleGetResourceBooleanActivateElseResourceString1, null, null, null, null);
                this.cvvInput.getResources().getString(R.string.cvv2);
                this.dPinInput.getResources().getString(R.string.second_pass);
        }
        if ((dirtyFlags & 15) != 0) {
                // Runs on any pending bit. When no card is selected, the card number passed is
                // null.
                CardInputBinder.bindCardText(this.cardSelectInput, cardSelectInputGetResourceString(), viewModelSelectedCardCardNumber);
        }
    }

    /**
     * The string is looked up again on every call.
     */
    private String cardSelectInputGetResourceString() {
        String cardResourceString1 = cardSelectInput.getResources().getString(R.string.card);
        return cardResourceString1;
    }
}
