/*
 * Keeps final references to an icon ImageView and its enclosing ConstraintLayout; a subclass
 * passes in the inflated views and the constructor stores them unchanged.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconLayoutBindingBase extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final ConstraintLayout layout;

    public IconLayoutBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            , ImageView icon, ConstraintLayout layout) {
        // Passes zero observable local fields, since this binding observes nothing.
        super((Object) bindingComponent, root, NO_VARIANT);
        this.icon = icon;
        this.layout = layout;
    }

}
