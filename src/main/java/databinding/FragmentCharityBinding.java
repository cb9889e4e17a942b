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

import app.binding.AmountFormBinding;

/**
 * The binding of rrp_fragment_charity under the name its screens use.
 */
public abstract class FragmentCharityBinding extends AmountFormBinding {
  /** The result popup, drawn with Compose. */
  public final ComposeView successPopupCompose;

  /** The chosen source card's number. */
  public final TextView sourceCard;

  /** Shown while a request is loading. */
  public final ProgressBar progressBar;

  protected FragmentCharityBinding(DataBindingComponent bindingComponent, View root , Submit submitButton , CurrencyInput currencyInput , CvvInput cvvInput , DPinInput dPinInput , TextInput textInput , TextSelectCardInput sourceCardInput , Spinner spinner , TextView sourceCard , ProgressBar progressBar) {
    super(bindingComponent, root, submitButton, currencyInput, cvvInput, dPinInput, textInput, sourceCardInput, spinner);
    this.successPopupCompose = root.findViewById(R.id.successPopupCompose);
    this.sourceCard = sourceCard;
    this.progressBar = progressBar;
  }

  @NonNull
  public static FragmentCharityBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_charity, root, attachToRoot);
  }

  @NonNull
  public static FragmentCharityBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_charity, null, false);
  }
}
