package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.viewpager2.widget.ViewPager2;

import com.evdaza.refahplus.R;
import com.google.android.material.tabs.TabLayout;

import app.binding.TabsBaseBinding;

/**
 * The binding of rrp_fragment_select_internet_package under the name its screens use.
 */
public abstract class RrpFragmentSelectInternetPackageBinding extends TabsBaseBinding {
  protected RrpFragmentSelectInternetPackageBinding(DataBindingComponent bindingComponent, @NonNull View root_, @NonNull TabLayout tabLayout, @NonNull ViewPager2 viewPager) {
    super(bindingComponent, root_, tabLayout, viewPager);
  }

  @NonNull
  public static RrpFragmentSelectInternetPackageBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_internet_package, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentSelectInternetPackageBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_internet_package, null, false);
  }
}
