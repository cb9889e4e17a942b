/*
 * Declares the abstract data binding for a card-number entry view: a scan button and its text, two
 * card lists, an editable card field inside its own layout, and title, error and message texts.
 * Static factories inflate its layout through DataBindingUtil. A subclass supplies every view
 * through the constructor, and because the fields are final they keep those views for the
 * binding's lifetime.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.EditTextCustom;

public abstract class CardSelectBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final ImageView scanCardButton;

  public final LinearLayout myCardsList;

  public final LinearLayout selectCardsList;

  public final TextView scanCardText;

  public final View divider;

  public final EditTextCustom cardInput;

  public final ConstraintLayout cardInputLayout;

  public final TextView selectCardTitle;

  public final TextView errorText;

  public final TextView cardMessageText;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardSelectBaseBinding(DataBindingComponent _bindingComponent, View _root,
      ImageView scanCardButton, LinearLayout myCardsList, LinearLayout selectCardsList,
      TextView scanCardText, View divider, EditTextCustom cardInput,
      ConstraintLayout cardInputLayout, TextView selectCardTitle, TextView bankNameText,
      TextView cardMessageText) {
    // Passing zero as the local field count means the base class reserves no observable field
    // slots for this binding.
    super((Object) _bindingComponent, _root, 0);
    this.scanCardButton = scanCardButton;
    this.myCardsList = myCardsList;
    this.selectCardsList = selectCardsList;
    this.scanCardText = scanCardText;
    this.divider = divider;
    this.cardInput = cardInput;
    this.cardInputLayout = cardInputLayout;
    this.selectCardTitle = selectCardTitle;
    // errorText is filled from the argument named bankNameText, so the error text view must be
    // passed in that position.
    this.errorText = bankNameText;
    this.cardMessageText = cardMessageText;
  }

  @NonNull
  public static CardSelectBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_cart_input, root, attachToRoot);
  }

  @NonNull
  public static CardSelectBaseBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and no attach, the root gets no parent layout parameters, and the caller
    // must add it to a container.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_cart_input, null, false);
  }
}
