/*
 * Holds typed references to a back image button and two text views, built from the layout resource
 * dialog_show_text. Callers get an instance through either inflate method. Each one hands the
 * layout to DataBindingUtil, which creates the concrete binding for that layout and calls the
 * constructor with the views it found.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageButton;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class ActionButtonBaseBinding extends ViewDataBinding {
        @NonNull
        public final ImageButton backButton;
        @NonNull
        public final AppCompatTextView titleText;
        @NonNull
        public final AppCompatTextView descriptionText;
    public ActionButtonBaseBinding(DataBindingComponent _bindingComponent, View _root
        , ImageButton backButton
        , AppCompatTextView titleText
        , AppCompatTextView descriptionText
    ) {
        // Casting to Object selects the ViewDataBinding constructor that takes an untyped
        // component. The 0 reserves no observer slots, so this binding watches no observable
        // values.
        super((Object) _bindingComponent, _root, 0);
            this.backButton = backButton;
            this.titleText = titleText;
            this.descriptionText = descriptionText;
    }

    public static final int defaultFlags = 0 ;

    @NonNull
    public static ActionButtonBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.dialog_show_text, root, attachToRoot);
    }

    @NonNull
    public static ActionButtonBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent and attachToRoot false, the returned root view is detached and gets no
        // parent layout parameters, so the caller must add it to a hierarchy.
        return DataBindingUtil.inflate(inflater, R.layout.dialog_show_text, null, false);
    }
}
