/*
 * Declares the abstract data binding for the main screen layout. It exposes the bottom navigation
 * bar, the root constraint layout and the binding of an included toolbar layout, and offers two
 * factories that inflate that layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.google.android.material.bottomnavigation.BottomNavigationView;

import viewbinding.IncludedLayoutBinding;

public abstract class MainActivityBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout rootLayout;

  /**
   * Holds a nested binding rather than a view, so code reaches the toolbar's own views through
   * this object.
   */
  public final IncludedLayoutBinding toolbarBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
      IncludedLayoutBinding toolbarBinding) {
    // Zero is passed as the local field count, so no observable field slots are reserved.
    super((Object) _bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
  }

  @NonNull
  public static MainActivityBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    // When attachToRoot is true, the inflated view is added to root, and the returned binding
    // still refers to the layout's own root view.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_activity_main, root, attachToRoot);
  }

  @NonNull
  public static MainActivityBaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_activity_main, null, false);
  }
}
