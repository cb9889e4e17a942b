package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the CVV2 text field, its input layout and the error label. Nothing is observed, so the
 * local field count is zero.
 */
public abstract class Cvv2FormBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final TextView errorText;

  public final TextInputEditText cvv2EditText;

  public final TextInputLayout cvv2InputLayout;

  public Cvv2FormBinding(DataBindingComponent bindingComponent, View root_, TextView errorText_,
      TextInputEditText cvv2EditText_, TextInputLayout cvv2InputLayout_) {
    super((Object) bindingComponent, root_, 0);
    this.errorText = errorText_;
    this.cvv2EditText = cvv2EditText_;
    this.cvv2InputLayout = cvv2InputLayout_;
  }
}
