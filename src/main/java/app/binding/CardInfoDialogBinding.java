package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.google.android.material.switchmaterial.SwitchMaterial;

/**
 * Holds the views of the dialog that shows a transfer's cards and amount before it is confirmed.
 */
public abstract class CardInfoDialogBinding extends ViewDataBinding {
  @NonNull
  public final Submit cancelButton;

  @NonNull
  public final Submit confirmButton;

  @NonNull
  public final SwitchMaterial saveCard;

  @NonNull
  public final View divider;

  @NonNull
  public final LinearLayout layoutItems;

  @NonNull
  public final LinearLayout layoutDestination;

  @NonNull
  public final TextView titleAmount;

  @NonNull
  public final TextView textAmount;

  @NonNull
  public final TextView titleSourceCard;

  @NonNull
  public final TextView textSourceCard;

  @NonNull
  public final TextView titleDestinationCard;

  @NonNull
  public final TextView textDestinationCard;

  @NonNull
  public final TextView textNameTitle;

  @NonNull
  public final TextView textName;

  @NonNull
  public final TextView textSaveCard;

  protected CardInfoDialogBinding(DataBindingComponent _bindingComponent, View _root, Submit cancelButton, Submit confirmButton, SwitchMaterial saveCard, View divider, LinearLayout layoutItems, LinearLayout layoutDestination, TextView titleAmount, TextView textAmount, TextView titleSourceCard, TextView textSourceCard, TextView titleDestinationCard, TextView textDestinationCard, TextView textNameTitle, TextView textName, TextView textSaveCard) {
    super((Object) _bindingComponent, _root, 0);
    this.cancelButton = cancelButton;
    this.confirmButton = confirmButton;
    this.saveCard = saveCard;
    this.divider = divider;
    this.layoutItems = layoutItems;
    this.layoutDestination = layoutDestination;
    this.titleAmount = titleAmount;
    this.textAmount = textAmount;
    this.titleSourceCard = titleSourceCard;
    this.textSourceCard = textSourceCard;
    this.titleDestinationCard = titleDestinationCard;
    this.textDestinationCard = textDestinationCard;
    this.textNameTitle = textNameTitle;
    this.textName = textName;
    this.textSaveCard = textSaveCard;
  }

  @NonNull
  public static CardInfoDialogBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_card_info, root, attachToRoot);
  }

  @NonNull
  public static CardInfoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_card_info, null, false);
  }
}
