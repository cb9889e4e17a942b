package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

/**
 * The binding of diaog_obmemex_term under the name its screens use.
 */
public abstract class DiaogObmemexTermBinding extends CheckboxBinding {
  protected DiaogObmemexTermBinding(DataBindingComponent component, View root, Submit submit,CheckBox checkBox,TextView labelText) {
    super(component, root, submit, checkBox, labelText);
  }

  @NonNull
  public static DiaogObmemexTermBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.diaog_obmemex_term, root, attachToRoot);
  }

  @NonNull
  public static DiaogObmemexTermBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.diaog_obmemex_term, null, false);
  }
}
