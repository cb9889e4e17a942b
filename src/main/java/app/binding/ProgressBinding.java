/*
 * Binds the rrp_layout_submit layout, exposing its image, container, progress bar and a label and
 * value text pair, and provides two static factories that inflate that layout via DataBindingUtil;
 * the widget references are fixed at construction.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class ProgressBinding extends ViewDataBinding {
        public final ImageView imageView;
        public final LinearLayout layout;
        public final ProgressBar progressBar;
        public final TextView labelText;
        public final TextView valueText;

    public ProgressBinding(DataBindingComponent component,
          View root, ImageView imageView,LinearLayout layout,ProgressBar progressBar,TextView labelText,TextView valueText) {
        // No observable local fields are registered, because the 0 count passes on to
        // ViewDataBinding.
        super((Object) component, root, 0);
        this.imageView = imageView;
        this.layout = layout;
        this.progressBar = progressBar;
        this.labelText = labelText;
        this.valueText = valueText;
    }

    public static final int NO_FLAGS = 0;

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The result is the binding DataBindingUtil maps to rrp_layout_submit; the declared return
        // type relies on that mapping producing a ProgressBinding subclass.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_submit, root, attachToRoot);
    }

    @NonNull
    public static ProgressBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_submit, null, false);
    }
}
