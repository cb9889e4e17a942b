package databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CurrencyInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextInput;

/**
 * Holds the views of the digital rial wallet transfer screen.
 */
public abstract class TransferBinding extends ViewDataBinding {
  @NonNull
  public final Submit submit;

  @NonNull
  public final LinearLayout sourceCardLayout;

  @NonNull
  public final CurrencyInput amountInput;

  @NonNull
  public final TextInput cardInput;

  @NonNull
  public final TextView sourceCardNumber;

  @NonNull
  public final EditText cvvInput;

  @NonNull
  public final TextView transferId;

  protected TransferBinding(DataBindingComponent _bindingComponent, View _root, Submit submit, LinearLayout sourceCardLayout, CurrencyInput amountInput, TextInput cardInput, TextView sourceCardNumber, EditText cvvInput, TextView transferId) {
    super((Object) _bindingComponent, _root, 0);
    this.submit = submit;
    this.sourceCardLayout = sourceCardLayout;
    this.amountInput = amountInput;
    this.cardInput = cardInput;
    this.sourceCardNumber = sourceCardNumber;
    this.cvvInput = cvvInput;
    this.transferId = transferId;
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_transfer, root, attachToRoot);
  }

  @NonNull
  public static TransferBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial_transfer, null, false);
  }
}
