/*
 * Exposes the arrow image, spinner and error text of the rrp_layout_spinner layout; the static
 * inflate methods create the binding through DataBindingUtil, and RrpLayoutSpinnerBindingImpl is
 * the concrete subclass of it.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class SpinnerTextBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final Spinner spinner;
        public final TextView errorText;

    public SpinnerTextBinding(DataBindingComponent component,
          View root, ImageView imageView,Spinner spinner,TextView errorText) {
        // Passes 0, so ViewDataBinding keeps no observable local field slots for this binding.
        super((Object) component, root, 0);
        this.imageView = imageView;
        this.spinner = spinner;
        this.errorText = errorText;
    }

    public static final int NO_FLAGS = 0;

    @NonNull
    public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // With a root and attachToRoot false, the layout takes its params from root without being
        // added to it.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_spinner, root, attachToRoot);
    }

    @NonNull
    public static SpinnerTextBinding inflate(@NonNull LayoutInflater inflater) {
        // Shortcut for inflating with no parent, leaving the view detached.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_spinner, null, false);
    }
}
