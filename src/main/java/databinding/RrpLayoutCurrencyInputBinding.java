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

import app.binding.AmountEditBindingBase;

/**
 * The binding of rrp_layout_currency_input under the name its screens use.
 */
public abstract class RrpLayoutCurrencyInputBinding extends AmountEditBindingBase {
  protected RrpLayoutCurrencyInputBinding(View root, EditText editText, TextView textView, TextView textView2, ConstraintLayout constraintLayout, DataBindingComponent dataBindingComponent) {
    super(root, editText, textView, textView2, constraintLayout, dataBindingComponent);
  }

  @NonNull
  public static RrpLayoutCurrencyInputBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_currency_input, root, attachToRoot);
  }

  @NonNull
  public static RrpLayoutCurrencyInputBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_currency_input, null, false);
  }
}
