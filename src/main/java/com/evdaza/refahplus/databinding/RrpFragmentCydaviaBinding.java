package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.spinner.Spinner;

import app.binding.AcceptRulesBinding;

/**
 * The binding of rrp_fragment_cydavia under the name its screens use.
 */
public abstract class RrpFragmentCydaviaBinding extends AcceptRulesBinding {
  protected RrpFragmentCydaviaBinding(DataBindingComponent bindingComponent, View root, Submit confirmButton , Submit continueButton , CheckBox acceptCheckBox , TextView checkboxTitle , LinearLayout descriptionLayout , ConstraintLayout acceptingRulesLayout , ProgressBar progressBar , ScrollView scrollView , Spinner accountSpinner , Spinner companySpinner , TextView descriptionText , TryAgainView tryAgainView) {
    super(bindingComponent, root, confirmButton, continueButton, acceptCheckBox, checkboxTitle, descriptionLayout, acceptingRulesLayout, progressBar, scrollView, accountSpinner, companySpinner, descriptionText, tryAgainView);
  }

  @NonNull
  public static RrpFragmentCydaviaBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_cydavia, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentCydaviaBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_cydavia, null, false);
  }
}
