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
import com.evdaza.refahplus.component.SearchInput;

import app.binding.EmptyTextBinding;
import app.binding.SearchListBaseBinding;

/**
 * The binding of rrp_fragment_select_destination_card under the name its screens use.
 */
public abstract class RrpFragmentSelectDestinationCardBinding extends SearchListBaseBinding {
  protected RrpFragmentSelectDestinationCardBinding(DataBindingComponent bindingComponent, @NonNull View root_, @NonNull SearchInput searchInput, EmptyTextBinding emptyListWarning, @NonNull RecyclerView recyclerView) {
    super(bindingComponent, root_, searchInput, emptyListWarning, recyclerView);
  }

  @NonNull
  public static RrpFragmentSelectDestinationCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_destination_card, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentSelectDestinationCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_destination_card, null, false);
  }
}
