package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

/**
 * The binding of rrp_fragment_card_activate under the name its screens use.
 */
public abstract class CardActivateBinding extends ActivateCardBaseBinding {
  protected CardActivateBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, CvvInput cvvInput, DPinInput dPinInput, TextSelectCardInput cardSelectInput) {
    super(_bindingComponent, _root, submitButton, cvvInput, dPinInput, cardSelectInput);
  }

  @NonNull
  public static CardActivateBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_activate, root, attachToRoot);
  }

  @NonNull
  public static CardActivateBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_activate, null, false);
  }
}
