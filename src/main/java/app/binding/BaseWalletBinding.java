package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

/**
 * Holds the balance and the action buttons of the digital rial wallet screen.
 */
public abstract class BaseWalletBinding extends ViewDataBinding {
  @NonNull
  public final TextView balanceTitle;

  @NonNull
  public final LinearLayout btnDecrease;

  @NonNull
  public final LinearLayout btnIncrease;

  @NonNull
  public final LinearLayout btnPay;

  @NonNull
  public final LinearLayout btnSetting;

  @NonNull
  public final LinearLayout btnShowBill;

  @NonNull
  public final LinearLayout btnShowQr;

  @NonNull
  public final LinearLayout btnTransfer;

  @NonNull
  public final ConstraintLayout increase;

  @NonNull
  public final TextView titleBuy;

  @NonNull
  public final TextView titlePickedUp;

  @NonNull
  public final TextView titleSetting;

  @NonNull
  public final TextView titleTransactions;

  @NonNull
  public final TextView titleTransfer;

  @NonNull
  public final TextView topHeader;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView walletId;

  protected BaseWalletBinding(DataBindingComponent _bindingComponent, View _root, TextView balanceTitle, LinearLayout btnDecrease, LinearLayout btnIncrease, LinearLayout btnPay, LinearLayout btnSetting, LinearLayout btnShowBill, LinearLayout btnShowQr, LinearLayout btnTransfer, ConstraintLayout increase, TextView titleBuy, TextView titlePickedUp, TextView titleSetting, TextView titleTransactions, TextView titleTransfer, TextView topHeader, TextView txtBalance, TextView walletId) {
    super((Object) _bindingComponent, _root, 0);
    this.balanceTitle = balanceTitle;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnPay = btnPay;
    this.btnSetting = btnSetting;
    this.btnShowBill = btnShowBill;
    this.btnShowQr = btnShowQr;
    this.btnTransfer = btnTransfer;
    this.increase = increase;
    this.titleBuy = titleBuy;
    this.titlePickedUp = titlePickedUp;
    this.titleSetting = titleSetting;
    this.titleTransactions = titleTransactions;
    this.titleTransfer = titleTransfer;
    this.topHeader = topHeader;
    this.txtBalance = txtBalance;
    this.walletId = walletId;
  }

  @NonNull
  public static BaseWalletBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial, root, attachToRoot);
  }

  @NonNull
  public static BaseWalletBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial, null, false);
  }
}
