package binding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * The two ViewDataBinding steps that DataBinderMapperImpl runs itself for the layouts whose views
 * it maps outside the binding's constructor: both are protected in ViewDataBinding. Never
 * instantiated.
 */
public abstract class MapperBindings extends ViewDataBinding {
  private MapperBindings() {
    super((DataBindingComponent) null, null, 0);
  }

  public static Object[] mapBindings(DataBindingComponent component, View root, int numBindings,
      @Nullable IncludedLayouts includes, @Nullable SparseIntArray viewsWithIds) {
    return ViewDataBinding.mapBindings(component, root, numBindings, includes, viewsWithIds);
  }

  /** Stores the binding on its root view, as ViewDataBinding.setRootTag does. */
  public static void setRootTag(ViewDataBinding binding, View root) {
    root.setTag(androidx.databinding.library.R.id.dataBinding, binding);
  }
}
