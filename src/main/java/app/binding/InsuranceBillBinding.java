/*
 * Exposes the insurance inquiry layout's binding together with inflate helpers. This class adds no
 * fields: the constructor forwards the submit button and number input to InsuranceBillBinding2,
 * and inflate asks DataBindingUtil to build rrp_fragment_iran_insurance_inquiry.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

/**
 * The binding of rrp_fragment_iran_insurance_inquiry under the name its screens use.
 */
public abstract class InsuranceBillBinding extends InsuranceBillBinding2 {
  protected InsuranceBillBinding(DataBindingComponent bindingComponent, View root_, Submit submit_, NumberInput numberInput_) {
    super(bindingComponent, root_, submit_, numberInput_);
  }

  @NonNull
  public static InsuranceBillBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // With attachToRoot false, root only supplies layout params for the inflated view; the result
    // must be a binding class that extends this type.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_iran_insurance_inquiry, root, attachToRoot);
  }

  @NonNull
  public static InsuranceBillBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_iran_insurance_inquiry, null, false);
  }
}
