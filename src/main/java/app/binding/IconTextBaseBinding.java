/*
 * Gives typed access to an icon, a title text and a submit button from fragment_obmemex_nfc, and
 * inflates that layout through DataBindingUtil. The concrete subclass built for the layout
 * supplies the views to the constructor. The constructor keeps them in final fields for the screen
 * to read once inflate returns.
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
import com.evdaza.refahplus.component.Submit;

public abstract class IconTextBaseBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    @NonNull
    public final ImageView icon;
    @NonNull
    public final Submit submitButton;
    @NonNull
    public final TextView titleText;
    public IconTextBaseBinding(DataBindingComponent bindingComponent, @NonNull View root_,
            @NonNull ImageView icon,
            @NonNull Submit submitButton,
            @NonNull TextView titleText) {
        // bindingIndex, which is 0, goes in as the observable local field count, so this binding
        // reserves no observation slots.
        super((Object) bindingComponent, root_, bindingIndex);
        this.icon = icon;
        this.submitButton = submitButton;
        this.titleText = titleText;
    }

    @NonNull
    public static IconTextBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_nfc, root, attachToRoot);
    }

    @NonNull
    public static IconTextBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // Returns a detached view tree; the caller attaches binding.getRoot() where it is needed.
        return DataBindingUtil.inflate(inflater, R.layout.fragment_obmemex_nfc, null, false);
    }
}
