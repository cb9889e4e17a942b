/*
 * Binds rrp_fragment_select_destination_card: a search input, a recycler view and the binding of
 * an included empty-list warning layout. Inflating through DataBindingUtil yields the layout's
 * generated subclass, which passes these three objects to the constructor. The included layout
 * arrives as its own EmptyTextBinding rather than a plain view, so callers reach the warning's
 * views through that binding.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.SearchInput;

public abstract class SearchListBaseBinding extends ViewDataBinding {
    public static final int bindingIndex = 0;
    @NonNull
    public final EmptyTextBinding emptyListWarning;
    @NonNull
    public final SearchInput searchInput;
    @NonNull
    public final RecyclerView recyclerView;
    public SearchListBaseBinding(DataBindingComponent bindingComponent, @NonNull View root_,
            @NonNull SearchInput searchInput,
            EmptyTextBinding emptyListWarning,
            @NonNull RecyclerView recyclerView) {
        // Reserves two observable local fields, ids 0 and 1.
        super((Object) bindingComponent, root_, 2);
        this.emptyListWarning = emptyListWarning;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }

    @NonNull
    public static SearchListBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        // The generic inflate result is cast to this type, so the layout's generated binding must
        // extend this class.
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_destination_card, root, attachToRoot);
    }

    @NonNull
    public static SearchListBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_select_destination_card, null, false);
    }
}
