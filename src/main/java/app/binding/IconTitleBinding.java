/*
 * Binds an icon and a title view for one list item layout and inflates that layout through two
 * DataBindingUtil factories; it declares no variables or observed fields.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class IconTitleBinding extends ViewDataBinding {

    public static final int NONE = 0;

    // views
    public final ImageView icon;
    public final TextView title;

    public IconTitleBinding(DataBindingComponent bindingComponent, View root
            , ImageView icon
            , TextView title
    ) {
        // Zero local fields means nothing in this binding is observed, so changes must be pushed
        // to icon and title directly.
        super((Object) bindingComponent, root, 0);
        this.icon = icon;
        this.title = title;
    }

    @NonNull
    public static IconTitleBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.list_item_service, root, attachToRoot);
    }

    @NonNull
    public static IconTitleBinding inflate(@NonNull LayoutInflater inflater) {
        // No parent is passed, so the item view comes back detached and the caller attaches the
        // returned root itself.
        return DataBindingUtil.inflate(inflater, R.layout.list_item_service, null, false);
    }
}
