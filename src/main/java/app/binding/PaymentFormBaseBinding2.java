/*
 * Declares the abstract data binding for a payment form. The form holds a source card selector,
 * amount, CVV, PIN and description inputs, an institute spinner and a submit control. Static
 * factories inflate the form's layout with DataBindingUtil. The constructor stores each supplied
 * view once, so afterwards only the card-to-card view model reference can change.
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

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;

import app.cardtocard.CardToCardViewModel;

public abstract class PaymentFormBaseBinding2 extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * The constructor leaves this null, and nothing in this type assigns it, so it must be set
   * before any code reads it.
   */
  public CardToCardViewModel mViewModel;

  public final Submit submitButton;

  public final CurrencyInput currencyInput;

  public final CvvInput cvvInput;

  public final DPinInput pinInput;

  public final TextInput descriptionInput;

  public final TextSelectCardInput sourceCardInput;

  public final Spinner instituteSpinner;

  static {
    DEFAULT_VALUE = 0;
  }

  public PaymentFormBaseBinding2(DataBindingComponent _bindingComponent, View _root,
      Submit submitButton, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput pinInput,
      TextInput descriptionInput, TextSelectCardInput sourceCardInput, Spinner instituteSpinner) {
    // Registers two observable local field slots with the base class, the same count used by the
    // card form binding.
    super((Object) _bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.currencyInput = currencyInput;
    this.cvvInput = cvvInput;
    this.pinInput = pinInput;
    this.descriptionInput = descriptionInput;
    this.sourceCardInput = sourceCardInput;
    this.instituteSpinner = instituteSpinner;
  }

  @NonNull
  public static PaymentFormBaseBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // Both overloads inflate the same layout. This one lets the caller supply a parent for layout
    // parameters and decide whether the view is attached to it.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_fasting, root, attachToRoot);
  }

  @NonNull
  public static PaymentFormBaseBinding2 inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_fasting, null, false);
  }
}
