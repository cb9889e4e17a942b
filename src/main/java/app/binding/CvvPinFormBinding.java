/*
 * Exposes the views of rrp_dialog_card_pin_request: a Submit control, a CvvInput and a DPinInput.
 * Instances come from the two inflate methods, and the final fields are set once in the
 * constructor.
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

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.dPin.DPinInput;

public abstract class CvvPinFormBinding extends ViewDataBinding {
  public static final int layoutId = 0;

  public final Submit submit;

  public final CvvInput cvvInput;

  public final DPinInput dPinInput;

  public CvvPinFormBinding(DataBindingComponent bindingComponent, View root_, Submit submit_, CvvInput cvvInput_,
      DPinInput dPinInput_) {
    // A local field count of zero, so no observable property of this binding schedules a rebind.
    super((Object) bindingComponent, root_, 0);
    this.submit = submit_;
    this.cvvInput = cvvInput_;
    this.dPinInput = dPinInput_;
  }

  @NonNull
  public static CvvPinFormBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_card_pin_request, root, attachToRoot);
  }

  @NonNull
  public static CvvPinFormBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload suits content whose parent is supplied later, since nothing is attached at
    // inflation.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_dialog_card_pin_request, null, false);
  }
}
