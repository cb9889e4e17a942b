/*
 * Holds a progress bar and a recycler view for an already inflated root, with no view model slot
 * and no inflate factory, so instances come only from a subclass constructor; no observable local
 * fields are registered.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class BillPayFragmentGeneratedInjector extends ViewDataBinding {

    public static final int NONE = 0;

    public final ProgressBar progressBar;
    // views
     public final RecyclerView recyclerView;

    public BillPayFragmentGeneratedInjector(DataBindingComponent bindingComponent, View root,
        ProgressBar progressBar , RecyclerView recyclerView) {
        super((Object) bindingComponent, root, 0);
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
    }

}
