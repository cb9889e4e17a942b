/*
 * Binding that holds only a Submit control and a ConstraintLayout. It has no observed fields and
 * no inflate helper, so it is built through its constructor or DataBindingUtil.
 */
package app.binding;

import android.view.View;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.component.Submit;

public abstract class SubmitLayoutBinding extends ViewDataBinding {
  public final Submit submit;

  public final ConstraintLayout layout;

  public SubmitLayoutBinding(DataBindingComponent bindingComponent, View root,
      Submit submit, ConstraintLayout layout) {
    super((Object) bindingComponent, root, 0);
    this.submit = submit;
    this.layout = layout;
  }
}
