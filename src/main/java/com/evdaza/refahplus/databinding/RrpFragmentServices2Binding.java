package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;

import app.binding.RecyclerListBaseBinding;

/**
 * The binding of rrp_fragment_services_2 under the name its screens use.
 */
public abstract class RrpFragmentServices2Binding extends RecyclerListBaseBinding {
  protected RrpFragmentServices2Binding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
    super(_bindingComponent, _root, recyclerView);
  }

  @NonNull
  public static RrpFragmentServices2Binding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_services_2, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentServices2Binding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_services_2, null, false);
  }
}
