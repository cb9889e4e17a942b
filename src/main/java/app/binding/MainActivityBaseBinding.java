package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.bottomnavigation.BottomNavigationView;

import permission.ToolbarBinding;

/**
 * Holds the main screen views. The 0 passed up as local field count means no observable fields are
 * tracked.
 */
public abstract class MainActivityBaseBinding extends ViewDataBinding {
  public static final int DEFAULT_VALUE;

  public final BottomNavigationView bottomNavigation;

  public final ConstraintLayout rootLayout;

  public final ToolbarBinding toolbarBinding;

  static {
    DEFAULT_VALUE = 0;
  }

  public MainActivityBaseBinding(DataBindingComponent _bindingComponent, View _root,
      BottomNavigationView bottomNavigation, ConstraintLayout rootLayout,
      ToolbarBinding toolbarBinding) {
    super((Object) _bindingComponent, _root, 0);
    this.bottomNavigation = bottomNavigation;
    this.rootLayout = rootLayout;
    this.toolbarBinding = toolbarBinding;
  }
}
