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
import com.evdaza.refahplus.component.NumberInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

import databinding.BillEnterIdBinding;

/**
 * The binding of rrp_fragment_bill_enter_id under the name its screens use.
 */
public abstract class RrpFragmentBillEnterIdBinding extends BillEnterIdBinding {
  protected RrpFragmentBillEnterIdBinding(DataBindingComponent _bindingComponent, View _root, Submit payButton, NumberInput billIdInput, CurrencyInput amountInput, NumberInput participateCodeInput, NumberInput paymentIdInput, Spinner phoneTypeSpinner) {
    super(_bindingComponent, _root, payButton, billIdInput, amountInput, participateCodeInput, paymentIdInput, phoneTypeSpinner);
  }

  @NonNull
  public static RrpFragmentBillEnterIdBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_enter_id, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentBillEnterIdBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_enter_id, null, false);
  }
}
