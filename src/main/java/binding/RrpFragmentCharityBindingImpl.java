package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;
import com.evdaza.refahplus.model.Card;

import app.bindingadapter.ButtonBinder;
import app.bindingadapter.TextInputBindingAdapter;
import app.cardtocard.CardToCardViewModel;
import app.cardinput.CardInputBinder;
import app.db.SpinnerBindingAdapter;

import java.util.ArrayList;

import databinding.FragmentCharityBinding;

/**
 * Binds the payment form to a CardToCardViewModel. Bits in mDirtyFlags: 0x1 is the view model
 * variable or its field 0, 0x2 is the loading LiveData, 0x4 is view model field 3, and 0x8 is set
 * by invalidateAll. 0x10 and 0x20 are branch bits set during executeBindings.
 */
public final class RrpFragmentCharityBindingImpl extends FragmentCharityBinding  {

    /**
     * Maps a layout view id to its slot in the bindings array.
     */
    public static final SparseIntArray viewIds;
    static {
        viewIds = new SparseIntArray();
        viewIds.put(R.id.scrollView, 8);
        viewIds.put(R.id.sourceCard, 9);
        viewIds.put(R.id.progressBar, 10);
    }

    public RrpFragmentCharityBindingImpl(DataBindingComponent bindingComponent, View root, Submit submitBtn, CurrencyInput piriceInput, CvvInput cvvInput, DPinInput dPinInput, TextInput floaterInput, TextSelectCardInput sourceCardInput, Spinner spinnerInput, TextView sourceCard, ProgressBar progressBar) {

        super(bindingComponent, root, submitBtn, piriceInput, cvvInput, dPinInput, floaterInput, sourceCardInput, spinnerInput, sourceCard, progressBar);

    }
    @Override
    public final void executeBindings() {
        // Copy and clear the flags under the lock. A change that lands during this pass sets fresh
        // bits and schedules another pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        String viewModelSelectedCardCardNumber = null;
        Card viewModelSelectedCard = null;
        CardToCardViewModel viewModel = mViewModel;
        LiveData viewModelLoading = null;
        boolean viewModelTransferring = false;
        ArrayList viewModelCharityList = null;
        Boolean viewModelLoadingValue = null;
        boolean safeUnboxViewModelLoading = false;

        // 0xf is 0x1|0x2|0x4|0x8, so any pending change enters this block.
        if ((dirtyFlags & 0xfL) != 0) {

                // 0x9 is 0x1|0x8. charityList is re-read only when the view model is replaced or
                // everything is invalidated.
                if ((dirtyFlags & 0x9L) != 0) {
                    if (viewModel != null) {
                        // read viewModel.charityList
                        viewModelCharityList = viewModel.charityList;
                    }
                }
                if (viewModel != null) {
                    // read viewModel.selectedCard
                    viewModelSelectedCard = viewModel.selectedCard;
                    // read viewModel.transferring
                    viewModelTransferring = viewModel.isTransferring;
                }
                // Records which side of the transferring ternary is taken. This must come before
                // the 0x10 test below, because only the not-transferring side (0x10) reads
                // loading.
                if ((dirtyFlags & 0xfL) != 0) {
                    if(viewModelTransferring) {
                            dirtyFlags |= 0x20L;
                    }
                    else {
                            dirtyFlags |= 0x10L;
                    }
                }

                if (viewModelSelectedCard != null) {
                    // read viewModel.selectedCard.cardNumber
                    viewModelSelectedCardCardNumber = viewModelSelectedCard.getCardNumber();
                }
        }
        if ((dirtyFlags & 0x10L) != 0) {

                if (viewModel != null) {
                    // read viewModel.loading
                    viewModelLoading = viewModel.loading;
                }

                // Runs even when viewModelLoading is null, so local field 1 always tracks the
                // current LiveData. Its changes come back through onChangeViewModelLoading as 0x2.
                updateLiveDataRegistration(1, viewModelLoading);

                if (viewModelLoading != null) {
                    // read viewModel.loading.getValue()
                    viewModelLoadingValue = (Boolean) viewModelLoading.getValue();
                }
                // read safeUnbox(viewModel.loading.getValue())
                safeUnboxViewModelLoading = ViewDataBinding.safeUnbox(viewModelLoadingValue);
        }
        boolean spinnerEnabled = false;
        if ((dirtyFlags & 0xfL) != 0) {

                // read viewModel.transferring ? viewModel.transferring : safeUnbox(viewModel.loading.getValue())
                spinnerEnabled = ((viewModelTransferring) ? (viewModelTransferring) : (safeUnboxViewModelLoading));
        }
        // 0xb is 0x1|0x2|0x8. A field-3 change (0x4) alone skips this block, so the spinner's
        // enabled state is applied only here.
        if ((dirtyFlags & 0xbL) != 0) {

                ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.payment), null, null, null, null);
                this.currencyInput.getResources().getString(R.string.amount);
                this.cvvInput.getResources().getString(R.string.cvv2);
                this.dPinInput.getResources().getString(R.string.second_pass);
                TextInputBindingAdapter.resetError(this.textInput);
                SpinnerBindingAdapter.setEnabled(this.spinner, spinnerEnabled);
        }
        // 0x8 comes only from invalidateAll, so the description input's hint, label and input type
        // are set once per full invalidation.
        if ((dirtyFlags & 0x8L) != 0) {

                TextInputBindingAdapter.setHint(this.textInput, this.textInput.getResources().getString(R.string.transaction_description_optional));
                TextInputBindingAdapter.setTitle(this.textInput, this.textInput.getResources().getString(R.string.description));
                TextInputBindingAdapter.setInputType(this.textInput, 1);
        }
        // Runs for every change bit. A null selected card passes a null card number.
        if ((dirtyFlags & 0xfL) != 0) {

                CardInputBinder.bindCardText(this.sourceCardInput, this.sourceCardInput.getResources().getString(R.string.source_card), viewModelSelectedCardCardNumber);
        }
        if ((dirtyFlags & 0x9L) != 0) {

                SpinnerBindingAdapter.setItems(this.spinner, viewModelCharityList, this.spinner.getResources().getString(R.string.please_select_institute), (Boolean) true, this.spinner.getResources().getString(R.string.select_institute));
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
        // Replaces all pending bits with 0x8. Since 0x8 is inside every mask tested (0xf, 0xb,
        // 0x9), every block runs on the next pass.
        synchronized(this) {
                mDirtyFlags = 0x8L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch(localFieldId) {
            case 0 :
                return onChangeViewModel((CardToCardViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelLoading((MutableLiveData) object, fieldId);
        }
        return false;
    }
    /**
     * Field 0 maps to 0x1 and field 3 to 0x4. Any other field id is ignored.
     */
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            CardToCardViewModel ViewModel = (CardToCardViewModel) variable;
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
