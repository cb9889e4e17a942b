/*
 * Holds typed references to a text field, a search icon and an error text in the layout
 * rrp_layout_search_input, and instances are created through either inflate method via
 * DataBindingUtil. The references are final and are set once, by the constructor that the concrete
 * binding calls.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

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
        // Count 0: no observable values are tracked, so nothing re-binds these views
        // automatically.
        super((Object) _bindingComponent, _root, 0);
            this.input = input;
            this.searchIcon = searchIcon;
            this.errorText = errorText;
    }

    public static final int defaultFlags = 0 ;

    @NonNull
    public static SearchInputBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_search_input, root, attachToRoot);
    }

    @NonNull
    public static SearchInputBaseBinding inflate(@NonNull LayoutInflater inflater) {
        // The one-argument form inflates with no parent and without attaching, which gives a root
        // view with no parent layout parameters that the caller must place.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_layout_search_input, null, false);
    }
}
