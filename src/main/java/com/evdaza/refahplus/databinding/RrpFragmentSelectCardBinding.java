package com.evdaza.refahplus.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.SearchInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;

import app.binding.SearchListBinding;

/**
 * The binding of rrp_fragment_select_card under the name its screens use.
 */
public abstract class RrpFragmentSelectCardBinding extends SearchListBinding {
  protected RrpFragmentSelectCardBinding(DataBindingComponent _bindingComponent, View _root, Submit button, SearchInput searchInput, ProgressBar progressBar, RecyclerView recyclerView, TryAgainView tryAgainView) {
    super(_bindingComponent, _root, button, searchInput, progressBar, recyclerView, tryAgainView);
  }

  @NonNull
  public static RrpFragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_card, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_card, null, false);
  }
}
