package binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.TryAgainView;
import com.evdaza.refahplus.component.spinner.Spinner;

import app.binding.SpinnerRecyclerBaseBinding;

/**
 * The binding of rrp_fragment_transactions under the name its screens use.
 */
public abstract class TransactionsListBinding extends SpinnerRecyclerBaseBinding {
  protected TransactionsListBinding(DataBindingComponent _bindingComponent, View _root, ProgressBar progressBar, RecyclerView recyclerview, Spinner spinner, TryAgainView tryAgain) {
    super(_bindingComponent, _root, progressBar, recyclerview, spinner, tryAgain);
  }

  @NonNull
  public static TransactionsListBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_transactions, root, attachToRoot);
  }

  @NonNull
  public static TransactionsListBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_transactions, null, false);
  }
}
