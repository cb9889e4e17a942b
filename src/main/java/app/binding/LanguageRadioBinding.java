package app.binding;

import android.view.View;
import android.widget.RadioButton;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base for the pair of language radio buttons.
 */
public abstract class LanguageRadioBinding extends ViewDataBinding {
  public static final int NO_ID = 0;

  public final RadioButton farsi;

  public final RadioButton english;

  public LanguageRadioBinding(DataBindingComponent bindingComponent, View root,
      RadioButton farsi, RadioButton english) {
    // No observable fields. The button state is not bound through this class.
    super((Object) bindingComponent, root, 0);
    this.farsi = farsi;
    this.english = english;
  }

}
