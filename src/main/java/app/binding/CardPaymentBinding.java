/*
 * Exposes the pay-by-MPG screen's binding under this type. The constructor passes its views
 * straight up to CardPaymentBinding2, and both inflate methods ask DataBindingUtil for that
 * layout. The generic inflate result is cast on return, so the layout's generated binding has to
 * extend this class.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;

import com.evdaza.refahplus.R;
import com.evdaza.refahplus.component.CvvInput;
import com.evdaza.refahplus.component.Submit;
import com.evdaza.refahplus.component.TextSelectCardInput;
import com.evdaza.refahplus.component.dPin.DPinInput;

/**
 * The binding of rrp_fragment_pay_by_mpg under the name its screens use.
 */
public abstract class CardPaymentBinding extends CardPaymentBinding2 {
  protected CardPaymentBinding(DataBindingComponent bindingComponent, View root, Submit submit, ImageView image, CvvInput cvvInput, DPinInput dpinInput, TextSelectCardInput cardSelect, TextView titleText, TextView descriptionText, TextView amountText) {
    // Forwards every view in the received order, so the parameter order here must match
    // CardPaymentBinding2's constructor exactly; several are TextViews, and a swap would still
    // compile.
    super(bindingComponent, root, submit, image, cvvInput, dpinInput, cardSelect, titleText, descriptionText, amountText);
  }

  @NonNull
  public static CardPaymentBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_by_mpg, root, attachToRoot);
  }

  @NonNull
  public static CardPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with a null parent and attachToRoot false; the returned view
    // is not attached to anything.
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_pay_by_mpg, null, false);
  }
}
