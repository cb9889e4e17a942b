package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.EditText;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cardinput.CardInputBinder;
import app.renlavan.CardViewModel;
import app.bindingadapter.ButtonBinder;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import app.binding.CardInputsBinding;

/**
 * Binds a CardViewModel's source card and progress state. Dirty bits: 0x1 view model, 0x2
 * progressVisible, 0x4 the sourceCard property (field id 3), 0x8 full invalidate. Bits 16 and 32
 * record whether progressVisible was false or true.
 */
public final class RrpFragmentRamzRialIncreaseBindingImpl extends CardInputsBinding {

    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.scv_inputs, 6);
        viewIds.put(R.id.layout_card, 7);
        viewIds.put(R.id.input_mobile, 8);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Copy and clear the flags under the lock so that changes made during this pass are kept
        // for the next pass.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        CardViewModel viewModel = this.viewModel;
        Boolean progressVisibleGetValue = null;
        String sourceCardNumber = null;

        // 15 covers every input bit, so the card and progress values are reread together whichever
        // one changed.
        if ((dirtyFlags & 15L) != 0) {
            Card viewModelSourceCard;
            LiveData progressVisible;

            if (viewModel != null) {
                // read viewModel.sourceCard and viewModel.progressVisible
                viewModelSourceCard = viewModel.sourceCard;
                progressVisible = viewModel.progressVisible;
            }
            else {
                progressVisible = null;
                viewModelSourceCard = null;
            }
            // Slot 1 matches case 1 in onFieldChange. sourceCard has no slot of its own, and its
            // changes arrive through slot 0 as field id 3.
            updateLiveDataRegistration(1, progressVisible);

            // Null when there is no view model or no source card.
            sourceCardNumber = viewModelSourceCard != null ? viewModelSourceCard.getCardNumber() : null;

            if (progressVisible != null) {
                // read viewModel.progressVisible.getValue()
                progressVisibleGetValue = (Boolean) progressVisible.getValue();
            }
            // 11 is view model, progress or invalidate. A change to sourceCard alone (0x4) skips
            // this step.
            long progressFlags = dirtyFlags & 11L;
            if (progressFlags != 0) {
                boolean progressVisibleValue = ViewDataBinding.safeUnbox(progressVisibleGetValue);
                if (progressFlags != 0) {
                    dirtyFlags |= progressVisibleValue ? 32L : 16L;
                }
            }
        }
        // The labels use the same 11 mask, so a change to sourceCard alone leaves the submit
        // button untouched.
        if ((dirtyFlags & 11L) != 0) {
            ButtonBinder.bind(this.submit, this.submit.getResources().getString(R.string.confirm),null,null,null,null);
            // the input labels are resolved but not applied
            this.currencyInput.getResources().getString(R.string.amount);
            this.cvvInput.getResources().getString(R.string.cvv2);
            this.pinInput.getResources().getString(R.string.second_pass);
        }
        if ((dirtyFlags & 15L) != 0) {
            // bindCardText receives a null number when no card is present.
            CardInputBinder.bindCardText(this.cardInput, this.cardInput.getResources().getString(R.string.source_card),sourceCardNumber);
        }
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
    public final void invalidateAll() {
        synchronized (this) {
            // 8 replaces any pending bits and falls inside both 11 and 15, so every binding runs.
            dirtyFlags = 8;
        }
        requestRebind();
    }


    public RrpFragmentRamzRialIncreaseBindingImpl(DataBindingComponent component, View root, Submit submit, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput pinInput, TextSelectCardInput cardInput, EditText inputMobile) {
        super(component, root, submit, currencyInput, cvvInput, pinInput, cardInput, inputMobile);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 view model, 1 progressVisible. Returning true
        // requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelProgressVisible((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed, 3 is the source card property
    private boolean onChangeViewModel(CardViewModel ViewModel, int fieldId) {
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
    private boolean onChangeViewModelProgressVisible(MutableLiveData ViewModelProgressVisible, int fieldId) {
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
        boolean variableSet = false;
        // Only variable id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            CardViewModel ViewModel = (CardViewModel) variable;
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

}
