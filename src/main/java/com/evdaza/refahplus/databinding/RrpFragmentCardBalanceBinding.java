package com.evdaza.refahplus.databinding;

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

import app.binding.ReceiveBalanceBaseBinding;

/**
 * The binding of rrp_fragment_card_balance under the name its screens use.
 */
public abstract class RrpFragmentCardBalanceBinding extends ReceiveBalanceBaseBinding {
  protected RrpFragmentCardBalanceBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, CvvInput cvvInput, DPinInput dPinInput, TextSelectCardInput cardSelectInput) {
    super(_bindingComponent, _root, submitButton, cvvInput, dPinInput, cardSelectInput);
  }

  @NonNull
  public static RrpFragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_balance, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentCardBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_card_balance, null, false);
  }
}
