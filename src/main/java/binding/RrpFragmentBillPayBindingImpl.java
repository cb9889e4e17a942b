package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.model.Card;
import com.evdaza.refahplus.utils.BillType;

import app.bindingadapter.ButtonBinder;
import app.bindingadapter.TextInputBindingAdapter;
import app.bill.fragment.BillViewModel;
import app.cardinput.CardInputBinder;
import currency.CurrencyInputAction;
import numberinput.NumberInputBinder;

import com.evdaza.refahplus.databinding.RrpFragmentBillPayBinding;

/**
 * Bill payment form binding. Bits: 0x1 view model, 0x2 its inProgress LiveData, 0x4 constants.
 * Higher bits record branch outcomes within one executeBindings pass and are never stored back.
 */
public final class RrpFragmentBillPayBindingImpl extends RrpFragmentBillPayBinding  {

    public static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        // Slot indices into the bindings array for the scroll view and container.
        sViewsWithIds.put(R.id.scv_inputs, 10);
        sViewsWithIds.put(R.id.container, 11);
    }

    public RrpFragmentBillPayBindingImpl(DataBindingComponent bindingComponent, View root, Submit submitButton,
            CurrencyInput currencyInput, CvvInput cvvInput, DPinInput dpinInput, TextSelectCardInput selectCardInput,
            TextInput addressInput, NumberInput billIdInput, TextInput ownerInput, NumberInput paymentIdInput) {
        super(bindingComponent, root, submitButton, currencyInput, cvvInput, dpinInput, selectCardInput, addressInput,
                billIdInput, ownerInput, paymentIdInput);
    }
    @Override
    public void invalidateAll() {
        synchronized(this) {
            // 0x4 lies in both the 0x5 and 0x7 masks, so this one bit reruns every branch and
            // pending 0x1 or 0x2 bits can be dropped.
            mDirtyFlags = 4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        boolean variableSet = true;
        if (2 == variableId) {
            BillViewModel ViewModel = (BillViewModel) variable;
            // Registers the model at local field 0, so its notifications reach onChangeViewModel.
            updateRegistration(0, ViewModel);
            this.viewModel = ViewModel;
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
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((BillViewModel) object, fieldId);
            case 1 :
                return onChangeViewModelInProgress((MutableLiveData) object, fieldId);
        }
        return false;
    }

    private boolean onChangeViewModel(BillViewModel ViewModel, int fieldId) {
        // 0 is BR._all
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }
    private boolean onChangeViewModelInProgress(MutableLiveData ViewModelInProgress, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            // Copy and clear under the lock, so changes made during binding are kept for the next
            // pass.
            mDirtyFlags = 0;
        }
        BillViewModel viewModel = this.viewModel;
        String viewModelCardCardNumber;
        boolean isWater;
        boolean notTamin;
        BillType viewModelBillType;
        if ((dirtyFlags & 0x7L) != 0) {
                // Card and bill type are read only when the model or constants changed. A change
                // to inProgress alone leaves them at the defaults below.
                if ((dirtyFlags & 0x5L) != 0) {
                        Card viewModelCard;
                        if (viewModel != null) {
                            // read viewModel.card
                            viewModelCard = viewModel.getCard();
                            // read viewModel.billType
                            viewModelBillType = viewModel.getBillType();
                        } else {
                            viewModelCard = null;
                            viewModelBillType = null;
                        }
                        // read viewModel.card.cardNumber
                        viewModelCardCardNumber = viewModelCard != null ? viewModelCard.getCardNumber() : null;
                        isWater = viewModelBillType == BillType.Water;
                        notTamin = viewModelBillType != BillType.Tamin;
                        if ((dirtyFlags & 0x5L) != 0) {
                            // 0x10 records water and 0x8 not water; 0x8 gates the electricity test
                            // below.
                            dirtyFlags |= isWater ? 0x10L : 0x8L;
                        }
                        if ((dirtyFlags & 0x5L) != 0) {
                            // 0x400 records not Tamin and gates the BimeIran test; 0x200 records
                            // Tamin.
                            dirtyFlags |= notTamin ? 0x400L : 0x200L;
                        }
                } else {
                        notTamin = false;
                        isWater = false;
                        viewModelCardCardNumber = null;
                        viewModelBillType = null;
                }
                // read viewModel.inProgress
                LiveData viewModelInProgress;
                if (viewModel != null) {
                    viewModelInProgress = viewModel.isLoading();
                } else {
                    viewModelInProgress = null;
                }
                // Re-registered on every pass, so a replaced model's LiveData is observed at field
                // 1 instead of the old one.
                updateLiveDataRegistration(1, viewModelInProgress);
                // A null or unset value unboxes to false.
                boolean viewModelInProgressValue = ViewDataBinding.safeUnbox(
                        viewModelInProgress != null ? (Boolean) viewModelInProgress.getValue() : null);
                if ((dirtyFlags & 0x7L) != 0) {
                    dirtyFlags |= viewModelInProgressValue ? 0x100L : 0x80L;
                }
        } else {
                isWater = false;
                notTamin = false;
                viewModelCardCardNumber = null;
                viewModelBillType = null;
        }
        // true for water and electricity bills
        boolean waterOrElectricity = (dirtyFlags & 0x8L) != 0 && viewModelBillType == BillType.Electricity;
        int paymentIdVisibility;
        // Example: Gas is neither Tamin nor BimeIran, so the payment id stays VISIBLE. BimeIran
        // gives GONE. A null type also leaves it VISIBLE.
        if ((dirtyFlags & 0x400L) != 0) {
                boolean notBimeIran = viewModelBillType != BillType.BimeIran;
                if ((dirtyFlags & 0x400L) != 0) {
                    dirtyFlags |= notBimeIran ? 0x40L : 0x20L;
                }
                paymentIdVisibility = notBimeIran ? View.VISIBLE : View.GONE;
        } else {
                paymentIdVisibility = View.VISIBLE;
        }
        if ((dirtyFlags & 0x5L) != 0) {
                if (isWater) {
                    waterOrElectricity = true;
                }
                // the payment id is hidden for Tamin and BimeIran bills
                if (!notTamin) {
                    paymentIdVisibility = View.GONE;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    // Sets 0x4000|0x1000 for water or electricity, else 0x2000|0x800. The 0x2000
                    // and 0x800 bits enable the Gas and BimeIran tests below.
                    dirtyFlags |= waterOrElectricity ? 0x5000L : 0x2800L;
                }
        } else {
                // These defaults are never applied, since the setVisibility calls also need 0x5.
                paymentIdVisibility = View.VISIBLE;
                waterOrElectricity = false;
        }
        // The owner shows for water, electricity and BimeIran, and the address for water,
        // electricity and Gas. A null bill type hides both.
        boolean showOwner = (dirtyFlags & 0x800L) != 0 && viewModelBillType == BillType.BimeIran;
        boolean showAddress = (dirtyFlags & 0x2000L) != 0 && viewModelBillType == BillType.Gas;
        int ownerVisibility;
        int addressVisibility;
        if ((dirtyFlags & 0x5L) != 0) {
                if (waterOrElectricity) {
                    showOwner = true;
                }
                if (waterOrElectricity) {
                    showAddress = true;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showOwner ? 0x40000L : 0x20000L;
                }
                if ((dirtyFlags & 0x5L) != 0) {
                    dirtyFlags |= showAddress ? 0x10000L : 0x8000L;
                }
                ownerVisibility = showOwner ? View.VISIBLE : View.GONE;
                addressVisibility = showAddress ? View.VISIBLE : View.GONE;
        } else {
                addressVisibility = View.VISIBLE;
                ownerVisibility = View.VISIBLE;
        }
        // The submit label is rebound on any change, including one to inProgress alone.
        if ((dirtyFlags & 0x7L) != 0) {
                    ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.payment),
                            null, null, null, null);
        }
        // Titles, hints and length limits are constants, bound only under 0x4, that is after
        // invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {
                    CurrencyInputAction.bind(this.currencyInput, this.currencyInput.getResources().getString(R.string.amount_rial), null, null);
                    Boolean trueValue = Boolean.TRUE;
                    // The CVV2 and second-password inputs set these same hints themselves.
                    this.cvvInput.getResources().getString(R.string.cvv2);
                    this.dpinInput.getResources().getString(R.string.second_pass);
                    TextInputBindingAdapter.setTitle(this.addressInput, this.addressInput.getResources().getString(R.string.address));
                    TextInputBindingAdapter.setHint(this.addressInput, this.addressInput.getResources().getString(R.string.address));
                    TextInputBindingAdapter.resetError(this.addressInput);
                    NumberInputBinder.bindNumberInput(this.billIdInput,
                            this.billIdInput.getResources().getString(R.string.bill_id), trueValue, null, 20, 7,
                            this.billIdInput.getResources().getString(R.string.bill_id));
                    TextInputBindingAdapter.setTitle(this.ownerInput, this.ownerInput.getResources().getString(R.string.owner));
                    TextInputBindingAdapter.setInputType(this.ownerInput, 1);
                    TextInputBindingAdapter.setHint(this.ownerInput, this.ownerInput.getResources().getString(R.string.owner));
                    TextInputBindingAdapter.setMaxLength(this.ownerInput, 40);
                    TextInputBindingAdapter.resetError(this.ownerInput);
                    NumberInputBinder.bindNumberInput(this.paymentIdInput,
                            this.paymentIdInput.getResources().getString(R.string.payment_id), trueValue, null, 20, 7,
                            this.paymentIdInput.getResources().getString(R.string.payment_id));
        }
        // Runs on the model or constants bit. The card number is null when there is no model or no
        // card.
        if ((dirtyFlags & 0x5L) != 0) {
                    CardInputBinder.bindCardText(this.selectCardInput,
                            this.selectCardInput.getResources().getString(R.string.card), viewModelCardCardNumber);
                    this.addressInput.setVisibility(addressVisibility);
                    this.ownerInput.setVisibility(ownerVisibility);
                    this.paymentIdInput.setVisibility(paymentIdVisibility);
        }
    }
    // dirty flag
    public long mDirtyFlags;
}
