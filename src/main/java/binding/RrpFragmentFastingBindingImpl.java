/*
 * Binds a card payment form (amount, CVV, PIN, description, source card, service type spinner and
 * submit) to a CardToCardViewModel. setVariable and two observer slots set bits in mDirtyFlags.
 * executeBindings takes the flags under a lock, reads the view model's list, selected card and
 * transferring flag, and reads its loading LiveData when it is not transferring. It then updates
 * only the views whose mask overlaps the flags. The constructor maps the views from the root and
 * calls invalidateAll, so the first pass runs with 0x8 and reaches all four view update blocks.
 */
package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.cardtocard.CardToCardViewModel;
import app.cardinput.CardInputBinder;
import app.db.SpinnerBindingAdapter;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;
import com.evdaza.refahplus.model.Card;

import java.util.ArrayList;

import app.bindingadapter.ButtonBinder;
import app.bindingadapter.TextInputBindingAdapter;

import com.evdaza.refahplus.databinding.RrpFragmentFastingBinding;

public final class RrpFragmentFastingBindingImpl extends RrpFragmentFastingBinding {

    @Nullable
    public static final SparseIntArray viewIds = new SparseIntArray();

    static {
        viewIds.put(R.id.scrollView, 8);
        viewIds.put(R.id.sourceCard, 9);
        viewIds.put(R.id.progressBar, 10);
    }

    /**
     * Bits: 0x1 means the view model was replaced or its field 0 changed, 0x2 the loading LiveData
     * changed, 0x4 view model field 3 changed, and 0x8 a full invalidation; executeBindings adds
     * 0x10 (not transferring) or 0x20 (transferring) locally. The constructor's invalidateAll
     * replaces the initial -1.
     */
    public long mDirtyFlags = -1;

    /**
     * The null argument is the included-layouts table, so no included layouts are mapped.
     */
    public RrpFragmentFastingBindingImpl(@NonNull View root, @Nullable DataBindingComponent bindingComponent) {
        // There are eleven slots: 0 is the root layout, 1 to 7 are the input views, and 8 to 10
        // are the scroll view, the source card and the progress bar from viewIds.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 11, null, viewIds));
    }

    /**
     * Each index must match its slot: 1 source card input, 2 spinner, 3 amount, 4 CVV, 5
     * description, 6 PIN, 7 submit; 9 and 10 come from viewIds. A wrong index throws
     * ClassCastException during construction.
     */
    private RrpFragmentFastingBindingImpl(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, (Submit) bindings[7], (CurrencyInput) bindings[3], (CvvInput) bindings[4],
                (DPinInput) bindings[6], (TextInput) bindings[5], (TextSelectCardInput) bindings[1],
                (Spinner) bindings[2], (TextView) bindings[9], (ProgressBar) bindings[10]);
        // the scroll view has an id but no field of its own
        ScrollView scrollView = (ScrollView) bindings[8];
        // Views found through layout tags have those tags cleared once they are mapped; the source
        // card text and the progress bar, found by id, are left as they are.
        submitButton.setTag(null);
        currencyInput.setTag(null);
        cvvInput.setTag(null);
        pinInput.setTag(null);
        descriptionInput.setTag(null);
        sourceCardInput.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        instituteSpinner.setTag(null);
        // Ties this binding to the root so it can be looked up from the view, then invalidateAll
        // schedules the first full bind.
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public final void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }

        CardToCardViewModel viewModel = this.mViewModel;
        // viewModel.fastingTypesList
        ArrayList fastingTypesList = null;
        // viewModel.isTransferring
        boolean isTransferring = false;
        // viewModel.selectedCard.cardNumber
        String selectedCardNumber = null;

        // Any of bits 0x1 to 0x8 means the view model or one of its fields may have changed, so
        // its values are read again.
        if ((dirtyFlags & 0xfL) != 0) {
            // viewModel.selectedCard
            Card selectedCard = null;

            // The list is read only for 0x1 or 0x8; a loading change (0x2) or a field 3 change
            // (0x4) leaves fastingTypesList null, and the 0x9 block below then skips the spinner
            // items.
            if ((dirtyFlags & 0x9L) != 0) {
                if (viewModel != null) {
                    // read viewModel.fastingTypesList
                    fastingTypesList = viewModel.fastingTypesList;
                }
            }

            if (viewModel != null) {
                // read viewModel.selectedCard
                selectedCard = viewModel.selectedCard;

                // read viewModel.isTransferring
                isTransferring = viewModel.isTransferring;
            }
            if ((dirtyFlags & 0xfL) != 0) {
                if(isTransferring) {
                    dirtyFlags |= 0x20L;
                } else {
                    dirtyFlags |= 0x10L;
                }
            }

            if (selectedCard != null) {
                // read viewModel.selectedCard.cardNumber
                selectedCardNumber = selectedCard.getCardNumber();
            }
        }

        boolean viewModelLoadingStateGetValue = false;

        // Only when not transferring is the loading LiveData registered in observer slot 1 and
        // read; safeUnbox turns a null value or a null LiveData into false.
        if ((0x10L & dirtyFlags) != 0) {
            LiveData loadingState = null;
            if (viewModel != null) {
                // read viewModel.loadingState
                loadingState = viewModel.loading;
            }
            updateLiveDataRegistration(1, loadingState);
            viewModelLoadingStateGetValue = ViewDataBinding.safeUnbox(loadingState != null ? (Boolean) loadingState.getValue() : null);
        }

        boolean viewModelLoadingStateGetValueIsTransferring3 = false;
        // Gives the spinner's enabled value: true while transferring, otherwise the loading value.
        // For example, not transferring with loading true gives true, and with loading false gives
        // false.
        if((0xfL & dirtyFlags) != 0) {
            if(isTransferring) {
            viewModelLoadingStateGetValueIsTransferring3 = isTransferring;
        }else {
            viewModelLoadingStateGetValueIsTransferring3 = viewModelLoadingStateGetValue;
        }

        }


        // Mask 0xb covers 0x1, 0x2 and 0x8 but not 0x4, so a field 3 change skips the button
        // label, the description error reset and the spinner enabling.
        if ((dirtyFlags & 0xbL) != 0) {

            // SubmitButton
            ButtonBinder.bind(submitButton, submitButton.getResources().getString(R.string.payment), null, null, null, null);

            // these strings are looked up but not applied
            currencyInput.getResources().getString(R.string.amount);
            cvvInput.getResources().getString(R.string.cvv2);
            pinInput.getResources().getString(R.string.second_pass);

            // descriptionInput
            TextInputBindingAdapter.resetError(descriptionInput);

            // instituteSpinner
            SpinnerBindingAdapter.setEnabled(instituteSpinner,viewModelLoadingStateGetValueIsTransferring3);

        }
        if ((0x9L & dirtyFlags) != 0) {

            // instituteSpinner
            SpinnerBindingAdapter.setItems(instituteSpinner, fastingTypesList, instituteSpinner.getResources().getString(R.string.please_select_type_of_service),true, instituteSpinner.getResources().getString(R.string.select_type_of_service));

        }
        // Hint, title and input type depend on no data, so they are applied only on a full
        // invalidation.
        if ((0x8L & dirtyFlags) != 0) {

            // descriptionInput
            TextInputBindingAdapter.setHint(descriptionInput, descriptionInput.getResources().getString(R.string.transaction_description_optional));
            TextInputBindingAdapter.setTitle(descriptionInput, descriptionInput.getResources().getString(R.string.description));
            // inputType
            TextInputBindingAdapter.setInputType(descriptionInput, 1);

        }
        // Any dirty bit rebinds the source card text; with no view model or no selected card, the
        // number passed is null.
        if ((dirtyFlags & 0xfL) != 0) {

            // sourceCardInput
            CardInputBinder.bindCardText(sourceCardInput, sourceCardInput.getResources().getString(R.string.source_card), selectedCardNumber);
        }
    }

    /**
     * Marking 0x8 alone reaches all four view update blocks, since each of their masks contains
     * it.
     */
    @Override
    public final void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 0x8L;
        }

        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, @Nullable Object variable) {
        boolean variableSet = true;
        // Id 2 is the view model: it is registered in observer slot 0, stored, marked 0x1,
        // announced through notifyPropertyChanged, and a rebind is requested; any other id returns
        // false and changes nothing.
        switch (variableId) {
            case 2: {
                CardToCardViewModel viewModel = (CardToCardViewModel) variable;
                updateRegistration(0, viewModel);
                this.mViewModel = viewModel;
                synchronized (this) {
                    mDirtyFlags |= 0x1L;
                }
                notifyPropertyChanged(2);
                super.requestRebind();
                break;
            }
            default: {
                variableSet = false;
            }
        }
        return variableSet;
    }

    /**
     * Routes change callbacks by observer slot: 0 is the view model registered in setVariable and
     * 1 is the loading LiveData registered in executeBindings. Returning true makes
     * ViewDataBinding request a rebind.
     */
    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0: {
                return onChangeViewModel((CardToCardViewModel) object, fieldId);
            }
            case 1: {
                return onChangeViewModelLoadingState((MutableLiveData<Boolean>) object, fieldId);
            }
        }
        return false;
    }
    /**
     * Field 0 marks 0x1 for a full re-read of the view model; field 3 marks 0x4, which updates
     * only the source card text; other fields return false.
     */
    private boolean onChangeViewModel(CardToCardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized (this) {
                mDirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }
    /**
     * A LiveData change arrives as field 0 and marks 0x2, which re-reads the loading value and
     * reapplies the 0xb block, including the spinner's enabled state.
     */
    private boolean onChangeViewModelLoadingState(MutableLiveData<Boolean> ViewModelLoadingState, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
}
