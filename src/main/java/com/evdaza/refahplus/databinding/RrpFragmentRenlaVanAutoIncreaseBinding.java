package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;

import app.binding.SubscriptionBaseBinding;

/**
 * The binding of rrp_fragment_ramz_rial_auto_increase under the name its screens use.
 */
public abstract class RrpFragmentRenlaVanAutoIncreaseBinding extends SubscriptionBaseBinding {
  protected RrpFragmentRenlaVanAutoIncreaseBinding(DataBindingComponent _bindingComponent, View _root , Submit submitButton , ConstraintLayout activeLayout , CurrencyInput amountInput , RadioButton monthlyRadio , RadioButton threeMonthRadio , RadioButton sixMonthRadio , RadioButton yearlyRadio) {
    super(_bindingComponent, _root, submitButton, activeLayout, amountInput, monthlyRadio, threeMonthRadio, sixMonthRadio, yearlyRadio);
  }

  @NonNull
  public static RrpFragmentRenlaVanAutoIncreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_auto_increase, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentRenlaVanAutoIncreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_auto_increase, null, false);
  }
}
