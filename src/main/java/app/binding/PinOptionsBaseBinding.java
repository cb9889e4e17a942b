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

/**
 * Holds the two choices of the dialog that asks how the one-time password is to be received.
 */
public abstract class PinOptionsBaseBinding extends ViewDataBinding {
  @NonNull
  public final ConstraintLayout btnOtp;

  @NonNull
  public final ConstraintLayout btnUssdPin;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt1Des;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt2Des;

  protected PinOptionsBaseBinding(DataBindingComponent _bindingComponent, View _root, ConstraintLayout btnOtp, ConstraintLayout btnUssdPin, TextView txt1, TextView txt1Des, TextView txt2, TextView txt2Des) {
    super((Object) _bindingComponent, _root, 0);
    this.btnOtp = btnOtp;
    this.btnUssdPin = btnUssdPin;
    this.txt1 = txt1;
    this.txt1Des = txt1Des;
    this.txt2 = txt2;
    this.txt2Des = txt2Des;
  }

  @NonNull
  public static PinOptionsBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_choose_otp, root, attachToRoot);
  }

  @NonNull
  public static PinOptionsBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.dialog_choose_otp, null, false);
  }
}
