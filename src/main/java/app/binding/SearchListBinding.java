/*
 * Abstract data binding for a list screen with a submit button, an optional search input, an
 * optional retry view, a progress bar and a recycler view. Both inflate overloads inflate the same
 * layout, and the constructor stores each view as passed.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.SearchInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;

public abstract class SearchListBinding extends ViewDataBinding {

    public static final int NONE;

    @NonNull
    public final Submit button;
    /**
     * Unlike the other views this one is marked nullable, so callers must check it and
     * tryAgainView for null before use.
     */
    @Nullable
    public final SearchInput searchInput;
    @Nullable
    public final TryAgainView tryAgainView;

    @NonNull
    public final ProgressBar progressBar;

    @NonNull
    public final RecyclerView recyclerView;

    static {
        NONE = 0;
    }

    /**
     * Arguments come in a different order from the fields: tryAgainView is last, after
     * recyclerView.
     */
    public SearchListBinding(DataBindingComponent _bindingComponent, View _root, Submit button, SearchInput searchInput, ProgressBar progressBar, RecyclerView recyclerView, TryAgainView tryAgainView) {
        // The base binding tracks one observable local field for this layout.
        super((Object) _bindingComponent, _root, 1);

        this.button = button;
        this.searchInput = searchInput;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tryAgainView = tryAgainView;
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_card, root, attachToRoot);
    }

    @NonNull
    public static SearchListBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_card, null, false);
    }
}
