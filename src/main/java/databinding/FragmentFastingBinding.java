package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.compose.ui.platform.ComposeView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;
import com.evdaza.refahplus.component.spinner.Spinner;

import app.binding.PaymentFormBaseBinding2;

/**
 * The binding of rrp_fragment_fasting under the name its screens use.
 */
public abstract class FragmentFastingBinding extends PaymentFormBaseBinding2 {
  /** The result popup, drawn with Compose. */
  public final ComposeView successPopupCompose;

  /** The chosen source card's number. */
  public final TextView sourceCard;

  /** Shown while a request is loading. */
  public final ProgressBar progressBar;

  protected FragmentFastingBinding(DataBindingComponent _bindingComponent, View _root, Submit submitButton, CurrencyInput currencyInput, CvvInput cvvInput, DPinInput pinInput, TextInput descriptionInput, TextSelectCardInput sourceCardInput, Spinner instituteSpinner, TextView sourceCard, ProgressBar progressBar) {
    super(_bindingComponent, _root, submitButton, currencyInput, cvvInput, pinInput, descriptionInput, sourceCardInput, instituteSpinner);
    this.successPopupCompose = _root.findViewById(R.id.successPopupCompose);
    this.sourceCard = sourceCard;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_fasting, root, attachToRoot);
  }

  @NonNull
  public static FragmentFastingBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_fasting, null, false);
  }
}
