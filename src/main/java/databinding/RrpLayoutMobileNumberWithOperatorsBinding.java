package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;

import app.binding.EditTextBaseBinding;

/**
 * The binding of rrp_layout_mobile_number_with_operators under the name its screens use.
 */
public abstract class RrpLayoutMobileNumberWithOperatorsBinding extends EditTextBaseBinding {
  protected RrpLayoutMobileNumberWithOperatorsBinding(DataBindingComponent _bindingComponent, View _root , ImageView icon , EditText numberInput , ConstraintLayout container , ImageView arrowStart , ImageView arrowEnd , ImageView closeIcon , TextView errorText) {
    super(_bindingComponent, _root, icon, numberInput, container, arrowStart, arrowEnd, closeIcon, errorText);
  }

  @NonNull
  public static RrpLayoutMobileNumberWithOperatorsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_mobile_number_with_operators, root, attachToRoot);
  }

  @NonNull
  public static RrpLayoutMobileNumberWithOperatorsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_mobile_number_with_operators, null, false);
  }
}
