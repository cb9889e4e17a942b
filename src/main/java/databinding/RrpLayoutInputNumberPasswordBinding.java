package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;

import app.binding.EditTextBinding;

/**
 * The binding of rrp_layout_input_number_password under the name its screens use.
 */
public abstract class RrpLayoutInputNumberPasswordBinding extends EditTextBinding {
  protected RrpLayoutInputNumberPasswordBinding(View root, EditText input, TextView text, TextView errorText, ConstraintLayout layout, DataBindingComponent bindingComponent) {
    super(root, input, text, errorText, layout, bindingComponent);
  }

  @NonNull
  public static RrpLayoutInputNumberPasswordBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_input_number_password, root, attachToRoot);
  }

  @NonNull
  public static RrpLayoutInputNumberPasswordBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_input_number_password, null, false);
  }
}
