package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.model.Transaction;
import com.evdaza.refahplus.model.response.TransferResponse;

/**
 * Holds the views of the receipt dialog shown after a transfer or payment.
 */
public abstract class BaseTransferResultBinding extends ViewDataBinding {
  @NonNull
  public final View billIdDivider;

  @NonNull
  public final LinearLayout billIdLayout;

  @NonNull
  public final FrameLayout btnClose;

  @NonNull
  public final Submit submitButton;

  @NonNull
  public final TextView destName;

  @NonNull
  public final TextView destNameValue;

  @NonNull
  public final View dividerDescription;

  @NonNull
  public final View dividerDestName;

  @NonNull
  public final View toCardDivider;

  @NonNull
  public final View dividerWage;

  @NonNull
  public final TextView fromCard;

  @NonNull
  public final ConstraintLayout fromCardLayout;

  @NonNull
  public final LinearLayout layoutDescription;

  @NonNull
  public final ConstraintLayout layoutDestName;

  @NonNull
  public final ConstraintLayout toCardLayout;

  @NonNull
  public final TextView lblAmount;

  @NonNull
  public final TextView lblBillId;

  @NonNull
  public final TextView lblDateAndTime;

  @NonNull
  public final TextView dateTimeText;

  @NonNull
  public final TextView lblDes;

  @NonNull
  public final TextView lblFoundTransferId;

  @NonNull
  public final TextView referenceText;

  @NonNull
  public final TextView lblPaymentId;

  @NonNull
  public final TextView sourceCardLabel;

  @NonNull
  public final TextView toCardLabel;

  @NonNull
  public final TextView paymentGatewayLabel;

  @NonNull
  public final TextView transactionTypeLabel;

  @NonNull
  public final TextView lblWage;

  @NonNull
  public final ConstraintLayout mainLayout;

  @NonNull
  public final TextView t1;

  @NonNull
  public final TextView successText;

  @NonNull
  public final TextView t3;

  @NonNull
  public final TextView brandText;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textAmountTop;

  @NonNull
  public final TextView textBillId;

  @NonNull
  public final TextView textDescription;

  @NonNull
  public final TextView textPaymentId;

  @NonNull
  public final TextView textWage;

  @NonNull
  public final TextView toCard;

  @NonNull
  public final ConstraintLayout toolbar;

  @NonNull
  public final TextView typeText;

  @NonNull
  public final LinearLayout wageLayout;

  @Nullable
  protected TransferResponse mResponse;

  @Nullable
  protected Transaction.TransactionType mTransactionType;

  protected BaseTransferResultBinding(DataBindingComponent _bindingComponent, View _root, View billIdDivider, LinearLayout billIdLayout, FrameLayout btnClose, Submit submitButton, TextView destName, TextView destNameValue, View dividerDescription, View dividerDestName, View toCardDivider, View dividerWage, TextView fromCard, ConstraintLayout fromCardLayout, LinearLayout layoutDescription, ConstraintLayout layoutDestName, ConstraintLayout toCardLayout, TextView lblAmount, TextView lblBillId, TextView lblDateAndTime, TextView dateTimeText, TextView lblDes, TextView lblFoundTransferId, TextView referenceText, TextView lblPaymentId, TextView sourceCardLabel, TextView toCardLabel, TextView paymentGatewayLabel, TextView transactionTypeLabel, TextView lblWage, ConstraintLayout mainLayout, TextView t1, TextView successText, TextView t3, TextView brandText, TextView textAmount, TextView textAmountTop, TextView textBillId, TextView textDescription, TextView textPaymentId, TextView textWage, TextView toCard, ConstraintLayout toolbar, TextView typeText, LinearLayout wageLayout) {
    super((Object) _bindingComponent, _root, 0);
    this.billIdDivider = billIdDivider;
    this.billIdLayout = billIdLayout;
    this.btnClose = btnClose;
    this.submitButton = submitButton;
    this.destName = destName;
    this.destNameValue = destNameValue;
    this.dividerDescription = dividerDescription;
    this.dividerDestName = dividerDestName;
    this.toCardDivider = toCardDivider;
    this.dividerWage = dividerWage;
    this.fromCard = fromCard;
    this.fromCardLayout = fromCardLayout;
    this.layoutDescription = layoutDescription;
    this.layoutDestName = layoutDestName;
    this.toCardLayout = toCardLayout;
    this.lblAmount = lblAmount;
    this.lblBillId = lblBillId;
    this.lblDateAndTime = lblDateAndTime;
    this.dateTimeText = dateTimeText;
    this.lblDes = lblDes;
    this.lblFoundTransferId = lblFoundTransferId;
    this.referenceText = referenceText;
    this.lblPaymentId = lblPaymentId;
    this.sourceCardLabel = sourceCardLabel;
    this.toCardLabel = toCardLabel;
    this.paymentGatewayLabel = paymentGatewayLabel;
    this.transactionTypeLabel = transactionTypeLabel;
    this.lblWage = lblWage;
    this.mainLayout = mainLayout;
    this.t1 = t1;
    this.successText = successText;
    this.t3 = t3;
    this.brandText = brandText;
    this.textAmount = textAmount;
    this.textAmountTop = textAmountTop;
    this.textBillId = textBillId;
    this.textDescription = textDescription;
    this.textPaymentId = textPaymentId;
    this.textWage = textWage;
    this.toCard = toCard;
    this.toolbar = toolbar;
    this.typeText = typeText;
    this.wageLayout = wageLayout;
  }

  public abstract void setResponse(@Nullable TransferResponse response);

  @Nullable
  public TransferResponse getResponse() {
    return mResponse;
  }

  public abstract void setTransactionType(@Nullable Transaction.TransactionType transactionType);

  @Nullable
  public Transaction.TransactionType getTransactionType() {
    return mTransactionType;
  }

  @NonNull
  public static BaseTransferResultBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_receipt, root, attachToRoot);
  }

  @NonNull
  public static BaseTransferResultBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_receipt, null, false);
  }
}
