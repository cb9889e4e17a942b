/*
 * Holds direct references to the views of a card payment screen (a TextSelectCardInput, CvvInput,
 * DPinInput, Submit, ImageView and three TextViews) along with a CardToCardViewModel slot. The two
 * static inflate methods build an instance from one fixed layout through DataBindingUtil. Callers
 * then read the final view fields and assign viewModel themselves.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cardtocard.CardToCardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class CardPaymentBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  /**
   * The constructor never sets this field, so it stays null until a caller assigns it.
   */
  public CardToCardViewModel viewModel;

  public final Submit submit;

  public final ImageView image;

  public final CvvInput cvvInput;

  public final DPinInput dpinInput;

  public final TextSelectCardInput cardSelect;

  public final TextView titleText;

  public final TextView descriptionText;

  public final TextView amountText;

  public CardPaymentBinding2(DataBindingComponent bindingComponent, View root,
      Submit submit, ImageView image, CvvInput cvvInput, DPinInput dpinInput,
      TextSelectCardInput cardSelect, TextView titleText, TextView descriptionText,
      TextView amountText) {
    // The last argument is the number of observable local fields ViewDataBinding tracks. It is 2
    // here, while most bindings in this package pass 0.
    super((Object) bindingComponent, root, 2);
    this.submit = submit;
    this.image = image;
    this.cvvInput = cvvInput;
    this.dpinInput = dpinInput;
    this.cardSelect = cardSelect;
    this.titleText = titleText;
    this.descriptionText = descriptionText;
    this.amountText = amountText;
  }

  @NonNull
  public static CardPaymentBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // DataBindingUtil infers its generic result as this type, so the layout must be bound to this
    // class or the cast fails at runtime.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_by_mpg, root, attachToRoot);
  }

  @NonNull
  public static CardPaymentBinding2 inflate(@NonNull LayoutInflater inflater) {
    // With a null parent and attachToRoot false, the view stays detached and the root element's
    // layout parameters are not resolved against any parent.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_by_mpg, null, false);
  }
}
