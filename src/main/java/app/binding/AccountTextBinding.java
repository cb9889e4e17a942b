package app.binding;

import android.view.View;

import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class AccountTextBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final AppCompatTextView accountText;

  public AccountTextBinding(DataBindingComponent bindingComponent, View root_, AppCompatTextView accountText_) {
    // Zero local fields, so this binding reserves no listener slots for observable data.
    super((Object) bindingComponent, root_, 0);
    this.accountText = accountText_;
  }
}
