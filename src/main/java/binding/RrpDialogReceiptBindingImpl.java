package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.LinearLayout;

import androidx.appcompat.content.res.AppCompatResources;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.Converters;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.model.Transaction;
import com.evdaza.refahplus.model.response.TransferResponse;

import app.bindingadapter.ButtonBinder;

import app.binding.BaseTransferResultBinding;

/**
 * Binds the transfer result sheet from two variables, response and transactionType. Each change
 * sets a bit in mDirtyFlags, and executeBindings later turns those bits into texts and
 * visibilities.
 */
public final class RrpDialogReceiptBindingImpl extends BaseTransferResultBinding  {

    /**
     * Maps layout ids to slots 14 to 51 of the bindings array. Slots 0 to 13 hold the views found
     * by tag, so every index here must stay below the size passed to mapBindings.
     */
    public static final SparseIntArray VIEW_IDS;
    static {
        VIEW_IDS = new SparseIntArray();
        VIEW_IDS.put(com.evdaza.refahplus.R.id.bottom_sheet, 14);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.toolbar, 15);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.btn_close, 16);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.t1, 17);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.main_layout, 18);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.layout_internal_money_transfer_items, 19);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.layout_items_top, 20);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.img_status, 21);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.t3, 22);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.text_amount_top, 23);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.items, 24);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.from_card_layout, 25);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.from_card, 26);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.to_card, 27);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.divider_dest_name, 28);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.layout_dest_name, 29);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.dest_name, 30);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.dest_name_value, 31);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_amount, 32);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.text_amount, 33);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.divider_wage, 34);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.wage_layout, 35);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_wage, 36);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.text_wage, 37);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.bill_id_divider, 38);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.bill_id_layout, 39);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_bill_id, 40);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.text_bill_id, 41);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.payment_id_divider, 42);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.payment_id_layout, 43);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_payment_id, 44);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.text_payment_id, 45);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_found_Transfer_id, 46);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_date_and_time, 47);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.divider_description, 48);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.layout_description, 49);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.lbl_des, 50);
        VIEW_IDS.put(com.evdaza.refahplus.R.id.text_description, 51);
    }
    /**
     * Slot 10 is kept here rather than in the base class. Its visibility follows response.cmUUID.
     */
    public final LinearLayout detailsLayout;

    public RrpDialogReceiptBindingImpl(View root, DataBindingComponent bindingComponent) {
        // The array has 52 slots, covering indexes 0 to 51. Adding a mapped view above 51 needs a
        // larger size.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 52, null, VIEW_IDS));
    }
    private RrpDialogReceiptBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The slot order must match the base constructor's parameters. A slot out of place casts
        // the wrong view and can throw ClassCastException.
        super(bindingComponent, root
            , (android.view.View) bindings[38]
            , (android.widget.LinearLayout) bindings[39]
            , (android.widget.FrameLayout) bindings[16]
            , (com.evdaza.refahplus.component.Submit) bindings[13]
            , (android.widget.TextView) bindings[30]
            , (android.widget.TextView) bindings[31]
            , (android.view.View) bindings[48]
            , (android.view.View) bindings[28]
            , (android.view.View) bindings[9]
            , (android.view.View) bindings[34]
            , (android.widget.TextView) bindings[26]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[25]
            , (android.widget.LinearLayout) bindings[49]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[29]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[7]
            , (android.widget.TextView) bindings[32]
            , (android.widget.TextView) bindings[40]
            , (android.widget.TextView) bindings[47]
            , (android.widget.TextView) bindings[12]
            , (android.widget.TextView) bindings[50]
            , (android.widget.TextView) bindings[46]
            , (android.widget.TextView) bindings[11]
            , (android.widget.TextView) bindings[44]
            , (android.widget.TextView) bindings[6]
            , (android.widget.TextView) bindings[8]
            , (android.widget.TextView) bindings[2]
            , (android.widget.TextView) bindings[4]
            , (android.widget.TextView) bindings[36]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[18]
            , (android.widget.TextView) bindings[17]
            , (android.widget.TextView) bindings[1]
            , (android.widget.TextView) bindings[22]
            , (android.widget.TextView) bindings[3]
            , (android.widget.TextView) bindings[33]
            , (android.widget.TextView) bindings[23]
            , (android.widget.TextView) bindings[41]
            , (android.widget.TextView) bindings[51]
            , (android.widget.TextView) bindings[45]
            , (android.widget.TextView) bindings[37]
            , (android.widget.TextView) bindings[27]
            , (androidx.constraintlayout.widget.ConstraintLayout) bindings[15]
            , (android.widget.TextView) bindings[5]
            , (android.widget.LinearLayout) bindings[35]
            );
        // Views found by tag have their tags cleared once mapping is done.
        this.submitButton.setTag(null);
        this.toCardLayout.setTag(null);
        this.toCardDivider.setTag(null);
        this.dateTimeText.setTag(null);
        this.referenceText.setTag(null);
        this.sourceCardLabel.setTag(null);
        this.toCardLabel.setTag(null);
        this.paymentGatewayLabel.setTag(null);
        this.transactionTypeLabel.setTag(null);
        ((androidx.coordinatorlayout.widget.CoordinatorLayout) bindings[0]).setTag(null);
        this.successText.setTag(null);
        this.brandText.setTag(null);
        this.typeText.setTag(null);
        this.detailsLayout = (android.widget.LinearLayout) bindings[10];
        this.detailsLayout.setTag(null);
        setRootTag(root);
        // Schedules the first full bind, so static texts appear before either variable is set.
        invalidateAll();
    }

    @Override
    public final void invalidateAll() {
        synchronized(this) {
                // Assigns rather than ORs, which is safe because 0x4 alone satisfies every mask
                // tested in executeBindings (0x4, 0x5, 0x6, 0x7).
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public final boolean hasPendingBindings() {
        synchronized(this) {
            // Any set bit counts as pending, including bits left by a setter that has not been
            // bound yet.
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // Id 2 is the response and id 7 the transaction type. Any other id returns false so the
        // caller can try elsewhere. A value of the wrong type throws ClassCastException at the
        // cast.
        if (2 == variableId) {
            setResponse((TransferResponse) variable);
        }
        else if (7 == variableId) {
            setTransactionType((Transaction.TransactionType) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void setResponse(TransferResponse Response) {
        // The field is stored before the bit is set, so a rebind that sees 0x1 also sees the new
        // value.
        this.mResponse = Response;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(2);
        super.requestRebind();
    }
    @Override
    public final void setTransactionType(Transaction.TransactionType TransactionType) {
        this.mTransactionType = TransactionType;
        synchronized(this) {
            mDirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(7);
        super.requestRebind();
    }

    @Override
    public final boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public final void executeBindings() {
        // Flags are copied and cleared under the lock. A setter that runs during binding then
        // marks the next pass instead of being wiped.
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        java.lang.String responseCmUUID = null;
        java.lang.String responseCmUUIDSubstring = null;
        java.lang.String responseToCardNumberToString = null;
        java.lang.String typeTextResourcesGetStringRString2String = null;
        boolean responseToCardNumberToStringIsEmpty = false;
        java.lang.String responseDoTimeJavaLangObjectNull = null;
        boolean responseCmUUIDJavaLangObjectNull = false;
        boolean responseCmUUIDIsEmpty = false;
        boolean responseCmUUIDNullOrEmpty = false;
        java.lang.String transactionTypePayBillTypeTextResourcesGetStringRStringPayBill = null;
        java.lang.String transactionTypeCardToCardText = null;
        TransferResponse response = mResponse;
        boolean transactionTypeCardToCard = false;
        int transactionTypeCardToCardVisibility = 0;
        int ResponseToCardNumberJavaLangObjectNullResponseToCardNumberToStringIsEmptyViewGONE = 0;
        int detailsLayoutVisibility = 0;
        Transaction.TransactionType transactionType = mTransactionType;
        boolean transactionTypePayBill = false;

        // 0x7 means response, transactionType or a full invalidate.
        if ((dirtyFlags & 0x7L) != 0) {



                // cmUUID and doTime are read only when the response or a full invalidate is dirty.
                // With a null response both stay null.
                if ((dirtyFlags & 0x5L) != 0) {
                    if (response != null) {
                        // read response.cmUUID
                        responseCmUUID = response.getCmUUID();
                        // read response.doTime
                        responseDoTimeJavaLangObjectNull = response.getDoTime();
                    }


                    // read response.cmUUID == null
                    responseCmUUIDJavaLangObjectNull = (responseCmUUID) == (null);
                // Records whether cmUUID is null, so the isEmpty check below runs only on a
                // non-null value (0x800).
                if((dirtyFlags & 0x5L) != 0) {
                    if(responseCmUUIDJavaLangObjectNull) {
                            dirtyFlags |= 0x1000L;
                    }
                    else {
                            dirtyFlags |= 0x800L;
                    }
                }


                    // Example: a 14-character cmUUID yields its last 4 characters, and exactly 10
                    // characters yields "". A null cmUUID or one shorter than 10 leaves
                    // referenceText null.
                    int responseCmUUIDLength = 0;
                    if(responseCmUUID != null) {
                        // read response.cmUUID.length()
                        responseCmUUIDLength = responseCmUUID.length();
                    }
                    // shorter values have nothing after the first 10 characters
                    if(responseCmUUID != null && responseCmUUIDLength >= 10) {
                        // read response.cmUUID.substring(10, response.cmUUID.length())
                        responseCmUUIDSubstring = responseCmUUID.substring(10, responseCmUUIDLength);
                    }
                }
                // The card number is read on every 0x7 change, even when only the type changed,
                // because the to-card visibility depends on both values.
                if (response != null) {
                    // read response.ToCardNumber
                    responseToCardNumberToString = response.getToCardNumber();
                }


                if(responseToCardNumberToString != null) {
                    // read response.ToCardNumber.toString()
                    responseToCardNumberToString = responseToCardNumberToString.toString();
                }


                // read (response.ToCardNumber.toString()) != (null)
                responseToCardNumberToStringIsEmpty = (responseToCardNumberToString) != (null);
                // read response.ToCardNumber.toString().isEmpty()
                if(responseToCardNumberToStringIsEmpty) {
                    // True only for a non-null empty string. A null card number stays false, so it
                    // does not hide the to-card rows by itself, and visibility then depends on the
                    // type.
                    responseToCardNumberToStringIsEmpty = responseToCardNumberToString.isEmpty();
                }
            if((dirtyFlags & 0x7L) != 0) {
                // 0x4000 marks an empty card number. 0x2000 marks a non-empty or null one.
                if(responseToCardNumberToStringIsEmpty) {
                        dirtyFlags |= 0x4000L;
                }
                else {
                        dirtyFlags |= 0x2000L;
                }
            }
        }
        // 0x6 means transactionType or a full invalidate.
        if ((dirtyFlags & 0x6L) != 0) {

                    // read transactionType == TransactionType.PayBill
                    transactionTypePayBill = (transactionType) == (Transaction.TransactionType.PayBill);
                if((dirtyFlags & 0x6L) != 0) {
                    if(transactionTypePayBill) {
                            dirtyFlags |= 0x40L;
                    }
                    else {
                            dirtyFlags |= 0x20L;
                    }
                }
        }

        // read response.cmUUID.isEmpty()
        responseCmUUIDIsEmpty = ((dirtyFlags & 0x800L) != 0 && responseCmUUID != null) ? responseCmUUID.isEmpty() : false;

        // The CardToCard comparison is needed only for the non-PayBill text (0x20) or when the
        // card number is not empty (0x2000). Otherwise transactionTypeCardToCard stays false.
        if ((dirtyFlags & 0x2020L) != 0) {

                // read transactionType == TransactionType.CardToCard
                transactionTypeCardToCard = (transactionType) == (Transaction.TransactionType.CardToCard);
            if((dirtyFlags & 0x20L) != 0) {
                if(transactionTypeCardToCard) {
                        dirtyFlags |= 0x10L;
                }
                else {
                        dirtyFlags |= 0x8L;
                }
            }
            if((dirtyFlags & 0x2000L) != 0) {
                if(transactionTypeCardToCard) {
                        dirtyFlags |= 0x400L;
                }
                else {
                        dirtyFlags |= 0x200L;
                }
            }

                // A null type or any type other than PayBill and CardToCard falls through to
                // buy_charge.
                if((dirtyFlags & 0x20L) != 0) {
                    transactionTypeCardToCardText = ((transactionTypeCardToCard) ? (typeText.getResources().getString(R.string.card_to_card)) : (typeText.getResources().getString(R.string.buy_charge)));
                }
                // Yields GONE only for a non-empty or null card number with a type other than
                // CardToCard. The empty-number case is overridden to GONE further down.
                transactionTypeCardToCardVisibility = ((dirtyFlags & 0x2000L) != 0 && !transactionTypeCardToCard) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }

        if ((dirtyFlags & 0x6L) != 0) {

                // PayBill takes priority over the CardToCard and buy_charge text chosen above.
                if (transactionTypePayBill) {
                        // read typeText.getResources().getString(R.string.pay_bill)
                        transactionTypePayBillTypeTextResourcesGetStringRStringPayBill = typeText.getResources().getString(R.string.pay_bill);
                }

                if(transactionTypePayBill) {
                    typeTextResourcesGetStringRString2String = transactionTypePayBillTypeTextResourcesGetStringRStringPayBill;
                }
                else {
                    typeTextResourcesGetStringRString2String = transactionTypeCardToCardText;
                }
        }

        // Skipped when only the type changed. The cmUUID locals are then unread nulls, and
        // detailsLayout keeps its last visibility.
        if ((dirtyFlags & 0x5L) != 0) {

                    // read response.cmUUID == null || response.cmUUID.isEmpty()
                    responseCmUUIDNullOrEmpty = responseCmUUIDJavaLangObjectNull || responseCmUUIDIsEmpty;
                if((dirtyFlags & 0x5L) != 0) {
                    if(responseCmUUIDNullOrEmpty) {
                            dirtyFlags |= 0x100L;
                    }
                    else {
                            dirtyFlags |= 0x80L;
                    }
                }

                detailsLayoutVisibility = (responseCmUUIDNullOrEmpty) ? (android.view.View.GONE) : (android.view.View.VISIBLE);
        }
        // Result: an empty card number gives GONE. A non-empty or null number gives VISIBLE only
        // for CardToCard, and GONE otherwise.
        if ((dirtyFlags & 0x7L) != 0) {

                // the to-card rows are hidden for an empty card number or any type but CardToCard
                ResponseToCardNumberJavaLangObjectNullResponseToCardNumberToStringIsEmptyViewGONE = (responseToCardNumberToStringIsEmpty) ? (android.view.View.GONE) : (transactionTypeCardToCardVisibility);
        }
        // Bit 0x4 is set only by invalidateAll. The share button and fixed labels are therefore
        // bound on full rebinds, not on variable changes.
        if ((dirtyFlags & 0x4L) != 0) {

            ButtonBinder.bind(this.submitButton, this.submitButton.getResources().getString(R.string.share), AppCompatResources.getDrawable(this.submitButton.getContext(), R.drawable.ic_share_green), Converters.convertColorToDrawable(ViewDataBinding.getColorFromResource(this.submitButton, R.color.white)), ViewDataBinding.getColorFromResource(this.submitButton, R.color.green), ViewDataBinding.getColorFromResource(this.submitButton, R.color.greenLight));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.sourceCardLabel, this.sourceCardLabel.getResources().getString(R.string.source_card));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.toCardLabel, this.toCardLabel.getResources().getString(R.string.to_card));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.paymentGatewayLabel, this.paymentGatewayLabel.getResources().getString(R.string.payment_gateway));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.transactionTypeLabel, this.transactionTypeLabel.getResources().getString(R.string.transaction_type));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.successText, this.successText.getResources().getString(R.string.successful_application));
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.brandText, this.brandText.getResources().getString(R.string.evdaza_plus));
        }
        if ((dirtyFlags & 0x7L) != 0) {

            // The layout and its divider always share one visibility.
            this.toCardLayout.setVisibility(ResponseToCardNumberJavaLangObjectNullResponseToCardNumberToStringIsEmptyViewGONE);
            this.toCardDivider.setVisibility(ResponseToCardNumberJavaLangObjectNullResponseToCardNumberToStringIsEmptyViewGONE);
        }
        if ((dirtyFlags & 0x5L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.dateTimeText, responseDoTimeJavaLangObjectNull);
            // Receives the text after the first 10 characters of cmUUID, or null.
            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.referenceText, responseCmUUIDSubstring);
            this.detailsLayout.setVisibility(detailsLayoutVisibility);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            androidx.databinding.adapters.TextViewBindingAdapter.setText(this.typeText, typeTextResourcesGetStringRString2String);
        }
    }
    // dirty flag
    public long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): response
        flag 1 (0x2L): transactionType
        flag 2 (0x4L): invalidateAll
        flag 3 (0x8L): type text, transactionType == CardToCard false
        flag 4 (0x10L): type text, transactionType == CardToCard true
        flag 5 (0x20L): transactionType == PayBill false
        flag 6 (0x40L): transactionType == PayBill true
        flag 7 (0x80L): response.cmUUID null or empty false
        flag 8 (0x100L): response.cmUUID null or empty true
        flag 9 (0x200L): to-card visibility, transactionType == CardToCard false
        flag 10 (0x400L): to-card visibility, transactionType == CardToCard true
        flag 11 (0x800L): response.cmUUID == null false
        flag 12 (0x1000L): response.cmUUID == null true
        flag 13 (0x2000L): response.ToCardNumber.toString().isEmpty() false
        flag 14 (0x4000L): response.ToCardNumber.toString().isEmpty() true
    flag mapping end*/
}
