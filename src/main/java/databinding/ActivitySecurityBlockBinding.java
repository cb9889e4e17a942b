/*
 * Declares the binding type for the security block layout: final references to its button,
 * description text, image and container, set once by the constructor. The inflate helpers ask
 * DataBindingUtil for the binding class registered for activity_security_block.
 */
package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class ActivitySecurityBlockBinding extends ViewDataBinding {
    public static final int NO_VARIANT = 0;
    @NonNull
    public final Button button;
    @NonNull
    public final TextView description;
    @NonNull
    public final ImageView image;
    @NonNull
    public final LinearLayout container;

    /**
     * The TextView argument becomes description and the ImageView becomes image; the base class is
     * told that no local fields are observed.
     */
    public ActivitySecurityBlockBinding(DataBindingComponent _bindingComponent, View _root, Button button, TextView textView, ImageView imageView, LinearLayout linearLayout) {
        super((Object)_bindingComponent, _root, NO_VARIANT);
        this.button = button;
        this.description = textView;
        this.image = imageView;
        this.container = linearLayout;
    }

    @NonNull
    public static ActivitySecurityBlockBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.activity_security_block, root, attachToRoot);
    }

    @NonNull
    public static ActivitySecurityBlockBinding inflate(@NonNull LayoutInflater inflater) {
        // Inflates detached with no parent, so the caller must attach binding.getRoot() itself.
        return DataBindingUtil.inflate(inflater, R.layout.activity_security_block, null, false);
    }
}
