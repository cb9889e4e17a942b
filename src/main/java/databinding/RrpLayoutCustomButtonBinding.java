package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;

import app.binding.IconTitleBindingBase;

/**
 * The binding of rrp_layout_custom_button under the name its screens use.
 */
public abstract class RrpLayoutCustomButtonBinding extends IconTitleBindingBase {
  protected RrpLayoutCustomButtonBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root , ImageView icon, TextView title) {
    super(bindingComponent, root, icon, title);
  }

  @NonNull
  public static RrpLayoutCustomButtonBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_custom_button, root, attachToRoot);
  }

  @NonNull
  public static RrpLayoutCustomButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_custom_button, null, false);
  }
}
