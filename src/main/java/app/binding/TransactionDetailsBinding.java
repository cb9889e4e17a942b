package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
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

/**
 * Holds the views of the dialog that shows the details of one transaction.
 */
public abstract class TransactionDetailsBinding extends ViewDataBinding {
  @NonNull
  public final Submit actionButton;

  @NonNull
  public final TextView destinationCard;

  @NonNull
  public final ConstraintLayout destinationLayout;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final FrameLayout items;

  @NonNull
  public final TextView lblDestination;

  @NonNull
  public final TextView lblFoundTransferId;

  @NonNull
  public final TextView lblSourceCard;

  @NonNull
  public final TextView lblTransactionGateway;

  @NonNull
  public final TextView lblTransactionType;

  @NonNull
  public final TextView lblTransferAmount;

  @NonNull
  public final TextView lblCardToCardSourceCard;

  @NonNull
  public final TextView sourceCard;

  @NonNull
  public final TextView textDateAndTime;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView textCacsValue;

  @NonNull
  public final TextView textDateAndTimeValue;

  @NonNull
  public final TextView typeValue;

  @Nullable
  protected Transaction transaction;

  @Nullable
  protected Transaction.TransactionType transactionType;

  protected TransactionDetailsBinding(DataBindingComponent _bindingComponent, View _root, Submit actionButton, TextView destinationCard, ConstraintLayout destinationLayout, ImageView icon, FrameLayout items, TextView lblDestination, TextView lblFoundTransferId, TextView lblSourceCard, TextView lblTransactionGateway, TextView lblTransactionType, TextView lblTransferAmount, TextView lblCardToCardSourceCard, TextView sourceCard, TextView textDateAndTime, TextView textAmount, TextView textCacsValue, TextView textDateAndTimeValue, TextView typeValue) {
    super((Object) _bindingComponent, _root, 0);
    this.actionButton = actionButton;
    this.destinationCard = destinationCard;
    this.destinationLayout = destinationLayout;
    this.icon = icon;
    this.items = items;
    this.lblDestination = lblDestination;
    this.lblFoundTransferId = lblFoundTransferId;
    this.lblSourceCard = lblSourceCard;
    this.lblTransactionGateway = lblTransactionGateway;
    this.lblTransactionType = lblTransactionType;
    this.lblTransferAmount = lblTransferAmount;
    this.lblCardToCardSourceCard = lblCardToCardSourceCard;
    this.sourceCard = sourceCard;
    this.textDateAndTime = textDateAndTime;
    this.textAmount = textAmount;
    this.textCacsValue = textCacsValue;
    this.textDateAndTimeValue = textDateAndTimeValue;
    this.typeValue = typeValue;
  }

  public abstract void setTransaction(@Nullable Transaction transaction);

  @Nullable
  public Transaction getTransaction() {
    return transaction;
  }

  public abstract void setTransactionType(@Nullable Transaction.TransactionType transactionType);

  @Nullable
  public Transaction.TransactionType getTransactionType() {
    return transactionType;
  }

  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_transaction_details, root, attachToRoot);
  }

  @NonNull
  public static TransactionDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_transaction_details, null, false);
  }
}
