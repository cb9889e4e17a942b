package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CardInput;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

import app.binding.TransferFormBinding2;

/**
 * The binding of rrp_fragment_pay_installment under the name its screens use.
 */
public abstract class FragmentPayInstallmentBinding extends TransferFormBinding2 {
  protected FragmentPayInstallmentBinding(DataBindingComponent bindingComponent, View root , Submit submitButton , CardInput cardInput , CurrencyInput currencyInput , CvvInput cvvInput , DPinInput dPinInput , TextInput textInput , TextSelectCardInput sourceCardInput) {
    super(bindingComponent, root, submitButton, cardInput, currencyInput, cvvInput, dPinInput, textInput, sourceCardInput);
  }

  @NonNull
  public static FragmentPayInstallmentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_installment, root, attachToRoot);
  }

  @NonNull
  public static FragmentPayInstallmentBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_installment, null, false);
  }
}
