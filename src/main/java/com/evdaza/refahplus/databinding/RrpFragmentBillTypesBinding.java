package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CustomButton;

import app.binding.MenuButtonsBaseBinding;

/**
 * The binding of rrp_fragment_bill_types under the name its screens use.
 */
public abstract class RrpFragmentBillTypesBinding extends MenuButtonsBaseBinding {
  protected RrpFragmentBillTypesBinding(DataBindingComponent bindingComponent, @NonNull View root_, @NonNull CustomButton electricityButton, @NonNull CustomButton gasButton, @NonNull CustomButton mobileButton, @NonNull CustomButton payBillButton, @NonNull CustomButton telephoneButton, @NonNull CustomButton waterButton) {
    super(bindingComponent, root_, electricityButton, gasButton, mobileButton, payBillButton, telephoneButton, waterButton);
  }

  @NonNull
  public static RrpFragmentBillTypesBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_types, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentBillTypesBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_bill_types, null, false);
  }
}
