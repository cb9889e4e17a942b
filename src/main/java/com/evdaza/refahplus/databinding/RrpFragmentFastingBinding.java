package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;

import databinding.FragmentFastingBinding;

/**
 * The binding of rrp_fragment_fasting under the name its screens use.
 */
public abstract class RrpFragmentFastingBinding extends FragmentFastingBinding {
  protected RrpFragmentFastingBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput pinInput, TextInput descriptionInput, TextSelectCardInput sourceCardInput, Spinner instituteSpinner, TextView sourceCard, ProgressBar progressBar) {
    super(_bindingComponent, _root, submitButton, currencyInput, cvvInput, pinInput, descriptionInput, sourceCardInput, instituteSpinner, sourceCard, progressBar);
  }

  @NonNull
  public static RrpFragmentFastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_fasting, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_fasting, null, false);
  }
}
