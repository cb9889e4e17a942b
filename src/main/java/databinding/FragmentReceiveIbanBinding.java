package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;

import app.binding.CardSelectionBinding;

/**
 * The binding of rrp_fragment_receive_iban under the name its screens use.
 */
public abstract class FragmentReceiveIbanBinding extends CardSelectionBinding {
  /** The request's progress bar, a plain view of the layout with no binding expression. */
  @NonNull
  public final ProgressBar progressBar;

  protected FragmentReceiveIbanBinding(DataBindingComponent _bindingComponent, View _root, Submit button, TextSelectCardInput cardInput) {
    super(_bindingComponent, _root, button, cardInput);
    this.progressBar = _root.findViewById(R.id.progressBar);
  }

  @NonNull
  public static FragmentReceiveIbanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_receive_iban, root, attachToRoot);
  }

  @NonNull
  public static FragmentReceiveIbanBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_receive_iban, null, false);
  }
}
