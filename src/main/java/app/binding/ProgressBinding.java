package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds an image, a layout, a progress bar and two labels. It has no observed fields, so it uses
 * zero registration slots.
 */
public abstract class ProgressBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final LinearLayout layout;
        public final ProgressBar progressBar;
        public final TextView labelText;
        public final TextView valueText;

    public ProgressBinding(DataBindingComponent component,
          View root, ImageView imageView,LinearLayout layout,ProgressBar progressBar,TextView labelText,TextView valueText) {
        super((Object) component, root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public static final int NO_FLAGS = 0;

}
