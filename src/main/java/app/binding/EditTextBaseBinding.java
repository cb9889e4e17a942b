/*
 * Groups typed references to one input field and the image views, container and error text around
 * it, so code can reach them without looking each view up by id. An instance exists only through a
 * subclass that calls the constructor with views it has already resolved. All seven references are
 * final and are set once there.
 */
package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

public abstract class EditTextBaseBinding extends ViewDataBinding {
        @NonNull
        public final ImageView icon;
        @NonNull
        public final EditText numberInput;
        @NonNull
        public final ConstraintLayout container;
        @NonNull
        public final ImageView arrowStart;
        @NonNull
        public final ImageView arrowEnd;
        @NonNull
        public final ImageView closeIcon;
        @NonNull
        public final TextView errorText;
    public EditTextBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ImageView icon
        , EditText numberInput
        , ConstraintLayout container
        , ImageView arrowStart
        , ImageView arrowEnd
        , ImageView closeIcon
        , TextView errorText
    ) {
        // The 0 tells ViewDataBinding to reserve no observer slots, so nothing here is re-bound
        // automatically when an observable value changes.
        super((Object) _bindingComponent, _root, 0);
            this.icon = icon;
            this.numberInput = numberInput;
            this.container = container;
            this.arrowStart = arrowStart;
            this.arrowEnd = arrowEnd;
            this.closeIcon = closeIcon;
            this.errorText = errorText;
    }

    public static final int defaultFlags = 0 ;
}
