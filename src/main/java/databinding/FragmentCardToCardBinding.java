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

import app.binding.PaymentFormBinding;

/**
 * The binding of rrp_fragment_card_to_card under the name its screens use.
 */
public abstract class FragmentCardToCardBinding extends PaymentFormBinding {
  protected FragmentCardToCardBinding(DataBindingComponent bindingComponent, View root, Submit submit, CardInput cardInput, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput dpinInput, TextInput textInput, TextSelectCardInput cardSelect) {
    super(bindingComponent, root, submit, cardInput, currencyInput, cvvInput, dpinInput, textInput, cardSelect);
  }

  @NonNull
  public static FragmentCardToCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_to_card, root, attachToRoot);
  }

  @NonNull
  public static FragmentCardToCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_to_card, null, false);
  }
}
