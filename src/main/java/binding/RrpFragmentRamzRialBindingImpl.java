package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;

import app.renlavan.CardViewModel;

import com.evdaza.refahplus.R;

import com.evdaza.refahplus.databinding.RrpFragmentRenlaVanBinding;

/**
 * Binds the wallet screen. The views come in through the constructor, and no values are bound into
 * them.
 */
public final class RrpFragmentRamzRialBindingImpl extends RrpFragmentRenlaVanBinding  {

    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(R.id.topHeader, 1);
        VIEW_IDS.put(R.id.balance_title, 2);
        VIEW_IDS.put(R.id.txt_balance, 3);
        VIEW_IDS.put(R.id.btn_increase, 4);
        VIEW_IDS.put(R.id.increase, 5);
        VIEW_IDS.put(R.id.btn_transfer, 6);
        VIEW_IDS.put(R.id.title_transfer, 7);
        VIEW_IDS.put(R.id.btn_decrease, 8);
        VIEW_IDS.put(R.id.title_picked_up, 9);
        VIEW_IDS.put(R.id.btn_show_QR, 10);
        VIEW_IDS.put(R.id.wallet_id, 11);
        VIEW_IDS.put(R.id.btn_show_bill, 12);
        VIEW_IDS.put(R.id.title_transactions, 13);
        VIEW_IDS.put(R.id.btn_pay, 14);
        VIEW_IDS.put(R.id.title_buy, 15);
        VIEW_IDS.put(R.id.btn_setting, 16);
        VIEW_IDS.put(R.id.title_setting, 17);
        VIEW_IDS.put(R.id.send_sms, 18);
        VIEW_IDS.put(R.id.txt_send_sms, 19);
        VIEW_IDS.put(R.id.charge_sms, 20);
        VIEW_IDS.put(R.id.charge_text, 21);
        VIEW_IDS.put(R.id.receive_card, 22);
        VIEW_IDS.put(R.id.receive_cart_text, 23);
        VIEW_IDS.put(R.id.change_card, 24);
        VIEW_IDS.put(R.id.change_card_text, 25);
        VIEW_IDS.put(R.id.cut_card, 26);
        VIEW_IDS.put(R.id.menu_ticket, 27);
        VIEW_IDS.put(R.id.txt_menu_ticket, 28);
        VIEW_IDS.put(R.id.menu_about, 29);
        VIEW_IDS.put(R.id.txt_menu_about, 30);
        VIEW_IDS.put(R.id.page, 31);
        VIEW_IDS.put(R.id.title, 32);
        VIEW_IDS.put(R.id.deposit_number, 33);
        VIEW_IDS.put(R.id.txt_currency, 34);
        VIEW_IDS.put(R.id.txt_balance_message, 35);
    }

    /**
     * The constructor calls neither setRootTag nor invalidateAll. mDirtyFlags starts at 0, so
     * nothing is pending until a caller invalidates or the view model reports a change.
     */
    public RrpFragmentRamzRialBindingImpl(DataBindingComponent bindingComponent, View root, TextView balanceTitle,
            LinearLayout btnDecrease, LinearLayout btnIncrease, LinearLayout btnPay, LinearLayout btnSetting,
            LinearLayout btnShowBill, LinearLayout btnShowQr, LinearLayout btnTransfer, ConstraintLayout rootLayout,
            TextView increase, TextView titleBuy, TextView titlePickedUp, TextView titleSetting, TextView titleTransactions,
            TextView titleTransfer, LinearLayout topHeader, TextView txtBalance, TextView walletId,
            LinearLayout changeCard, TextView changeCardText, LinearLayout chargeSms, TextView chargeText,
            LinearLayout cutCard, TextView depositNumber, LinearLayout menuAbout, LinearLayout menuTicket, TextView page,
            LinearLayout receiveCard, TextView receiveCartText, LinearLayout sendSms, TextView title,
            TextView txtBalanceMessage, TextView txtCurrency, TextView txtMenuAbout, TextView txtMenuTicket,
            TextView txtSendSms) {
        super(bindingComponent, root, balanceTitle, btnDecrease, btnIncrease, btnPay, btnSetting, btnShowBill,
                btnShowQr, btnTransfer, rootLayout, increase, titleBuy, titlePickedUp, titleSetting, titleTransactions,
                titleTransfer, topHeader, txtBalance, walletId, changeCard, changeCardText, chargeSms, chargeText,
                cutCard, depositNumber, menuAbout, menuTicket, page, receiveCard, receiveCartText, sendSms, title,
                txtBalanceMessage, txtCurrency, txtMenuAbout, txtMenuTicket, txtSendSms);
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // 0x2 is the full-invalidate bit.
                mDirtyFlags = 0x2L;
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
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Only id 2 is accepted. Any other id returns false.
        if (2 == variableId) {
            CardViewModel viewModel = (CardViewModel) variable;
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Local field 0 is the view model. Only its property id 0 marks the binding dirty (0x1).
        // Other property ids return false and trigger no rebind.
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((CardViewModel) object, fieldId);
        }
        return false;
    }
    private boolean onChangeViewModel(CardViewModel ViewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void executeBindings() {
        // There are no expressions to apply, so binding only clears the pending bits.
        synchronized(this) {
            mDirtyFlags = 0;
        }
    }
    // dirty flag
    public long mDirtyFlags;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): null
    flag mapping end*/
}
