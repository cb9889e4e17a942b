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

/**
 * Holds the items, dividers and labels of the card services bottom sheet.
 */
public abstract class BottomSheetMenuBinding extends ViewDataBinding {
  @NonNull
  public final LinearLayout ussdPinItem;

  @NonNull
  public final LinearLayout accountCardItem;

  @NonNull
  public final LinearLayout pinRequestItem;

  @NonNull
  public final LinearLayout cardDetailsItem;

  @NonNull
  public final LinearLayout activateCardItem;

  @NonNull
  public final LinearLayout deactivateCardItem;

  @NonNull
  public final LinearLayout deleteCardItem;

  @NonNull
  public final View ussdPinDivider;

  @NonNull
  public final View accountCardDivider;

  @NonNull
  public final View pinRequestDivider;

  @NonNull
  public final View activateCardDivider;

  @NonNull
  public final View deactivateCardDivider;

  @NonNull
  public final TextView ussdPinText;

  @NonNull
  public final TextView accountCardText;

  @NonNull
  public final TextView pinRequestText;

  @NonNull
  public final TextView activateCardText;

  @NonNull
  public final TextView deactivateCardText;

  @NonNull
  public final TextView cardDetailsText;

  @NonNull
  public final TextView deleteCardText;

  protected BottomSheetMenuBinding(DataBindingComponent _bindingComponent, View _root, LinearLayout ussdPinItem, LinearLayout accountCardItem, LinearLayout pinRequestItem, LinearLayout cardDetailsItem, LinearLayout activateCardItem, LinearLayout deactivateCardItem, LinearLayout deleteCardItem, View ussdPinDivider, View accountCardDivider, View pinRequestDivider, View activateCardDivider, View deactivateCardDivider, TextView ussdPinText, TextView accountCardText, TextView pinRequestText, TextView activateCardText, TextView deactivateCardText, TextView cardDetailsText, TextView deleteCardText) {
    super((Object) _bindingComponent, _root, 0);
    this.ussdPinItem = ussdPinItem;
    this.accountCardItem = accountCardItem;
    this.pinRequestItem = pinRequestItem;
    this.cardDetailsItem = cardDetailsItem;
    this.activateCardItem = activateCardItem;
    this.deactivateCardItem = deactivateCardItem;
    this.deleteCardItem = deleteCardItem;
    this.ussdPinDivider = ussdPinDivider;
    this.accountCardDivider = accountCardDivider;
    this.pinRequestDivider = pinRequestDivider;
    this.activateCardDivider = activateCardDivider;
    this.deactivateCardDivider = deactivateCardDivider;
    this.ussdPinText = ussdPinText;
    this.accountCardText = accountCardText;
    this.pinRequestText = pinRequestText;
    this.activateCardText = activateCardText;
    this.deactivateCardText = deactivateCardText;
    this.cardDetailsText = cardDetailsText;
    this.deleteCardText = deleteCardText;
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_card_services, root, attachToRoot);
  }

  @NonNull
  public static BottomSheetMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_card_services, null, false);
  }
}
