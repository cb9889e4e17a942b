package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.spinner.Spinner;

/**
 * The binding of rrp_fragment_ramz_rial_decrease under the name its screens use.
 */
public abstract class RrpFragmentRenlaVanDecreaseBinding extends AbstractAmountInputBinding {
  /** Read by DecreaseBindingInflater before it inflates; its value is not used. */
  public static final int INCLUDE_ID = 0;

  protected RrpFragmentRenlaVanDecreaseBinding(DataBindingComponent bindingComponent, View root , Submit submitButton, ConstraintLayout rootLayout, CurrencyInput amountInput, Spinner cardSpinner) {
    super(bindingComponent, root, submitButton, rootLayout, amountInput, cardSpinner);
  }

  @NonNull
  public static RrpFragmentRenlaVanDecreaseBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_decrease, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentRenlaVanDecreaseBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_decrease, null, false);
  }
}
