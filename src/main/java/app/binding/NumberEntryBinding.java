/*
 * Binding exposing an EditText, a ConstraintLayout and a TextView. With a tracked-field count of 0
 * it observes nothing, and it offers no inflate helper.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class NumberEntryBinding extends ViewDataBinding {
  public final EditText input;

  public final ConstraintLayout layout;

  public final TextView text;

  public NumberEntryBinding(DataBindingComponent bindingComponent, View root,
      EditText input, ConstraintLayout layout, TextView text) {
    super((Object) bindingComponent, root, 0);
    this.input = input;
    this.layout = layout;
    this.text = text;
  }
}
