package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.component.TextInput;

/**
 * Holds the password sheet's input.
 */
public abstract class PasswordSheetBinding extends ViewDataBinding {
  public final TextInput passwordInput;

  public PasswordSheetBinding(DataBindingComponent bindingComponent, View root,
      TextInput passwordInput) {
    super((Object) bindingComponent, root, 0);
    this.passwordInput = passwordInput;
  }
}
