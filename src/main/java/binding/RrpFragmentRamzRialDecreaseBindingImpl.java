package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.db.SpinnerBindingAdapter;
import app.renlavan.decrease.AccountViewModel;
import app.bindingadapter.ButtonBinder;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

import java.util.ArrayList;

import app.binding.RrpFragmentRenlaVanDecreaseBinding;

/**
 * Binds an AccountViewModel to the submit button and the account spinner. Dirty bits: 0x1 model,
 * 0x2 progressVisible, 0x4 accounts, 0x8 full invalidate. Bits 16 and 32 record whether
 * progressVisible was false or true.
 */
public final class RrpFragmentRamzRialDecreaseBindingImpl extends RrpFragmentRenlaVanDecreaseBinding {

    /**
     * Maps layout view ids to their slots in the bindings array, so scv_inputs sits at slot 4.
     */
    public static final SparseIntArray viewIds = new SparseIntArray();
    static {
        viewIds.put(R.id.scv_inputs, 4);
    }

    public long dirtyFlags;

    @Override
    public final void executeBindings() {
        // Copy and clear the flags under the lock so that changes arriving during this pass set
        // fresh bits for the next pass and are not lost.
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        AccountViewModel viewModel = this.mModel;
        ArrayList accountsValue = null;
        LiveData accounts;
        LiveData progressVisible;

        // 15 is every input bit. 11 is model, progress or invalidate. 13 is model, accounts or
        // invalidate.
        if ((dirtyFlags & 15L) != 0) {
            long progressFlags = dirtyFlags & 11L;
            if (progressFlags != 0) {

                if (viewModel != null) {
                    // read viewModel.progressVisible
                    progressVisible = viewModel.progressVisible;
                }
                else {
                    progressVisible = null;
                }
                // Slot 1 must match case 1 in onFieldChange. A null LiveData removes any earlier
                // observer on this slot.
                updateLiveDataRegistration(1, progressVisible);

                // A null LiveData or a null value unboxes to false.
                boolean progressVisibleValue = ViewDataBinding.safeUnbox(progressVisible != null ? (Boolean) progressVisible.getValue() : null);
                if (progressFlags != 0) {
                    dirtyFlags |= progressVisibleValue ? 32L : 16L;
                }
            }
            if ((dirtyFlags & 13L) != 0) {

                if (viewModel != null) {
                    // read viewModel.accounts
                    accounts = viewModel.accounts;
                }
                else {
                    accounts = null;
                }
                // Slot 2 must match case 2 in onFieldChange.
                updateLiveDataRegistration(2, accounts);


                if (accounts != null) {
                    // read viewModel.accounts.getValue()
                    accountsValue = (ArrayList) accounts.getValue();
                }
            }
        }
        if ((dirtyFlags & 11L) != 0) {
            ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.confirm),null,null,null,null);
            // the amount label is resolved but not applied
            this.amountInput.getResources().getString(R.string.amount);
        }
        if ((dirtyFlags & 13L) != 0) {
            // accountsValue stays null when there is no model, no accounts LiveData, or no value
            // yet.
            SpinnerBindingAdapter.setItems(this.cardSpinner, accountsValue, this.cardSpinner.getResources().getString(R.string.please_select_account_number),true,this.cardSpinner.getResources().getString(R.string.account_number));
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
            // 8 replaces any pending bits. It falls inside both 11 and 13, so every binding runs.
            dirtyFlags = 8;
        }
        requestRebind();
    }


    public RrpFragmentRamzRialDecreaseBindingImpl(DataBindingComponent component, View root, Submit submitButton, ConstraintLayout amountContainer, CurrencyInput amountInput, Spinner cardSpinner) {
        super(component, root, submitButton, amountContainer, amountInput, cardSpinner);

    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // localFieldId is the registration slot: 0 model, 1 progressVisible, 2 accounts. Returning
        // true requests a rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeModel((AccountViewModel) object, fieldId);
            case 1 :
                return onChangeModelProgressVisible((MutableLiveData) object, fieldId);
            case 2 :
                return onChangeModelAccounts((MutableLiveData) object, fieldId);
        }
        return false;
    }
    // field id 0 means that all properties changed
    private boolean onChangeModel(AccountViewModel Model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelProgressVisible(MutableLiveData ModelProgressVisible, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeModelAccounts(MutableLiveData ModelAccounts, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                    dirtyFlags |= 0x4L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = false;
        // Only variable id 2 is accepted. Any other id leaves the state untouched and returns
        // false.
        if (2 == variableId) {
            AccountViewModel Model = (AccountViewModel) variable;
            // Slot 0 observes the model itself, so its whole-object changes arrive as field id 0.
            updateRegistration(0, Model);
            this.mModel = Model;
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
