package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

/**
 * Holds the views of the dialog that shows an insurance bill before it is paid.
 */
public abstract class BimeIranDialogBinding extends ViewDataBinding {
  @NonNull
  public final Submit cancelButton;

  @NonNull
  public final Submit confirmButton;

  @NonNull
  public final TextView titlePaymentId;

  @NonNull
  public final TextView textPaymentId;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView titleDueDate;

  @NonNull
  public final TextView textDueDate;

  @NonNull
  public final TextView titleInsuranceBillType;

  @NonNull
  public final TextView textInsuranceBillType;

  @NonNull
  public final TextView titleInsuranceId;

  @NonNull
  public final TextView textInsuranceId;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textInsurancerName;

  protected BimeIranDialogBinding(DataBindingComponent _bindingComponent, View _root, Submit cancelButton, Submit confirmButton, TextView titlePaymentId, TextView textPaymentId, TextView titleAmount, TextView textAmount, TextView titleDueDate, TextView textDueDate, TextView titleInsuranceBillType, TextView textInsuranceBillType, TextView titleInsuranceId, TextView textInsuranceId, TextView textNameTitle, TextView textInsurancerName) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.titlePaymentId = titlePaymentId;
    this.textPaymentId = textPaymentId;
    this.titleAmount = titleAmount;
    this.textAmount = textAmount;
    this.titleDueDate = titleDueDate;
    this.textDueDate = textDueDate;
    this.titleInsuranceBillType = titleInsuranceBillType;
    this.textInsuranceBillType = textInsuranceBillType;
    this.titleInsuranceId = titleInsuranceId;
    this.textInsuranceId = textInsuranceId;
    this.textNameTitle = textNameTitle;
    this.textInsurancerName = textInsurancerName;
  }

  @NonNull
  public static BimeIranDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_bime_iran, root, attachToRoot);
  }

  @NonNull
  public static BimeIranDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_bime_iran, null, false);
  }
}
