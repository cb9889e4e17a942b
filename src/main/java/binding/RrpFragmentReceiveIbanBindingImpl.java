package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;

import app.bindingadapter.ButtonBinder;
import app.cardinput.CardInputBinder;
import iban.ReceiveIbanViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.model.Card;

import com.evdaza.refahplus.databinding.RrpFragmentReceiveIbanBinding;

public final class RrpFragmentReceiveIbanBindingImpl extends RrpFragmentReceiveIbanBinding {

    /**
     * Starts at 0. Bit 1 means the view model was replaced, bit 2 means its property with id 3
     * changed, and bit 4 means a full rebind.
     */
    public long dirtyFlags;

    public RrpFragmentReceiveIbanBindingImpl(DataBindingComponent _bindingComponent, View _root, Submit button, TextSelectCardInput cardInput) {
        super(_bindingComponent, _root, button, cardInput);

    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _data) {
        boolean variableSet = true;

        // Variable id 2 is the card selection view model. Every other id returns false.
        if (2 == _id) {
            ReceiveIbanViewModel cardSelectionViewModel = (ReceiveIbanViewModel) _data;

            // Slot 0 observes the new view model, and the observer on the previous one is dropped.
            updateRegistration(0, cardSelectionViewModel);

            this.mCardSelectionViewModel = cardSelectionViewModel;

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
            case 0: return onChangeCardSelectionViewModel((ReceiveIbanViewModel) _localFieldObject, _change);
        }

        return false;
    }
    private boolean onChangeCardSelectionViewModel(ReceiveIbanViewModel _cardSelectionViewModel, int _id) {
        // Change id 0 is a whole-object change. Any id other than 0 or 3 is ignored, so other
        // property changes never refresh the card text.
        switch (_id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
            }
            case 3: {
                synchronized (this) {
                    dirtyFlags |= 2;
                }

                return true;
            }
        }

        return false;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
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
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        ReceiveIbanViewModel cardSelectionViewModel = this.mCardSelectionViewModel;

        // Mask 7 includes all three bits, so any change reloads the card number.
        final long flag1 = dirtyFlags & 7;

        String cardSelectionViewModelCardCardNumber = null;

        if (flag1 != 0) {
            Card cardSelectionViewModelCard = null;
            // A null view model or a null card leaves the number null, and it is passed to
            // bindCardText as it is.
            if (cardSelectionViewModel != null) {
                cardSelectionViewModelCard = cardSelectionViewModel.getSelectedCard();
            }

            if (cardSelectionViewModelCard != null) {
                cardSelectionViewModelCardCardNumber = cardSelectionViewModelCard.getCardNumber();
            }
        }

        // The button label is constant and is set only on a full rebind.
        if ((dirtyFlags & 4) != 0) {
            ButtonBinder.bind(this.button, button.getResources().getString(R.string.get_iban), null, null, null, null);
        }

        if (flag1 != 0) {
            CardInputBinder.bindCardText(this.cardInput, cardInput.getResources().getString(R.string.card), cardSelectionViewModelCardCardNumber);
        }
    }
}
