/*
 * Keeps final references to a submit control, a check box and its label text for a bound layout;
 * it has no inflate factory, so instances come only through this constructor in a subclass.
 */
package app.binding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.component.Submit;

public abstract class CheckboxBinding extends ViewDataBinding {
        public final Submit submit;
        public final CheckBox checkBox;
        public final TextView labelText;

    public CheckboxBinding(DataBindingComponent component,
          View root, Submit submit,CheckBox checkBox,TextView labelText) {
        // A count of 0 means no observable local fields are registered.
        super((Object) component, root, 0);
        this.submit = submit;
        this.checkBox = checkBox;
        this.labelText = labelText;
    }

    public static final int NO_FLAGS = 0;

}
