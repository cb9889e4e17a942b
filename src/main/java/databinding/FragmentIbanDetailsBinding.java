package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.Submit;

import app.binding.TransferDetailBindingBase;

/**
 * The binding of rrp_fragment_iban_details under the name its screens use.
 */
public abstract class FragmentIbanDetailsBinding extends TransferDetailBindingBase {
  protected FragmentIbanDetailsBinding(@Nullable DataBindingComponent bindingComponent, @NonNull View root , Submit cancelButton, Submit confirmButton, TextView amountText, TextView sourceCardText, TextView destinationCardText, TextView nameText) {
    super(bindingComponent, root, cancelButton, confirmButton, amountText, sourceCardText, destinationCardText, nameText);
  }

  @NonNull
  public static FragmentIbanDetailsBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_iban_details, root, attachToRoot);
  }

  @NonNull
  public static FragmentIbanDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_iban_details, null, false);
  }
}
