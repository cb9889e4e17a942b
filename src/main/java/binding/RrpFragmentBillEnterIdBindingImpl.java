package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.lifecycle.LiveData;
import androidx.lifecycle.MutableLiveData;

import app.bill.fragment.BillViewModel;
import app.bindingadapter.ButtonBinder;
import app.db.SpinnerBindingAdapter;
import numberinput.NumberInputBinder;
import spinner.SpinnerItem;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;
import com.evdaza.refahplus.utils.BillType;
import com.evdaza.refahplus.utils.SpinnerHelper;

import java.util.ArrayList;

import com.evdaza.refahplus.databinding.RrpFragmentBillEnterIdBinding;

/**
 * Binds the bill payment form. The bill type selects visibilities, the bill id hint and title, and
 * the bill id length limits.
 */
public final class RrpFragmentBillEnterIdBindingImpl extends RrpFragmentBillEnterIdBinding {

    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    /**
     * Starts at 0. Until invalidateAll sets bit 4, the phone type items and the button text are
     * not bound.
     */
    public long dirtyFlags;

    static {
        // The scroll view is located by id into slot 7. No field holds it.
        sViewsWithIds.put(R.id.scrollView, 7);
    }

    public RrpFragmentBillEnterIdBindingImpl(DataBindingComponent _bindingComponent, View _root, Submit payButton, NumberInput billIdInput, CurrencyInput amountInput, NumberInput participateCodeInput, NumberInput paymentIdInput, Spinner phoneTypeSpinner) {
        super(_bindingComponent, _root, payButton, billIdInput, amountInput, participateCodeInput, paymentIdInput, phoneTypeSpinner);

    }

    @Override
    public final boolean setVariable(int _id, @Nullable Object _data) {
        boolean variableSet = true;

        // Only variable id 2, the view model, is accepted. Every other id returns false.
        if (2 == _id) {
            BillViewModel billPaymentViewModel = (BillViewModel) _data;

            // Slot 0 observes the new view model, and the observer on the previous one is dropped.
            updateRegistration(0, billPaymentViewModel);

            this.mBillPaymentViewModel = billPaymentViewModel;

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
            // These cases must match the registration slots: 0 is the view model and 1 is its
            // isLoading.
            case 0: return onChangeBillPaymentViewModel((BillViewModel) _localFieldObject, _change);
            case 1: return onChangeBillPaymentViewModelIsLoading((MutableLiveData<Boolean>) _localFieldObject, _change);
        }

        return false;
    }

    private boolean onChangeBillPaymentViewModel(BillViewModel _billPaymentViewModel, int _id) {
        switch (_id) {
            case 0: {
                synchronized (this) {
                    dirtyFlags |= 1;
                }

                return true;
            }
        }

        return false;
    }

    private boolean onChangeBillPaymentViewModelIsLoading(MutableLiveData<Boolean> _billPaymentViewModelIsLoading, int _id) {
        if (_id == 0) {
            synchronized (this) {
                dirtyFlags |= 2;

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
            // The flags are copied and cleared under the lock, so a change that arrives mid-bind
            // triggers another pass. All the high bits set below live only in this local copy.
            dirtyFlags = this.dirtyFlags;

            this.dirtyFlags = 0;
        }

        BillViewModel billPaymentViewModel = this.mBillPaymentViewModel;

        // Bit 1 means view model, bit 2 means isLoading and bit 4 means a full rebind. Any of them
        // reloads isLoading and the bill type.
        final long flag1 = dirtyFlags & 7;

        int billIdMaxLength = 0;
        BillType billPaymentViewModelBillType;
        boolean telephone;
        boolean mobile;
        Boolean billPaymentViewModelIsLoading;
        int amountInputVisibility;
        int participateCodeInputVisibility;
        int paymentIdInputVisibility;

        if (flag1 != 0) {
            LiveData<Boolean> billPaymentViewModelIsLoading_;

            if (billPaymentViewModel != null) {
                // read billPaymentViewModel.isLoading
                billPaymentViewModelIsLoading_ = billPaymentViewModel.isLoading();
                // read billPaymentViewModel.billType
                billPaymentViewModelBillType = billPaymentViewModel.getBillType();
            } else {
                billPaymentViewModelBillType = null;
                billPaymentViewModelIsLoading_ = null;
            }

            // Re-registered on every pass so a new view model moves the observer. A null value
            // clears slot 1.
            updateLiveDataRegistration(1, billPaymentViewModelIsLoading_);

            if (billPaymentViewModelIsLoading_ != null) {
                // read billPaymentViewModel.isLoading.getValue()
                billPaymentViewModelIsLoading = billPaymentViewModelIsLoading_.getValue();
            } else {
                billPaymentViewModelIsLoading = null;
            }

            // From here on the high bits record which branch each choice takes. Later blocks then
            // compute only the values that branch needs. For a non-telephone bill, 0x20820000
            // enables the mobile hint and title block below.
            telephone = BillType.Telephone == billPaymentViewModelBillType;

            if (flag1 != 0) {
                if (telephone) {
                    dirtyFlags |= 0x41040000L;
                } else {
                    dirtyFlags |= 0x20820000L;
                }
            }

            // Bits 1 and 4 only. When nothing but isLoading changed, the visibilities are not
            // recomputed.
            final long flag2 = dirtyFlags & 5;

            if (flag2 != 0) {
                boolean general = BillType.General == billPaymentViewModelBillType;
                boolean gas = BillType.Gas == billPaymentViewModelBillType;
                mobile = BillType.Mobile == billPaymentViewModelBillType;
                boolean tamin = BillType.Tamin == billPaymentViewModelBillType;

                if (flag2 != 0) {
                    dirtyFlags |= general ? 65536L : 32768L;
                }
                if ((dirtyFlags & 5) != 0) {
                    dirtyFlags |= gas ? 268435456L : 134217728L;
                }
                if ((dirtyFlags & 0x20000L) != 0) {
                    if (mobile) {
                        dirtyFlags |= 0x10L;
                    } else {
                        dirtyFlags |= 0x8L;
                    }
                }
                if ((dirtyFlags & 5) != 0) {
                    if (mobile) {
                        dirtyFlags |= 0x40L;
                    } else {
                        dirtyFlags |= 0x20L;
                    }
                }
                if ((dirtyFlags & 0x20000000L) != 0) {
                    if (mobile) {
                        dirtyFlags |= 0x400L;
                    } else {
                        dirtyFlags |= 0x200L;
                    }
                }
                if ((dirtyFlags & 5) != 0) {
                    if (tamin) {
                        dirtyFlags |= 0x1000L;
                    } else {
                        dirtyFlags |= 0x800L;
                    }
                }
                if ((dirtyFlags & 0x2000000L) != 0) {
                    if (tamin) {
                        dirtyFlags |= 0x4000L;
                    } else {
                        dirtyFlags |= 0x2000L;
                    }
                }
                if ((dirtyFlags & 0x80000L) != 0) {
                    if (tamin) {
                        dirtyFlags |= 0x400000L;
                    } else {
                        dirtyFlags |= 0x200000L;
                    }
                }

                // read BillType.General == billPaymentViewModel.billType ? View.VISIBLE : View.GONE
                paymentIdInputVisibility = general ? View.VISIBLE : View.GONE;
                // read BillType.Gas == billPaymentViewModel.billType ? View.VISIBLE : View.GONE
                participateCodeInputVisibility = gas ? View.VISIBLE : View.GONE;
                // read BillType.Tamin == billPaymentViewModel.billType ? View.VISIBLE : View.GONE
                amountInputVisibility = tamin ? View.VISIBLE : View.GONE;
            } else {
                // These zeros are never applied, because the setVisibility block also requires
                // bits 1 or 4.
                amountInputVisibility = 0;
                mobile = false;
                participateCodeInputVisibility = 0;
                paymentIdInputVisibility = 0;
            }
        } else {
            telephone = false;
            amountInputVisibility = 0;
            mobile = false;
            participateCodeInputVisibility = 0;
            paymentIdInputVisibility = 0;
            billPaymentViewModelBillType = null;
            billPaymentViewModelIsLoading = null;
        }

        ArrayList<SpinnerItem> phoneTypesList;

        if ((dirtyFlags & 4) != 0) {
            // The list and its placeholder are set only on a full rebind.
            phoneTypesList = SpinnerHelper.INSTANCE.getPhoneTypesList();
        } else {
            phoneTypesList = null;
        }

        String billIdHint;
        String billIdTitle;

        if ((dirtyFlags & 0x20820000L) != 0) {
            // mobile is recomputed here because the block above leaves it false when only
            // isLoading changed.
            mobile = BillType.Mobile == billPaymentViewModelBillType;

            if ((dirtyFlags & 0x20000L) != 0) {
                if (mobile) {
                    dirtyFlags |= 0x10L;
                } else {
                    dirtyFlags |= 0x8L;
                }
            }
            if ((dirtyFlags & 5) != 0) {
                if (mobile) {
                    dirtyFlags |= 0x40L;
                } else {
                    dirtyFlags |= 0x20L;
                }
            }
            if ((dirtyFlags & 0x20000000L) != 0) {
                if (mobile) {
                    dirtyFlags |= 0x400L;
                } else {
                    dirtyFlags |= 0x200L;
                }
            }

            // Example: a Mobile bill gets the mobile number sample hint, and a General, Gas or
            // Tamin bill gets the bill id hint.
            billIdHint = (dirtyFlags & 0x20000L) != 0
                    ? this.billIdInput.getResources().getString(mobile ? R.string.mobile_number_sample : R.string.enter_bill_id)
                    : null;

            if ((dirtyFlags & 0x20000000L) != 0) {
                billIdTitle = this.billIdInput.getResources().getString(mobile ? R.string.mobile_number : R.string.bill_id);
            } else {
                billIdTitle = null;
            }
        } else {
            billIdHint = null;
            billIdTitle = null;
        }

        final long flag3 = dirtyFlags & 7;

        boolean telephoneOrMobile;

        if (flag3 != 0) {
            // A telephone bill skips the block above and gets its phone number hint and title
            // here.
            if (telephone) {
                billIdHint = this.billIdInput.getResources().getString(R.string.phone_number_sample);
            }

            // Telephone and mobile bills share a fixed 11-digit bill id length.
            telephoneOrMobile = telephone || mobile;

            if (telephone) {
                billIdTitle = this.billIdInput.getResources().getString(R.string.phone_number);
            }

            if (flag3 != 0) {
                if (telephoneOrMobile) {
                    dirtyFlags |= 0x4100000L;
                } else {
                    dirtyFlags |= 0x2080000L;
                }
            }
        } else {
            telephoneOrMobile = false;
            billIdHint = null;
            billIdTitle = null;
        }

        final long flag4 = dirtyFlags & 5;

        int phoneTypeSpinnerVisibility;

        if (flag4 != 0) {
            // The phone type spinner is shown only for telephone or mobile bills.
            boolean phoneBill = telephone || mobile;

            if (flag4 != 0) {
                dirtyFlags |= phoneBill ? 256L : 128L;
            }

            phoneTypeSpinnerVisibility = phoneBill ? View.VISIBLE : View.GONE;
        } else {
            phoneTypeSpinnerVisibility = 0;
        }

        int otherBillIdMaxLength;
        int otherBillIdMinLength;

        // Reached only when the bill is neither telephone nor mobile.
        if ((dirtyFlags & 0x2080000L) != 0) {
            boolean tamin = BillType.Tamin == billPaymentViewModelBillType;

            if ((dirtyFlags & 5) != 0) {
                if (tamin) {
                    dirtyFlags |= 0x1000L;
                } else {
                    dirtyFlags |= 0x800L;
                }
            }
            if ((dirtyFlags & 0x2000000L) != 0) {
                if (tamin) {
                    dirtyFlags |= 0x4000L;
                } else {
                    dirtyFlags |= 0x2000L;
                }
            }
            if ((dirtyFlags & 0x80000L) != 0) {
                dirtyFlags |= tamin ? 4194304L : 2097152L;
            }

            // Example: Tamin allows exactly 17 digits, and any other non-phone type allows 7 to
            // 20.
            otherBillIdMaxLength = (dirtyFlags & 0x2000000L) != 0 ? (tamin ? 17 : 20) : 0;
            otherBillIdMinLength = (dirtyFlags & 0x80000L) != 0 ? (tamin ? 17 : 7) : 0;
        } else {
            otherBillIdMaxLength = 0;
            otherBillIdMinLength = 0;
        }

        final long flag5 = dirtyFlags & 7;

        int billIdMinLength;

        if (flag5 != 0) {
            // Example: Mobile gives 11 and 11. Tamin gives 17 and 17. General gives 20 and 7.
            billIdMaxLength = telephoneOrMobile ? 11 : otherBillIdMaxLength;
            billIdMinLength = telephoneOrMobile ? 11 : otherBillIdMinLength;
        } else {
            billIdMinLength = 0;
        }

        if (flag5 != 0) {
            ButtonBinder.bind(this.payButton, payButton.getResources().getString(R.string.details_and_payment), null, null, null, null);

            // The inputs are rebound whenever isLoading changes, so each one can follow the
            // loading state.
            NumberInputBinder.bindNumberInput(this.billIdInput, billIdHint, billPaymentViewModelIsLoading, null, billIdMaxLength, billIdMinLength, billIdTitle);

            this.amountInput.getResources().getString(R.string.amount);

            // 13 and 6 fill the same maximum and minimum length slots that the bill id uses.
            NumberInputBinder.bindNumberInput(this.participateCodeInput, participateCodeInput.getResources().getString(R.string.participate_code), billPaymentViewModelIsLoading, null, 13, 6, participateCodeInput.getResources().getString(R.string.participate_code));

            // The payment id takes 7 to 20 digits, by the same slot order.
            NumberInputBinder.bindNumberInput(this.paymentIdInput, paymentIdInput.getResources().getString(R.string.enter_payment_id), billPaymentViewModelIsLoading, null, 20, 7, paymentIdInput.getResources().getString(R.string.payment_id));

            SpinnerBindingAdapter.bindLoading(this.phoneTypeSpinner, billPaymentViewModelIsLoading);
        }
        // Visibility changes only with the view model or on a full rebind, not when isLoading
        // changes.
        if ((dirtyFlags & 5) != 0) {
            this.amountInput.setVisibility(amountInputVisibility);
            this.participateCodeInput.setVisibility(participateCodeInputVisibility);
            this.paymentIdInput.setVisibility(paymentIdInputVisibility);
            this.phoneTypeSpinner.setVisibility(phoneTypeSpinnerVisibility);
        }
        if ((dirtyFlags & 4) != 0) {
            {
                SpinnerBindingAdapter.setItems(this.phoneTypeSpinner, phoneTypesList, this.phoneTypeSpinner.getResources().getString(R.string.please_select_month), null, null);
            }
        }
    }
}
