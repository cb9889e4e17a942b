package binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.model.Transaction;

import app.binding.TransactionDetailsBinding;

/**
 * Binds the transaction detail sheet. It picks the type and destination labels from the
 * transaction type, shows the trace number after its first 10 characters, and hides the trace row
 * when there is no trace number.
 */
public final class RrpDialogTransactionDetailsBindingImpl extends TransactionDetailsBinding {

  public static final SparseIntArray sViewsWithIds;
  static {
    sViewsWithIds = new SparseIntArray();
    // Views with an id but no bound expression take slots 11 to 21, after the tagged views in 0 to
    // 10, so mapBindings needs an array of 22.
    sViewsWithIds.put(R.id.bottom_sheet, 11);
    sViewsWithIds.put(R.id.items, 12);
    sViewsWithIds.put(R.id.source_card, 13);
    sViewsWithIds.put(R.id.destinationLayout, 14);
    sViewsWithIds.put(R.id.destination_card, 15);
    sViewsWithIds.put(R.id.typeLayout, 16);
    sViewsWithIds.put(R.id.lbl_transfer_amount, 17);
    sViewsWithIds.put(R.id.text_amount, 18);
    sViewsWithIds.put(R.id.lbl_found_Transfer_id, 19);
    sViewsWithIds.put(R.id.text_date_and_time_value, 20);
    sViewsWithIds.put(androidx.media.R.id.icon, 21);
  }

  // Dirty bits: 0x1 transactionType, 0x2 transaction, 0x4 constant texts.
  public long mDirtyFlags = -1L;
  public final LinearLayout traceLayout;

  /**
   * Collects all 22 views under root, then passes them to the private constructor.
   */
  public RrpDialogTransactionDetailsBindingImpl(
      @NonNull final View root, @NonNull final DataBindingComponent bindingComponent) {
    this(
        bindingComponent,
        root,
        mapBindings(bindingComponent, root, 22, null, sViewsWithIds));
  }

  private RrpDialogTransactionDetailsBindingImpl(
      final DataBindingComponent bindingComponent,
      final View root,
      final Object[] bindings) {
    // Each index must sit at the superclass parameter position for that view and be cast to its
    // declared type, or the cast throws ClassCastException.
    super(
        bindingComponent,
        root,
        /*bindings[10]*/
        (Submit) bindings[10],
        /*bindings[15]*/
        (TextView) bindings[15],
        /*bindings[14]*/
        (ConstraintLayout) bindings[14],
        /*bindings[21]*/
        (ImageView) bindings[21],
        /*bindings[12]*/
        (FrameLayout) bindings[12],
        /*bindings[4]*/
        (TextView) bindings[4],
        /*bindings[19]*/
        (TextView) bindings[19],
        /*bindings[8]*/
        (TextView) bindings[8],
        /*bindings[3]*/
        (TextView) bindings[3],
        /*bindings[1]*/
        (TextView) bindings[1],
        /*bindings[17]*/
        (TextView) bindings[17],
        /*bindings[5]*/
        (TextView) bindings[5],
        /*bindings[13]*/
        (TextView) bindings[13],
        /*bindings[2]*/
        (TextView) bindings[2],
        /*bindings[18]*/
        (TextView) bindings[18],
        /*bindings[9]*/
        (TextView) bindings[9],
        /*bindings[20]*/
        (TextView) bindings[20],
        /*bindings[6]*/
        (TextView) bindings[6]
        );
    // Tagged views have their tags cleared once they have been located.
    this.actionButton.setTag(null);
    this.lblDestination.setTag(null);
    this.lblTransactionGateway.setTag(null);
    this.lblCardToCardSourceCard.setTag(null);
    this.lblSourceCard.setTag(null);
    this.lblTransactionType.setTag(null);
    ((CoordinatorLayout) bindings[0]).setTag(null);
    // This class holds the trace row itself. Only executeBindings changes its visibility.
    this.traceLayout = (LinearLayout) bindings[7];
    this.traceLayout.setTag(null);
    this.textCacsValue.setTag(null);
    this.textDateAndTime.setTag(null);
    this.typeValue.setTag(null);
    // Ties this binding to the root view so it can be looked up from that view later.
    setRootTag(root);
    invalidateAll();
  }

  @Override
  public final void invalidateAll() {
    synchronized(this) {
        // 0x4 alone passes both the 0x5 and 0x6 masks in executeBindings, so a full invalidate
        // rebinds the constant, type and transaction views.
        mDirtyFlags = 0x4L;
    }
    requestRebind();
  }

  @Override
  public final boolean hasPendingBindings() {
    synchronized(this) {
        // True while any of the 0x1, 0x2 or 0x4 bits is set since the last executeBindings.
        if (mDirtyFlags != 0) {
            return true;
        }
    }
    return false;
  }

  @Override
  public final boolean setVariable(final int variableId, @Nullable final Object variable)  {
    boolean variableSet = true;
    // Id 7 is transactionType and 6 is transaction, the same ids passed to notifyPropertyChanged.
    // Any other id returns false and stores nothing.
    if (7 == variableId) {
      setTransactionType((Transaction.TransactionType) variable);
    }
    else if (6 == variableId) {
      setTransaction((Transaction) variable);
    }
    else {
      variableSet = false;
    }
    return variableSet;
  }

  @Override
  public final void setTransactionType(@Nullable final Transaction.TransactionType TransactionType) {
    // The field is stored before the bit is set, so the rebind reads the new value.
    this.transactionType = TransactionType;
    synchronized(this) {
      // Bits are ORed, so several setter calls before the next pass are applied in one
      // executeBindings.
      mDirtyFlags |= 0x1L;
    }
    notifyPropertyChanged(7);
    super.requestRebind();
  }

  @Override
  public final void setTransaction(@Nullable final Transaction Transaction) {
    this.transaction = Transaction;
    synchronized(this) {
      mDirtyFlags |= 0x2L;
    }
    notifyPropertyChanged(6);
    super.requestRebind();
  }

  @Override
  public final boolean onFieldChange(
      final int localFieldId,
      final Object object,
      final int fieldId) {
    // Nothing observable is registered here, so field changes never cause a rebind.
    return false;
  }

  @Override
  public final void executeBindings() {
    // The flags are copied and cleared under the lock. A setter that runs during this pass then
    // marks the next pass and is not lost.
    long dirtyFlags = 0;
    synchronized(this) {
      dirtyFlags = mDirtyFlags;
      mDirtyFlags = 0;
    }
    final boolean transactionTypeCardToCard;
    final boolean transactionTypePayBill;
    final java.lang.String TransactionTransactionGetTraceNo;
    final boolean traceNoIsNull;
    final java.lang.String traceNoSuffix;
    final java.lang.String mobileNumberOrCard;
    final java.lang.String buyChargeOrCardToCard;
    final java.lang.String typeText;
    final java.lang.String destinationText;
    final int traceLayoutVisibility;
    final Transaction.TransactionType transactionType = this.transactionType;
    final Transaction transaction = this.transaction;

    // 0x5 means the type changed or a full invalidate.
    if ((dirtyFlags & 0x5L) != 0) {
      // read transactionType == Transaction.TransactionType.CardToCard
      transactionTypeCardToCard = (transactionType) == (Transaction.TransactionType.CardToCard);
      // read transactionType == Transaction.TransactionType.PayBill
      transactionTypePayBill = (transactionType) == (Transaction.TransactionType.PayBill);
      if ((dirtyFlags & 0x5L) != 0) {
        if(transactionTypeCardToCard) {
            // Bits from 0x8 up exist only in this local copy. They record which branch each choice
            // takes: 0x40 or 0x20 for card-to-card, 0x10 or 0x8 for pay bill.
            dirtyFlags |= 0x40L;
        }
        else {
            dirtyFlags |= 0x20L;
        }
      }
      if((dirtyFlags & 0x5L) != 0) {
        if(transactionTypePayBill) {
            dirtyFlags |= 0x10L;
        }
        else {
            dirtyFlags |= 0x8L;
        }
      }
    }
    else {
      transactionTypeCardToCard = false;
      transactionTypePayBill = false;
    }
    // 0x6 means the transaction changed or a full invalidate. Example: a 14-character trace number
    // shows its last 4 characters. Exactly 10 characters gives an empty text. Null or fewer than
    // 10 gives null.
    if ((dirtyFlags & 0x6L) != 0) {
      // read transaction.getTraceNo()
      TransactionTransactionGetTraceNo = (transaction != null) ? transaction.getTraceNo() : null;
      // read transaction.getTraceNo().length()
      final int traceNoLength = (TransactionTransactionGetTraceNo != null) ? TransactionTransactionGetTraceNo.length() : 0;
      // read transaction.getTraceNo() == null
      traceNoIsNull = (TransactionTransactionGetTraceNo) == (null);
      if ((dirtyFlags & 0x6L) != 0) {
        if(traceNoIsNull) {
            // Only the non-null branch (0x200) lets isEmpty be read below.
            dirtyFlags |= 0x400L;
        }
        else {
            dirtyFlags |= 0x200L;
        }
      }
      // the trace number is shown without its first 10 characters
      traceNoSuffix = (TransactionTransactionGetTraceNo != null && traceNoLength >= 10)
          ? TransactionTransactionGetTraceNo.substring(10, traceNoLength)
          : null;
    }
    else {
      TransactionTransactionGetTraceNo = null;
      traceNoIsNull = false;
      traceNoSuffix = null;
    }

    // 0x28 covers "not card-to-card" and "not pay bill". Those are the only cases where the
    // BuyCharge check chooses a string.
    if ((dirtyFlags & 0x28L) != 0) {
      // read transactionType == Transaction.TransactionType.BuyCharge
      final boolean transactionTypeBuyCharge = (transactionType) == (Transaction.TransactionType.BuyCharge);
      if ((dirtyFlags & 0x20L) != 0) {
        if(transactionTypeBuyCharge) {
            dirtyFlags |= 0x100L;
        }
        else {
            dirtyFlags |= 0x80L;
        }
      }
      if((dirtyFlags & 0x8L) != 0) {
        if(transactionTypeBuyCharge) {
            dirtyFlags |= 0x4000L;
        }
        else {
            dirtyFlags |= 0x2000L;
        }
      }
      // A null type matches no constant, so the destination becomes the card text and the type
      // becomes the card-to-card text.
      mobileNumberOrCard = ((dirtyFlags & 0x20L) != 0)
          ? lblDestination.getResources().getString(transactionTypeBuyCharge ? R.string.mobile_number : R.string.card)
          : null;
      buyChargeOrCardToCard = ((dirtyFlags & 0x8L) != 0)
          ? typeValue.getResources().getString(transactionTypeBuyCharge ? R.string.buy_charge : R.string.card_to_card)
          : null;
    }
    else {
      mobileNumberOrCard = null;
      buyChargeOrCardToCard = null;
    }

    // read transaction.getTraceNo().isEmpty()
    boolean traceNoIsEmpty = ((dirtyFlags & 0x200L) != 0 && TransactionTransactionGetTraceNo != null)
        ? TransactionTransactionGetTraceNo.isEmpty()
        : false;

    if ((dirtyFlags & 0x5L) != 0) {
      typeText = transactionTypePayBill
          ? typeValue.getResources().getString(R.string.pay_bill)
          : buyChargeOrCardToCard;
      destinationText = transactionTypeCardToCard
          ? lblDestination.getResources().getString(R.string.destination_card)
          : mobileNumberOrCard;
    }
    else {
      typeText = null;
      destinationText = null;
    }
    // A null trace counts as empty, so null and empty trace numbers both hide the trace row.
    if ((dirtyFlags & 0x6L) != 0) {
      if (traceNoIsNull) {
        traceNoIsEmpty = true;
      }
      if ((dirtyFlags & 0x6L) != 0) {
        if(traceNoIsEmpty) {
            dirtyFlags |= 0x1000L;
        }
        else {
            dirtyFlags |= 0x800L;
        }
      }
      // GONE takes the row out of the layout instead of leaving a blank gap.
      traceLayoutVisibility = traceNoIsEmpty ? View.GONE : View.VISIBLE;
    }
    else {
      traceLayoutVisibility = View.VISIBLE;
    }

    // Only a full invalidate sets 0x4. No setter sets it.
    if ((dirtyFlags & 0x4L) != 0) {
      app.bindingadapter.ButtonBinder.bind(this.actionButton, actionButton.getResources().getString(R.string.share), null, null, null, null);
      TextViewBindingAdapter.setText(this.lblCardToCardSourceCard, lblCardToCardSourceCard.getResources().getString(R.string.source_card));
      TextViewBindingAdapter.setText(this.lblSourceCard, lblSourceCard.getResources().getString(R.string.payment_gateway));
      TextViewBindingAdapter.setText(this.lblTransactionType, lblTransactionType.getResources().getString(R.string.transaction_type));
      TextViewBindingAdapter.setText(this.textCacsValue, textCacsValue.getResources().getString(R.string.evdaza_plus));
      TextViewBindingAdapter.setText(this.textDateAndTime, textDateAndTime.getResources().getString(R.string.date_and_time));
    }
    // Views are written only for the groups whose inputs changed in this pass.
    if ((dirtyFlags & 0x5L) != 0) {
      TextViewBindingAdapter.setText(this.lblDestination, destinationText);
      TextViewBindingAdapter.setText(this.typeValue, typeText);
    }
    if ((dirtyFlags & 0x6L) != 0) {
      TextViewBindingAdapter.setText(this.lblTransactionGateway, traceNoSuffix);
      this.traceLayout.setVisibility(traceLayoutVisibility);
    }
  }
}
