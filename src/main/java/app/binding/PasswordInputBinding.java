package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the password entry views: confirm button, password field, container and text.
 */
public abstract class PasswordInputBinding extends ViewDataBinding {
  public static final int NONE = 0;

  @NonNull
  public final Button buttonConfirm;

  @NonNull
  public final EditText editTextPassword;

  @NonNull
  public final ConstraintLayout layoutPass;

  @NonNull
  public final TextView textOn;

  /**
   * The parameter order differs from the field order. Callers must pass the field, layout, button,
   * text.
   */
  public PasswordInputBinding(final DataBindingComponent _bindingComponent, final View _root,
      final EditText editTextPassword, final ConstraintLayout layoutPass,
      final Button buttonConfirm, final TextView textOn) {
    super((Object) _bindingComponent, _root, 0);
    this.buttonConfirm = buttonConfirm;
    this.editTextPassword = editTextPassword;
    this.layoutPass = layoutPass;
    this.textOn = textOn;
  }
}
