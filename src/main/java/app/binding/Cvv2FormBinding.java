/*
 * Binds the CVV2 entry views of rrp_layout_cvv2: an error label, the text field and its Material
 * TextInputLayout. The field and its layout are each exposed under two names, so code reading
 * either name reaches the same view objects.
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
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

public abstract class Cvv2FormBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final TextView errorText;

  public final TextInputEditText cvv2EditText;

  public final TextInputLayout cvv2InputLayout;

  /** cvv2EditText under the name the CVV2 visibility toggle reads. */
  public final TextInputEditText editText;

  /** cvv2InputLayout under the name the CVV2 visibility toggle reads. */
  public final TextInputLayout layout;

  public Cvv2FormBinding(DataBindingComponent bindingComponent, View root_, TextView errorText_,
      TextInputEditText cvv2EditText_, TextInputLayout cvv2InputLayout_) {
    super((Object) bindingComponent, root_, 0);
    this.errorText = errorText_;
    this.cvv2EditText = cvv2EditText_;
    this.cvv2InputLayout = cvv2InputLayout_;
    // These are aliases, not copies: editText and cvv2EditText hold the same instance, so a
    // listener or text set through one is seen through the other.
    this.editText = cvv2EditText_;
    this.layout = cvv2InputLayout_;
  }

  @NonNull
  public static Cvv2FormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With a root and attachToRoot true, the inflated view is added to that root; with false, the
    // root only supplies layout parameters.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_cvv2, root, attachToRoot);
  }

  @NonNull
  public static Cvv2FormBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_cvv2, null, false);
  }
}
