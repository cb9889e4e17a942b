/*
 * Binds the PIN request views of rrp_layout_dpin: a MaterialButton, a ConstraintLayout, the PIN
 * text field with its TextInputLayout, and an error label. All are final and set by position in
 * the constructor; instances come from the inflate methods.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class PinRequestBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final MaterialButton requestButton;

  public final ConstraintLayout pinLayout;

  public final TextInputEditText pinEditText;

  public final TextInputLayout pinInputLayout;

  public final TextView errorText;

  /**
   * Parameter order is button, container, field, input layout, error label; passing views in
   * another order would leave fields pointing at the wrong widgets, and the types catch only some
   * such mistakes.
   */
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

  @NonNull
  public static PinRequestBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // The generic inflate result is taken as PinRequestBinding, so rrp_layout_dpin must generate a
    // subclass of this class.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_dpin, root, attachToRoot);
  }

  @NonNull
  public static PinRequestBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_dpin, null, false);
  }
}
