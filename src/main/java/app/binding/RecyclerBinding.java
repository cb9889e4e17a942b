/*
 * Binding that gives direct access to a RecyclerView, a Submit control and a ConstraintLayout. It
 * observes no fields and has no inflate method, so instances come from its constructor or from
 * DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.component.Submit;

public abstract class RecyclerBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final ConstraintLayout layout;

  public final RecyclerView recyclerView;

  public final Submit submit;

  public RecyclerBinding(DataBindingComponent bindingComponent, View root,
      ConstraintLayout layout, RecyclerView recyclerView, Submit submit) {
    super((Object) bindingComponent, root, 0);
    this.layout = layout;
    this.recyclerView = recyclerView;
    this.submit = submit;
  }

}
