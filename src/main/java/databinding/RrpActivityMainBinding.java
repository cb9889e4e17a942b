package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import app.binding.MainActivityBaseBinding;
import viewbinding.IncludedLayoutBinding;

/**
 * The binding of rrp_activity_main under the name its screens use.
 */
public abstract class RrpActivityMainBinding extends MainActivityBaseBinding {
  protected RrpActivityMainBinding(DataBindingComponent _bindingComponent, View _root, BottomNavigationView bottomNavigation, ConstraintLayout rootLayout, IncludedLayoutBinding toolbarBinding) {
    super(_bindingComponent, _root, bottomNavigation, rootLayout, toolbarBinding);
  }

  @NonNull
  public static RrpActivityMainBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_activity_main, root, attachToRoot);
  }

  @NonNull
  public static RrpActivityMainBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_activity_main, null, false);
  }
}
