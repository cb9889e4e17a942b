package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bindingadapter.ButtonBinder;
import app.bindingadapter.TextInputBindingAdapter;
import app.cardinput.CardInputBinder;
import app.cardtocard.CardToCardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import com.evdaza.refahplus.databinding.RrpFragmentPayInstallmentBinding;

/**
 * Flag bits: 0x1 is a view model swap or full change, 0x2 a loading change, 0x4 a change of view
 * model property 3, and 0x8 a full invalidate. 0x10 and 0x20 exist only on the local copy inside
 * executeBindings.
 */
public final class RrpFragmentPayInstallmentBindingImpl extends RrpFragmentPayInstallmentBinding  {

    public static final android.util.SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new android.util.SparseIntArray();
        // The scroll view has an id but no expressions, so it is only mapped to slot 8 of the
        // bound-view array.
        sViewsWithIds.put(R.id.scrollView, 8);
    }
    // bit set of the bindings that still have to be refreshed
    public long mDirtyFlags;

    public RrpFragmentPayInstallmentBindingImpl(DataBindingComponent bindingComponent, View root, Submit submitButton,
            CardInput cardInput, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput dPinInput,
            TextInput textInput, TextSelectCardInput sourceCardInput) {
        super(bindingComponent, root, submitButton, cardInput, currencyInput, cvvInput, dPinInput, textInput,
                sourceCardInput);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x8 is the only bit that sets the fixed hint, label and input type on textInput, so
                // a full rebind must raise it.
                mDirtyFlags = 0x8L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
            if (2 == variableId) {
                CardToCardViewModel viewModel = (CardToCardViewModel) variable;
                // Observe the view model in slot 0 before storing it, so its change notifications
                // reach onFieldChange.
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
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardToCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardToCardViewModel ViewModel, int fieldId) {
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
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            // Take and clear the flags under the lock. A change arriving while binding sets fresh
            // bits and schedules another pass, so it is not lost.
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        LiveData<Boolean> viewModelLoading = null;
        String gettingSelectedCardCardNumber = null;
        CardToCardViewModel viewModel = this.viewModel;
        Card viewModelSelectedCard = null;
        boolean viewModelIsTransferring = false;

        if ((dirtyFlags & 0xfL) != 0) {



                // Without a view model, selectedCard stays null and isTransferring stays false, so
                // the source card is bound with a null number.
                if (viewModel != null) {
                    // read viewModel.selectedCard
                    viewModelSelectedCard = viewModel.selectedCard;
                    // read viewModel.isTransferring
                    viewModelIsTransferring = viewModel.isTransferring;
                }
            if ((dirtyFlags & 0xfL) != 0) {
                // 0x20 and 0x10 are local and only choose whether loading is read below. For
                // example, flags 0x1 with isTransferring false become 0x11.
                if (viewModelIsTransferring) {
                        dirtyFlags |= 0x20L;
                }
                else {
                        dirtyFlags |= 0x10L;
                }
            }


            if (viewModelSelectedCard != null) {
                // read viewModel.selectedCard.getCardNumber()
                gettingSelectedCardCardNumber = viewModelSelectedCard.getCardNumber();
            }
        }
        // loading is read and observed in slot 1 only when not transferring. While transferring,
        // the earlier registration is left as it was.
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }
                updateLiveDataRegistration(1, viewModelLoading);

                // read viewModel.loading.getValue()
                safeUnbox(viewModelLoading != null ? viewModelLoading.getValue() : null);
        }
        // 0xb is 0x8|0x2|0x1. This block is redone on a full invalidate, a view model swap or a
        // loading change, but not on property 3.
        if ((dirtyFlags & 0xbL) != 0) {

            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.confirm_and_continue), null, null, null, null);
            CardInputBinder.bindCardText(this.cardInput, this.cardInput.getResources().getString(R.string.destination_card), null);
            this.currencyInput.getResources().getString(R.string.amount);
            this.cvvInput.getResources().getString(R.string.cvv2);
            this.dpinInput.getResources().getString(R.string.second_pass);
            TextInputBindingAdapter.resetError(this.textInput);
        }
        if ((dirtyFlags & 0x8L) != 0) {

            TextInputBindingAdapter.setHint(this.textInput, this.textInput.getResources().getString(R.string.transaction_description_optional));
            TextInputBindingAdapter.setTitle(this.textInput, this.textInput.getResources().getString(R.string.description));
            TextInputBindingAdapter.setInputType(this.textInput, 1);
        }
        if ((dirtyFlags & 0xfL) != 0) {

            // This runs on any of the four stored bits, so a property 3 change still refreshes the
            // source card text.
            CardInputBinder.bindCardText(this.cardSelect, this.cardSelect.getResources().getString(R.string.source_card), gettingSelectedCardCardNumber);
        }
    }
}
