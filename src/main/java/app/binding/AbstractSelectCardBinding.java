/*
 * Holds the views of the card-selection input layout as final fields filled by the constructor: a
 * label, an edit area, an error line and the selected-card text. The two inflate factories build
 * it through DataBindingUtil from one layout resource, either under a given parent or detached.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

public abstract class AbstractSelectCardBinding extends ViewDataBinding {

    /**
     * Set in the static block, so this is not a compile-time constant and is read at run time
     * rather than inlined.
     */
    public static final int NONE;
    public final TextView labelText;
    public final ConstraintLayout editLayout;
    public final TextView errorText;
    public final TextView selectCardText;

    static {
        NONE = 0;
    }

    public AbstractSelectCardBinding(DataBindingComponent bindingComponent, View root
        , TextView labelText, ConstraintLayout editLayout, TextView errorText, TextView selectCardText
        ) {
        // Passing 0 reserves no observable slots, which matches the absence of any model field in
        // this binding.
        super((Object) bindingComponent, root, 0);
        this.labelText = labelText;
        this.editLayout = editLayout;
        this.errorText = errorText;
        this.selectCardText = selectCardText;
    }

    @NonNull
    public static AbstractSelectCardBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The caller chooses the parent and whether the tree is attached to it.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_select_card_input, root, attachToRoot);
    }

    @NonNull
    public static AbstractSelectCardBinding inflate(@NonNull LayoutInflater inflater) {
        // With no parent, the caller must attach the returned root view itself.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_select_card_input, null, false);
    }
}
