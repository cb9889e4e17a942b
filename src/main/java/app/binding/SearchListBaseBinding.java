package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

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
        // Reserves 2 local fields: slot 0 for the view model and slot 1 for the included
        // emptyListWarning binding.
        super((Object) bindingComponent, root_, 2);
        this.emptyListWarning = emptyListWarning;
        this.searchInput = searchInput;
        this.recyclerView = recyclerView;
    }
}
