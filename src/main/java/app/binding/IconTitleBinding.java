package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class IconTitleBinding extends ViewDataBinding {

    public static final int NONE = 0;

    // views
    public final ImageView icon;
    public final TextView title;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root
            , ImageView icon
            , TextView title
    ) {
        // Nothing observable is bound, so the observer slot count is zero.
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }

}
