package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

/**
 * Holds the PIN request button, the PIN field with its input layout and container, and an error
 * label. Nothing is observed, so the count is zero.
 */
public abstract class PinRequestBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final MaterialButton requestButton;

  public final ConstraintLayout pinLayout;

  public final TextInputEditText pinEditText;

  public final TextInputLayout pinInputLayout;

  public final TextView errorText;

  public PinRequestBinding(DataBindingComponent bindingComponent, View root_,
      MaterialButton requestButton_, ConstraintLayout pinLayout_, TextInputEditText pinEditText_,
      TextInputLayout pinInputLayout_, TextView errorText_) {
    super((Object) bindingComponent, root_, 0);
    this.requestButton = requestButton_;
    this.pinLayout = pinLayout_;
    this.pinEditText = pinEditText_;
    this.pinInputLayout = pinInputLayout_;
    this.errorText = errorText_;
  }
}
