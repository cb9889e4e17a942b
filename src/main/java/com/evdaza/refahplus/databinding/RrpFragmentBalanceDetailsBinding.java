package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;

import app.binding.BalanceBinding;

/**
 * The binding of rrp_fragment_balance_details under the name its screens use.
 */
public abstract class RrpFragmentBalanceDetailsBinding extends BalanceBinding {
  protected RrpFragmentBalanceDetailsBinding(DataBindingComponent _bindingComponent, View _root, TextView firstLabel, TextView secondLabel, TextView removableBalanceText, TextView totalBalanceText) {
    super(_bindingComponent, _root, firstLabel, secondLabel, removableBalanceText, totalBalanceText);
  }

  @NonNull
  public static RrpFragmentBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_balance_details, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentBalanceDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_balance_details, null, false);
  }
}
