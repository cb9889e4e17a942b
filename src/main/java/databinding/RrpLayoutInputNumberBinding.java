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

import app.binding.NumberEntryBinding;

/**
 * The binding of rrp_layout_input_number under the name its screens use.
 */
public abstract class RrpLayoutInputNumberBinding extends NumberEntryBinding {
  protected RrpLayoutInputNumberBinding(DataBindingComponent bindingComponent, View root, EditText input, ConstraintLayout layout, TextView text) {
    super(bindingComponent, root, input, layout, text);
  }

  @NonNull
  public static RrpLayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_input_number, root, attachToRoot);
  }

  @NonNull
  public static RrpLayoutInputNumberBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_input_number, null, false);
  }
}
