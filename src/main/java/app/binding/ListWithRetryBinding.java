/*
 * Holds a submit button, an included empty-list warning binding, a progress bar, a recycler view
 * and a retry view for a list screen; there is no inflate factory, so instances come from a
 * subclass constructor.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;

public abstract class ListWithRetryBinding extends ViewDataBinding {

    public static final int NONE = 0;

    public final Submit submitButton;
    // nested binding
    public final EmptyTextBinding emptyListWarning;
    // views
     public final ProgressBar progressBar;
     public final RecyclerView recyclerView;
     public final TryAgainView tryAgainView;

    public ListWithRetryBinding(DataBindingComponent bindingComponent, View root, Submit submitButton
        , EmptyTextBinding emptyListWarning
        , ProgressBar progressBar , RecyclerView recyclerView , TryAgainView tryAgainView
    ) {
        // One observable local field, which leaves room to watch the nested binding as field 0.
        super((Object) bindingComponent, root, 1);
        this.submitButton = submitButton;
        this.emptyListWarning = emptyListWarning;
        this.progressBar = progressBar;
        this.recyclerView = recyclerView;
        this.tryAgainView = tryAgainView;
    }

}
