package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;

import com.evdaza.refahplus.R;

import app.binding.UserGuideBinding;

/**
 * Binding for a layout of fixed labels. It holds no variables and watches nothing, so executing it
 * only clears the pending flag.
 */
public final class RrpFragmentUserGuideBindingImpl extends UserGuideBinding {


    public static final SparseIntArray viewIndexes;

    static {
        // Maps each label's resource id to its bound-view slot. Slot 0 is the root; each label
        // takes the slot the mapper passes to the constructor parameter of its name.
        viewIndexes = new SparseIntArray();
        viewIndexes.put(R.id.lbl_header, 10);
        viewIndexes.put(R.id.lbl_intro, 9);
        viewIndexes.put(R.id.lbl_sayadi_title, 6);
        viewIndexes.put(R.id.lbl_sayadi, 5);
        viewIndexes.put(R.id.lbl_bill_title, 12);
        viewIndexes.put(R.id.lbl_bill, 11);
        viewIndexes.put(R.id.lbl_sim_title, 20);
        viewIndexes.put(R.id.lbl_sim, 19);
        viewIndexes.put(R.id.lbl_balance_title, 22);
        viewIndexes.put(R.id.lbl_balance, 21);
        viewIndexes.put(R.id.lbl_cardtocard_title, 1);
        viewIndexes.put(R.id.lbl_cardtocard, 14);
        viewIndexes.put(R.id.lbl_iban_title, 13);
        viewIndexes.put(R.id.lbl_iban, 2);
        viewIndexes.put(R.id.lbl_pay_installment_title, 16);
        viewIndexes.put(R.id.lbl_pay_installment, 15);
        viewIndexes.put(R.id.lbl_tamin_title, 4);
        viewIndexes.put(R.id.lbl_tamin, 3);
        viewIndexes.put(R.id.lbl_charity_title, 8);
        viewIndexes.put(R.id.lbl_charity, 7);
        viewIndexes.put(R.id.lbl_fasting_title, 18);
        viewIndexes.put(R.id.lbl_fasting, 17);
    }

    public long mDirtyFlags;

    public RrpFragmentUserGuideBindingImpl(DataBindingComponent _bindingComponent, View _root, TextView lblHeader
            , TextView lblIntro
            , TextView lblSayadiTitle
            , TextView lblSayadi
            , TextView lblBillTitle
            , TextView lblBill
            , TextView lblSimTitle
            , TextView lblSim
            , TextView lblBalanceTitle
            , TextView lblBalance
            , TextView lblCardtocardTitle
            , TextView lblCardtocard
            , TextView lblIbanTitle
            , TextView lblIban
            , TextView lblPayInstallmentTitle
            , TextView lblPayInstallment
            , TextView lblTaminTitle
            , TextView lblTamin
            , TextView lblCharityTitle
            , TextView lblCharity
            , TextView lblFastingTitle
            , TextView lblFasting
    ) {
        super(_bindingComponent, _root, lblHeader
            , lblIntro
            , lblSayadiTitle
            , lblSayadi
            , lblBillTitle
            , lblBill
            , lblSimTitle
            , lblSim
            , lblBalanceTitle
            , lblBalance
            , lblCardtocardTitle
            , lblCardtocard
            , lblIbanTitle
            , lblIban
            , lblPayInstallmentTitle
            , lblPayInstallment
            , lblTaminTitle
            , lblTamin
            , lblCharityTitle
            , lblCharity
            , lblFastingTitle
            , lblFasting);
    }

    @Override
    public final void executeBindings() {
        synchronized (this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags == 0L) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final void invalidateAll() {
        synchronized (this) {
            // Any nonzero value marks a bind as pending. hasPendingBindings stays true until
            // executeBindings resets the flag.
            mDirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No fields are observed, so no change ever requires a rebind.
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable) {
        // There are no variables. Every id is reported as accepted and nothing is stored.
        return true;
    }

}
