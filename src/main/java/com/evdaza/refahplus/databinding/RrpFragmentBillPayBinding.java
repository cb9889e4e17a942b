package com.evdaza.refahplus.databinding;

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
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

import app.binding.CardPaymentBaseBinding;

/**
 * The binding of rrp_fragment_bill_pay under the name its screens use.
 */
public abstract class RrpFragmentBillPayBinding extends CardPaymentBaseBinding {
  protected RrpFragmentBillPayBinding(DataBindingComponent bindingComponent, @NonNull View root_, @NonNull Submit submitButton, @NonNull CurrencyInput currencyInput, @NonNull CvvInput cvvInput, @NonNull DPinInput dpinInput, @NonNull TextSelectCardInput selectCardInput, @NonNull TextInput addressInput, @NonNull NumberInput billIdInput, @NonNull TextInput ownerInput, @NonNull NumberInput paymentIdInput) {
    super(bindingComponent, root_, submitButton, currencyInput, cvvInput, dpinInput, selectCardInput, addressInput, billIdInput, ownerInput, paymentIdInput);
  }

  @NonNull
  public static RrpFragmentBillPayBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_pay, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentBillPayBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_pay, null, false);
  }
}
