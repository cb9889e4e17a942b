/*
 * Holds the views of a card-to-card form (TextSelectCardInput, CardInput, CurrencyInput, CvvInput,
 * DPinInput, TextInput and Submit) together with a CardToCardViewModel slot that callers assign.
 * Static inflate methods build it from the card-to-card fragment layout through DataBindingUtil.
 * It registers two observable local fields, like CardPaymentBinding2, which carries the same view
 * model type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.cardtocard.CardToCardViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class TransferFormBinding2 extends ViewDataBinding {
  public static final int NO_ID = 0;

  /**
   * The constructor never sets this field, so reading it before a caller assigns it yields null.
   */
  public CardToCardViewModel viewModel;

  public final Submit submit;

  public final CardInput cardInput;

  public final CurrencyInput currencyInput;

  public final CvvInput cvvInput;

  public final DPinInput dpinInput;

  public final TextInput textInput;

  public final TextSelectCardInput cardSelect;

  public TransferFormBinding2(DataBindingComponent bindingComponent, View root,
      Submit submit, CardInput cardInput, CurrencyInput currencyInput, CvvInput cvvInput,
      DPinInput dpinInput, TextInput textInput, TextSelectCardInput cardSelect) {
    // Two observable local fields are registered with ViewDataBinding, the same count
    // CardPaymentBinding2 passes.
    super((Object) bindingComponent, root, 2);
    this.submit = submit;
    this.cardInput = cardInput;
    this.currencyInput = currencyInput;
    this.cvvInput = cvvInput;
    this.dpinInput = dpinInput;
    this.textInput = textInput;
    this.cardSelect = cardSelect;
  }

  @NonNull
  public static TransferFormBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root immediately; otherwise root
    // only provides layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_to_card, root, attachToRoot);
  }

  @NonNull
  public static TransferFormBinding2 inflate(@NonNull LayoutInflater inflater) {
    // DataBindingUtil's result is cast to this class, so the card-to-card layout must be bound to
    // it. The view comes back unattached.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_to_card, null, false);
  }
}
