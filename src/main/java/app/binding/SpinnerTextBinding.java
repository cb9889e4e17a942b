package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, a spinner and an error label. It has no observed fields, so it uses zero
 * registration slots.
 */
public abstract class SpinnerTextBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final Spinner spinner;
        public final TextView errorText;

    public SpinnerTextBinding(DataBindingComponent component,
          View root, ImageView imageView,Spinner spinner,TextView errorText) {
        super((Object) component, root, 0);
        this.imageView = imageView;
        this.spinner = spinner;
        this.errorText = errorText;
    }

    public static final int NO_FLAGS = 0;

}
