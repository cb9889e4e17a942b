/*
 * Declares the abstract data binding for a card-entry form made of a submit control, CVV and PIN
 * inputs and a card selector, with static factories that inflate one fixed layout through
 * DataBindingUtil. A concrete subclass passes each view to the constructor, which stores it in a
 * final field. The view model reference is the only mutable state.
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
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

import app.renlavan.CardViewModel;

public abstract class CardFormBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  /**
   * Not final and not set by the constructor, so it stays null until something assigns it.
   */
  public CardViewModel mViewModel;

  public final Submit submitButton;

  public final CvvInput cvvInput;

  public final DPinInput pinInput;

  public final TextSelectCardInput cardInput;

  static {
    DEFAULT_VALUE = 0;
  }

  public CardFormBaseBinding(DataBindingComponent _bindingComponent, View _root,
      Submit submitButton, CvvInput cvvInput, DPinInput pinInput, TextSelectCardInput cardInput) {
    // The count of 2 tells the base class to reserve two observable local field slots for this
    // binding.
    super((Object) _bindingComponent, _root, 2);
    this.submitButton = submitButton;
    this.cvvInput = cvvInput;
    this.pinInput = pinInput;
    this.cardInput = cardInput;
  }

  @NonNull
  public static CardFormBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The inflated binding is cast to this type, so the layout must map to a subclass of it or the
    // cast fails with a ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_create_ramz_rial_wallet, root, attachToRoot);
  }

  @NonNull
  public static CardFormBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_create_ramz_rial_wallet, null, false);
  }
}
