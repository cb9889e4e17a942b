package binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.balance.ReceiveBalanceViewModel;
import app.bindingadapter.ButtonBinder;
import app.cardinput.CardInputBinder;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import com.evdaza.refahplus.databinding.RrpFragmentCardBalanceBinding;

/**
 * Binding for the receive-balance form, with no mapped view ids.
 */
public final class RrpFragmentCardBalanceBindingImpl extends RrpFragmentCardBalanceBinding {

    /**
     * Bit 1 means the view model was replaced or sent a whole-object change. Bit 2 means the
     * loading LiveData changed, bit 4 means view model field 3 changed, and bit 8 means
     * invalidateAll was called.
     */
    public long mDirtyFlags;

    public RrpFragmentCardBalanceBindingImpl(DataBindingComponent bindingComponent, View root,
                                     Submit submitButton, CvvInput cvvInput,
                                     DPinInput dPinInput, TextSelectCardInput cardSelectInput) {
        super(bindingComponent, root, submitButton, cvvInput, dPinInput, cardSelectInput);
    }

    /**
     * Field 0 sets bit 1 and field 3 sets bit 4. Any other field id returns false.
     */
    private boolean onChangeViewModel(ReceiveBalanceViewModel ViewModel, int fieldId) {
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
            // Bit 8 replaces any pending bits and is inside both masks, 15 and 11, so everything
            // is rebound.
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
        // A value of a type other than ReceiveBalanceViewModel throws ClassCastException.
        if (2 == variableId) {
            setViewModel((ReceiveBalanceViewModel) variable);
        } else {
            variableSet = false;
        }
        return variableSet;

    }

    private void setViewModel(ReceiveBalanceViewModel Model) {
        // Moves the slot 0 observer to the new model. A null model only drops the old one.
        updateRegistration(0, Model);
        this.mViewModel = Model;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeViewModel((ReceiveBalanceViewModel) object, fieldId);

            // Slot 1 is registered in executeBindings with viewModel.loading.
            case 1:
                return onChangeViewModelIsChargeByIr(
                        (MutableLiveData<Boolean>) object, fieldId);
        }
        return false;
    }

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
        long dirtyFlags = 0;
        // Copy and clear under the lock so changes arriving mid-pass set bits for the next pass.
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ReceiveBalanceViewModel viewModel = mViewModel;
        Card viewModelSelectedCard = null;
        LiveData<Boolean> viewModelLoading = null;
        String viewModelSelectedCardCardNumber = null;

        if ((dirtyFlags & 15) != 0) {

            if (viewModel != null) {
                // read viewModel.selectedCard
                viewModelSelectedCard = viewModel.selectedCard;
                viewModelLoading = viewModel.loading;
            }
            // This runs even when the model is null, so slot 1 always tracks the current model's
            // LiveData.
            updateLiveDataRegistration(1, viewModelLoading);

            if (viewModelSelectedCard != null) {
                // read viewModel.selectedCard.cardNumber
                viewModelSelectedCardCardNumber = viewModelSelectedCard.getCardNumber();
            }
            if (viewModelLoading != null) {
                viewModelLoading.getValue();
            }
        }
        // Mask 11 equals 1|2|8. A field-3 change alone (4 & 11 = 0) leaves the fixed button text
        // untouched.
        if ((dirtyFlags & 11) != 0) {
            ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.receive_balance), null, null, null, null);
            this.cvvInput.getResources().getString(R.string.cvv2);
            this.dPinInput.getResources().getString(R.string.second_pass);
        }
        if ((dirtyFlags & 15) != 0) {
            // Runs on any pending bit (mask 15). With no selected card, the card number passed is
            // null.
            CardInputBinder.bindCardText(this.cardSelectInput, cardSelectInputGetResourceString(), viewModelSelectedCardCardNumber);
        }
    }

    private String cardSelectInputGetResourceString() {
        String cardResourceString1 = cardSelectInput.getResources().getString(R.string.card);
        return cardResourceString1;
    }
}
