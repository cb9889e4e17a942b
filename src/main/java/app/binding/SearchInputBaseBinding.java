package app.binding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

/**
 * Base holding the search input, its icon and the error text, all supplied by the subclass.
 */
public abstract class SearchInputBaseBinding extends ViewDataBinding {
        @NonNull
        public final EditText input;
        @NonNull
        public final ImageView searchIcon;
        @NonNull
        public final TextView errorText;
    public SearchInputBaseBinding(DataBindingComponent _bindingComponent, View _root
        , EditText input
        , ImageView searchIcon
        , TextView errorText
    ) {
        // Zero local fields: no observables are tracked.
        super((Object) _bindingComponent, _root, 0);
            this.input = input;
            this.searchIcon = searchIcon;
            this.errorText = errorText;
    }

    public static final int defaultFlags = 0 ;
}
