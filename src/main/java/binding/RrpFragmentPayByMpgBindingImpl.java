package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cardtocard.CardToCardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import app.bindingadapter.ButtonBinder;
import app.cardinput.CardInputBinder;

import app.binding.CardPaymentBinding;

/**
 * Card payment binding. It observes the card-to-card view model and its status LiveData to refresh
 * the source card field.
 */
public final class RrpFragmentPayByMpgBindingImpl extends CardPaymentBinding {

    public static final SparseIntArray VIEW_IDS = new SparseIntArray();

    /**
     * Input bits: 0x1 means the view model was set or wholly changed, 0x2 the status LiveData
     * changed, 0x4 view model field 3 changed, and 0x8 a full invalidation. Bits 0x10 and 0x20 are
     * added only inside executeBindings.
     */
    public long dirtyFlags;

    static {
        VIEW_IDS.put(R.id.scrollView, 5);
        VIEW_IDS.put(R.id.layout_info, 6);
        VIEW_IDS.put(R.id.text_title, 9);
        VIEW_IDS.put(R.id.text_description, 8);
        VIEW_IDS.put(R.id.text_amount, 7);
        VIEW_IDS.put(androidx.media.R.id.icon, 10);
    }

    public RrpFragmentPayByMpgBindingImpl(DataBindingComponent bindingComponent, View root, Submit submit, ImageView image, CvvInput cvvInput, DPinInput dpinInput, TextSelectCardInput cardSelect, TextView textTitle, TextView textDescription, TextView textAmount) {
        super(bindingComponent, root, submit, image, cvvInput, dpinInput, cardSelect, textTitle, textDescription, textAmount);
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // These ids match the registration slots: 0 is the view model and 1 the status LiveData.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardToCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelStatus((MutableLiveData) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardToCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelStatus(MutableLiveData ViewModelStatus, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        // Only variable id 2 is accepted. Any other id returns false and leaves the state
        // unchanged.
        boolean variableSet = false;
        // variable id 2 carries the view model
        if (2 == variableId) {
            CardToCardViewModel ViewModel = (CardToCardViewModel) variable;
            // Registering in slot 0 replaces the registration of any earlier view model, so its
            // changes stop arriving.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
            synchronized(this) {
                dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(2);
            super.requestRebind();
            variableSet = true;
        }
            return variableSet;
    }


    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardToCardViewModel viewModel = this.viewModel;
        // Any of the four input bits forces the card number to be recomputed. For example, after
        // invalidateAll the flags are 0x8, so this is 0x8.
        long cardFlags = dirtyFlags & 0xfL;
        String cardNumber;
        if (cardFlags != 0) {
            Card selectedCard;
            boolean isTransferring;
            // With no view model the card number is null and isTransferring is false.
            if (viewModel != null) {
                selectedCard = viewModel.selectedCard;
                isTransferring = viewModel.isTransferring;
            } else {
                isTransferring = false;
                selectedCard = null;
            }
            if (cardFlags != 0) {
                // Adds derived bit 0x20 while transferring, otherwise 0x10. For example, 0x8 with
                // no view model becomes 0x18.
                if (isTransferring) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }
            if (selectedCard != null) {
                cardNumber = selectedCard.getCardNumber();
            } else {
                cardNumber = null;
            }
        } else {
            cardNumber = null;
        }
        // The status LiveData is re-registered only when not transferring.
        if ((dirtyFlags & 0x10L) != 0) {
            LiveData statusLiveData;
            if (viewModel != null) {
                statusLiveData = viewModel.loading;
            } else {
                statusLiveData = null;
            }
            // A null LiveData clears whatever was registered in slot 1.
            updateLiveDataRegistration(1, statusLiveData);
            ViewDataBinding.safeUnbox(statusLiveData != null ? (Boolean) statusLiveData.getValue() : null);
        }
        long cardSelectFlags = dirtyFlags & 0xfL;
        // 0xb is 0x1 | 0x2 | 0x8, so a change to field 3 alone (0x4) does not rebind the submit
        // label.
        if ((dirtyFlags & 0xbL) != 0) {

            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.confirm_and_continue),  null,  null, null, null);

            this.cvvInput.getResources().getString(R.string.cvv2);
            this.dpinInput.getResources().getString(R.string.second_pass);
        }
        // Any input bit rebinds the card select. The card number is null when no card is selected
        // or there is no view model.
        if (cardSelectFlags != 0) {
            CardInputBinder.bindCardText(this.cardSelect, this.cardSelect.getResources().getString(R.string.source_card), cardNumber);
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // 8 is the invalidation bit, which falls inside both the 0xf and 0xb masks.
            dirtyFlags = 8L;
        }
        requestRebind();
    }
}
