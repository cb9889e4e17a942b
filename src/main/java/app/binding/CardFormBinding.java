/*
 * Holds typed references to the card-entry views of dialog_add_card, including its two Submit
 * controls, card and CVV inputs, expiry spinners and labels. Callers inflate it through either
 * static method and then wire listeners and values onto the public fields, which stay fixed once
 * the constructor has run.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

public abstract class CardFormBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final Submit submitButton;

  public final Submit cancelButton;

  public final EditText editText;

  public final CardInput cardInput;

  public final CvvInput cvvInput;

  public final Spinner monthSpinner;

  public final Spinner yearSpinner;

  public final TextView titleText;

  public final TextView subtitleText;

  /**
   * Views are taken by position, so swapping two of the same type, such as the Submit pair or the
   * Spinner pair, would still compile but bind the wrong widget to each field.
   */
  public CardFormBinding(DataBindingComponent bindingComponent, View root_, Submit submitButton_,
      Submit cancelButton_, EditText editText_, CardInput cardInput_, CvvInput cvvInput_, Spinner monthSpinner_,
      Spinner yearSpinner_, TextView titleText_, TextView subtitleText_) {
    // Zero local fields: no observable variable is tracked, so nothing in this binding triggers
    // rebinding on its own.
    super((Object) bindingComponent, root_, 0);
    this.submitButton = submitButton_;
    this.cancelButton = cancelButton_;
    this.editText = editText_;
    this.cardInput = cardInput_;
    this.cvvInput = cvvInput_;
    this.monthSpinner = monthSpinner_;
    this.yearSpinner = yearSpinner_;
    this.titleText = titleText_;
    this.subtitleText = subtitleText_;
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result of DataBindingUtil.inflate is inferred as CardFormBinding, so the
    // layout's generated binding must be a subclass of this type or the call fails with a
    // ClassCastException.
    return DataBindingUtil.inflate(inflater, R.layout.dialog_add_card, root, attachToRoot);
  }

  @NonNull
  public static CardFormBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_add_card, null, false);
  }
}
