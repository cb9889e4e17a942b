package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;

import app.binding.EmptyTextBinding;

/**
 * The binding of rrp_layout_empty_list_warning under the name its screens use.
 */
public abstract class RrpLayoutEmptyListWarningBinding extends EmptyTextBinding {
  protected RrpLayoutEmptyListWarningBinding(DataBindingComponent bindingComponent, View root, LinearLayout layout, TextView textEmpty) {
    super(bindingComponent, root, layout, textEmpty);
  }

  @NonNull
  public static RrpLayoutEmptyListWarningBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_empty_list_warning, root, attachToRoot);
  }

  @NonNull
  public static RrpLayoutEmptyListWarningBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_empty_list_warning, null, false);
  }
}
