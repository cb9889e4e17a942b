/*
 * Binding that holds a LinearLayout and a TextView reference. It tracks no observable fields and
 * has no inflate helper of its own.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EmptyTextBinding extends ViewDataBinding {
  public final LinearLayout layout;

  public final TextView textEmpty;

  public EmptyTextBinding(DataBindingComponent bindingComponent, View root,
      LinearLayout layout, TextView textEmpty) {
    super((Object) bindingComponent, root, 0);
    this.layout = layout;
    this.textEmpty = textEmpty;
  }
}
