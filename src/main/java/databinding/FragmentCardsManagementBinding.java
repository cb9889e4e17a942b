package databinding;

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
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TryAgainView;

import app.binding.EmptyTextBinding;
import app.binding.ListWithRetryBinding;

/**
 * The binding of rrp_fragment_cards_management under the name its screens use.
 */
public abstract class FragmentCardsManagementBinding extends ListWithRetryBinding {
  protected FragmentCardsManagementBinding(DataBindingComponent bindingComponent, View root, Submit submitButton , EmptyTextBinding emptyListWarning , ProgressBar progressBar , RecyclerView recyclerView , TryAgainView tryAgainView) {
    super(bindingComponent, root, submitButton, emptyListWarning, progressBar, recyclerView, tryAgainView);
  }

  @NonNull
  public static FragmentCardsManagementBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_cards_management, root, attachToRoot);
  }

  @NonNull
  public static FragmentCardsManagementBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_cards_management, null, false);
  }
}
