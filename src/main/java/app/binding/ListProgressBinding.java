package app.binding;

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

/**
 * The binding of fragment_session under the name its screens use.
 */
public abstract class ListProgressBinding extends BillPayFragmentGeneratedInjector {
  protected ListProgressBinding(DataBindingComponent bindingComponent, View root, ProgressBar progressBar , RecyclerView recyclerView) {
    super(bindingComponent, root, progressBar, recyclerView);
  }

  @NonNull
  public static ListProgressBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_session, root, attachToRoot);
  }

  @NonNull
  public static ListProgressBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.fragment_session, null, false);
  }
}
