/*
 * Binding for the OTP dialog layout, holding two Submit controls, a NumberInput and two TextViews.
 * Its static inflate methods load that layout through DataBindingUtil. The binding tracks no
 * observable fields, so values move only through the view references.
 */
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
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

public abstract class SubmitNumberBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final Submit submit;

  public final Submit cancel;

  public final TextView text;

  public final NumberInput numberInput;

  public final TextView helpText;

  public SubmitNumberBinding(DataBindingComponent bindingComponent, View root,
      Submit submit, Submit cancel, TextView text, NumberInput numberInput, TextView helpText) {
    super((Object) bindingComponent, root, 0);
    this.submit = submit;
    this.cancel = cancel;
    this.text = text;
    this.numberInput = numberInput;
    this.helpText = helpText;
  }

  @NonNull
  public static SubmitNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic result of DataBindingUtil is cast to this class, so the OTP layout must be bound
    // to it or a ClassCastException follows.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_otp, root, attachToRoot);
  }

  @NonNull
  public static SubmitNumberBinding inflate(@NonNull LayoutInflater inflater) {
    // The view is inflated with no parent and left detached, so the root element's layout
    // parameters are not applied until the caller adds it somewhere.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_otp, null, false);
  }
}
