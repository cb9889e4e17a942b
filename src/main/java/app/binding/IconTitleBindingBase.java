/*
 * Keeps final references to an icon and a title view; the constructor stores the views it is given
 * and registers no observed fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBindingBase extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final TextView title;

    public IconTitleBindingBase(@Nullable DataBindingComponent bindingComponent, @NonNull View root
            , ImageView icon, TextView title) {
        super((Object) bindingComponent, root, NO_VARIANT);
        this.icon = icon;
        this.title = title;
    }

}
