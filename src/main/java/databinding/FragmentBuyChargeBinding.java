package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.MobileNumberWithOperatorsInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

import app.binding.PaymentFormBaseBinding;

/**
 * The binding of rrp_fragment_buy_charge under the name its screens use.
 */
public abstract class FragmentBuyChargeBinding extends PaymentFormBaseBinding {
  protected FragmentBuyChargeBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput dPinInput, MobileNumberWithOperatorsInput mobileNumberInput, TextSelectCardInput cardSelectInput) {
    super(_bindingComponent, _root, submitButton, currencyInput, cvvInput, dPinInput, mobileNumberInput, cardSelectInput);
  }

  @NonNull
  public static FragmentBuyChargeBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_buy_charge, root, attachToRoot);
  }

  @NonNull
  public static FragmentBuyChargeBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_buy_charge, null, false);
  }
}
