/*
 * Holds a single RecyclerView as a final typed field. With no inflate helpers and zero tracked
 * observable fields, it only carries the view reference for subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class RecyclerListBaseBinding extends ViewDataBinding {
    public final RecyclerView recyclerView;

    public RecyclerListBaseBinding(DataBindingComponent _bindingComponent, View _root, RecyclerView recyclerView) {
        super((Object) _bindingComponent, _root, 0);
        this.recyclerView = recyclerView;
    }

}
