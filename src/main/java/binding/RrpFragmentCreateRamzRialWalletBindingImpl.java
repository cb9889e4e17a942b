package binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import app.bindingadapter.ButtonBinder;
import app.cardinput.CardInputBinder;
import app.renlavan.CardViewModel;

import app.binding.CardFormBaseBinding;

/**
 * Binds the card form to a CardViewModel. Bits: 0x1 is the variable or field 0, 0x2 is loading,
 * 0x4 is field 3, and 0x8 comes from invalidateAll.
 */
public final class RrpFragmentCreateRamzRialWalletBindingImpl extends CardFormBaseBinding  {

    public RrpFragmentCreateRamzRialWalletBindingImpl(View root, DataBindingComponent bindingComponent) {
        // Collects 5 views into slots: 0 is the root layout, 1 the card input, 2 cvv, 3 pin and 4
        // submit. The casts below depend on this order.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 5, null, null));
    }

    private RrpFragmentCreateRamzRialWalletBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {

        super(bindingComponent, root, (Submit) (bindings[4]),
                (CvvInput) (bindings[2]),
                (DPinInput) (bindings[3]),
                (TextSelectCardInput) (bindings[1]));

        // mapBindings locates views by tag. Once the views sit in fields, their tags are cleared.
        this.submitButton.setTag(null);
        this.cvvInput.setTag(null);
        this.pinInput.setTag(null);
        this.cardInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        setRootTag(root);
        // mDirtyFlags starts with every bit set, and this call replaces it with 0x8. The first
        // pass therefore runs every block.
        invalidateAll();

    }
    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        // Copy and clear the flags under the lock, so changes arriving mid-pass trigger another
        // pass.
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        Boolean viewModelLoadingValue = null;
        LiveData viewModelLoading = null;
        Card viewModelSelectedCard = null;
        String viewModelSelectedCardCardNumber = null;
        CardViewModel viewModel = mViewModel;


        // Any change re-reads both selectedCard and loading. Registration runs even for a null
        // LiveData, so local field 1 tracks the current one.
        if ((dirtyFlags & 0xfL) != 0) {

                if (viewModel != null) {
                    // read viewModel.selectedCard
                    viewModelSelectedCard = viewModel.selectedCard;
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }

                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelSelectedCard != null) {
                    // read viewModel.selectedCard.cardNumber
                    viewModelSelectedCardCardNumber = viewModelSelectedCard.getCardNumber();
                }

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                }
        }
        // 0xb is 0x1|0x2|0x8. A field-3 change alone does not relabel the button.
        if ((dirtyFlags & 0xbL) != 0) {

                ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.create), null, null, null, null);
                this.cvvInput.getResources().getString(R.string.cvv2);
                this.pinInput.getResources().getString(R.string.second_pass);
        }
        // A null selected card passes a null card number to bindCardText.
        if ((dirtyFlags & 0xfL) != 0) {

                CardInputBinder.bindCardText(this.cardInput, this.cardInput.getResources().getString(R.string.card), viewModelSelectedCardCardNumber);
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
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((CardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 maps to 0x1 and field 3 to 0x4. Other ids return false and schedule no rebind.
     */
    private boolean onChangeViewModel(CardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                    mDirtyFlags |= 0x4L;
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
        // Only variable id 2 is accepted. It is registered as local field 0 and marked 0x1.
        if (2 == variableId) {
            CardViewModel ViewModel = (CardViewModel) variable;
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
    public long mDirtyFlags = 0xffffffffffffffffL;
}
