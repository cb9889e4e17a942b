package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        // One observable slot is reserved, for local field 0.
        super((Object) _bindingComponent, _root, 1);
        this.recyclerView = recyclerView;
    }

}
