/*
 * Binds rrp_fragment_iran_insurance_inquiry, exposing a NumberInput and a Submit control plus a
 * FormViewModel field. The views are final, while viewModel can be replaced at any time after
 * inflation.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import app.zalrevia.FormViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;

public abstract class InsuranceBillBinding2 extends ViewDataBinding {
  public static final int layoutId = 0;

  public final Submit submit;

  public final NumberInput numberInput;

  /**
   * Public, non-final and not set by the constructor, so it stays null until a caller assigns it.
   */
  public FormViewModel viewModel;

  public InsuranceBillBinding2(DataBindingComponent bindingComponent, View root_, Submit submit_,
      NumberInput numberInput_) {
    // Two local field listener slots are reserved here, unlike the zero or one used by the sibling
    // bindings.
    super((Object) bindingComponent, root_, 2);
    this.submit = submit_;
    this.numberInput = numberInput_;
  }

  @NonNull
  public static InsuranceBillBinding2 inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_iran_insurance_inquiry, root, attachToRoot);
  }

  @NonNull
  public static InsuranceBillBinding2 inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_iran_insurance_inquiry, null, false);
  }
}
