package app.binding;

import android.view.View;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Holds the image, description, button and container views of one layout.
 */
public abstract class ImageDescBindingBase extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;

    public ImageDescBindingBase(DataBindingComponent _bindingComponent, View _root, Button button, TextView textView, ImageView imageView, LinearLayout linearLayout) {
        // NO_VARIANT is passed as the local observable field count, so this binding has no slots
        // for updateRegistration.
        super((Object)_bindingComponent, _root, NO_VARIANT);
        this.button = button;
        this.description = textView;
        this.image = imageView;
        this.container = linearLayout;
    }

}
