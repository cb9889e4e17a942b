package binding;

import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;

import app.cardinput.CardInputBinder;
import app.cardtocard.CardToCardViewModel;
import app.bindingadapter.ButtonBinder;
import app.bindingadapter.TextInputBindingAdapter;

import com.evdaza.refahplus.databinding.RrpFragmentCardToCardBinding;

/**
 * Binds CardToCardViewModel (variable id 2) to the card payment form: fixed labels, the source
 * card text, and the loading state while not transferring.
 */
public final class RrpFragmentCardToCardBindingImpl extends RrpFragmentCardToCardBinding {

        // View ids mapped to their slots in the bindings array
        public static final android.util.SparseIntArray sViewsWithIds = new android.util.SparseIntArray();
        static {
            sViewsWithIds.put(R.id.scrollView, 8);
        }

            // 0x1: view model, 0x2: its loading state, 0x4: view model field 3, 0x8: static texts,
            // 0x10 / 0x20: not transferring / transferring
            public long mDirtyFlags;

        public RrpFragmentCardToCardBindingImpl(DataBindingComponent bindingComponent, View root, Submit submit, CardInput card,
                CurrencyInput currency, CvvInput cvv, DPinInput dPin, TextInput text, TextSelectCardInput text2) {
            super(bindingComponent, root, submit, card, currency, cvv, dPin, text, text2);
        }
        @Override
        public final void invalidateAll() {
            synchronized(this) {
                    // Only the static-text bit is set, but every block checks a mask that includes
                    // 0x8. A full pass therefore still reads the view model: 0x8 & 0xf = 0x8.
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
        public final boolean setVariable(int variableId, @Nullable Object variable)  {
            boolean variableSet = true;
                // Only variable id 2 is accepted. Any other id returns false and leaves the
                // binding unchanged.
                if (2 == variableId) {
                    CardToCardViewModel viewModel = (CardToCardViewModel) variable;
                    // Registration slot 0 is the view model. onFieldChange case 0 depends on this
                    // slot number.
                    updateRegistration(0, viewModel);
                    this.mViewModel = viewModel;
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
            // localFieldId is the registration slot: 0 is the view model, 1 is its loading
            // LiveData.
            switch (localFieldId) {
                case 0 : {
                    CardToCardViewModel viewModel = (CardToCardViewModel) object;
                    // fieldId 0 marks the whole view model dirty (0x1) and fieldId 3 sets 0x4.
                    // Other fields return false and trigger no rebind.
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
            Card viewModelSelectedCard = null;
            String viewModelSelectedCardCardNumber = null;
            LiveData viewModelLoading = null;
            CardToCardViewModel viewModel = this.mViewModel;
            Boolean viewModelLoadingGetValue = null;
            boolean viewModelIsTransferring = false;

            // 0xf covers 0x1 to 0x8, so any dirty input rereads the selected card and the
            // transferring flag.
            if ((dirtyFlags & 0xfL) != 0) {

                    if (viewModel != null) {
                        viewModelSelectedCard = viewModel.selectedCard;
                        viewModelIsTransferring = viewModel.isTransferring;
                    }

                    // Adds 0x20 or 0x10 to the local copy only. Example: dirty 0x8 with
                    // isTransferring false becomes 0x18, which enables the loading block below.
                    if ((dirtyFlags & 0xfL) != 0) {
                        if (viewModelIsTransferring) {
                                dirtyFlags |= 0x20L;
                        }
                        else {
                                dirtyFlags |= 0x10L;
                        }
                    }

                    if (viewModelSelectedCard != null) {
                        viewModelSelectedCardCardNumber = viewModelSelectedCard.getCardNumber();
                    }
            }
            // The loading LiveData is registered in slot 1 only on passes where isTransferring was
            // false. A transferring pass leaves that registration as it was.
            if ((dirtyFlags & 0x10L) != 0) {

                    if (viewModel != null) {
                        viewModelLoading = viewModel.loading;
                    }
                    updateLiveDataRegistration(1, viewModelLoading);

                    // With no view model or no LiveData, the value stays null.
                    if (viewModelLoading != null) {
                        viewModelLoadingGetValue = (Boolean) viewModelLoading.getValue();
                    }

                    ViewDataBinding.safeUnbox(viewModelLoadingGetValue);
            }
            // 0xb is 0x1 | 0x2 | 0x8. A change flagged only as 0x4 skips these bindings. Example:
            // 0x4 & 0xb = 0.
            if ((dirtyFlags & 0xbL) != 0) {

                    ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.payment), null, null, null, null);
                    CardInputBinder.bindCardText(this.cardInput, this.cardInput.getResources().getString(R.string.facilities_card_number), null);
                    this.currencyInput.getResources().getString(R.string.amount);
                    this.cvvInput.getResources().getString(R.string.cvv2);
                    this.dPinInput.getResources().getString(R.string.second_pass);
                    TextInputBindingAdapter.resetError(this.textInput);
            }
            // 0x8 is set only by invalidateAll, so the hint, title and input type are applied just
            // on a full pass.
            if ((dirtyFlags & 0x8L) != 0) {

                    TextInputBindingAdapter.setHint(this.textInput, this.textInput.getResources().getString(R.string.transaction_description_optional));
                    TextInputBindingAdapter.setTitle(this.textInput, this.textInput.getResources().getString(R.string.description));
                    TextInputBindingAdapter.setInputType(this.textInput, 1);
            }
            // The card number is null when there is no view model or no selected card.
            if ((dirtyFlags & 0xfL) != 0) {
                    CardInputBinder.bindCardText(this.sourceCardInput, this.sourceCardInput.getResources().getString(R.string.source_card), viewModelSelectedCardCardNumber);
            }
    }
}
