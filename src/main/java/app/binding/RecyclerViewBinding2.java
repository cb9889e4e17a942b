/*
 * Holds a single final RecyclerView reference for a bound layout, with no inflate factory and a
 * count of 0 observable local fields passed to ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerViewBinding2 extends ViewDataBinding {
        public final RecyclerView recyclerView;

    public RecyclerViewBinding2(DataBindingComponent component,
          View root, RecyclerView recyclerView) {
        super((Object) component, root, 0);
        this.recyclerView = recyclerView;
    }

    public static final int NO_FLAGS = 0;

}
