/*
 * Holds final references to a submit control and a numeric password input, passed in at
 * construction; it registers no observable fields and has no inflate factory.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.component.NumberInputPassword;
import com.evdaza.refahplus.component.Submit;

public abstract class SubmitPasswordBinding extends ViewDataBinding {
        public final Submit submit;
        public final NumberInputPassword password;

    public SubmitPasswordBinding(DataBindingComponent component,
          View root, Submit submit,NumberInputPassword password) {
        super((Object) component, root, 0);
        this.submit = submit;
        this.password = password;
    }

    public static final int NO_FLAGS = 0;

}
