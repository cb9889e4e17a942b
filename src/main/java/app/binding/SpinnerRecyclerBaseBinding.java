/*
 * Declares the typed binding for the rrp_fragment_transactions layout. It holds a ProgressBar, a
 * RecyclerView, a Spinner component and a TryAgainView, plus a TransactionsViewModel slot. The
 * inflate methods let DataBindingUtil build the layout's concrete subclass. Callers then assign
 * mViewModel and work with the view fields.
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

import app.transactions.TransactionsViewModel;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.spinner.Spinner;

public abstract class SpinnerRecyclerBaseBinding extends ViewDataBinding {
    public final ProgressBar progressBar;
    public final RecyclerView recyclerview;
    public final Spinner spinner;
    public final TryAgainView tryAgainView;
    /**
     * Null until assigned, since the constructor does not set it.
     */
    public TransactionsViewModel mViewModel;

    /**
     * The retry view arrives as the parameter tryAgain and is stored under the name tryAgainView.
     */
    public SpinnerRecyclerBaseBinding(DataBindingComponent _bindingComponent, View _root, ProgressBar progressBar, RecyclerView recyclerview, Spinner spinner, TryAgainView tryAgain) {
        // One observable local field is tracked by the base binding.
        super((Object) _bindingComponent, _root, 1);
        this.progressBar = progressBar;
        this.recyclerview = recyclerview;
        this.spinner = spinner;
        this.tryAgainView = tryAgain;
    }

    @NonNull
    public static SpinnerRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_transactions, root, attachToRoot);
    }

    @NonNull
    public static SpinnerRecyclerBaseBinding inflate(@NonNull LayoutInflater inflater) {
        return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_transactions, null, false);
    }
}
