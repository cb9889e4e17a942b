/*
 * Binding for a text entry that keeps an EditText, two TextViews and their ConstraintLayout, with
 * no observable fields tracked.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBinding extends ViewDataBinding {
  public final EditText input;

  public final TextView text;

  public final TextView errorText;

  public final ConstraintLayout layout;

public EditTextBinding(View root, EditText input, TextView text, TextView errorText, ConstraintLayout layout, DataBindingComponent bindingComponent) {
  // The binding component comes last in this constructor's parameters but is still passed first to
  // the superclass, with a tracked-field count of 0.
  super((Object) bindingComponent, root, 0);
  this.input = input;
  this.text = text;
  this.errorText = errorText;
  this.layout = layout;
  }
}
