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
  public final ConstraintLayout rootLayout;

  @NonNull
  public final TextView increase;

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
  public final LinearLayout topHeader;

  @NonNull
  public final TextView txtBalance;

  @NonNull
  public final TextView walletId;

  @NonNull
  public final LinearLayout changeCard;

  @NonNull
  public final TextView changeCardText;

  @NonNull
  public final LinearLayout chargeSms;

  @NonNull
  public final TextView chargeText;

  @NonNull
  public final LinearLayout cutCard;

  @NonNull
  public final TextView depositNumber;

  @NonNull
  public final LinearLayout menuAbout;

  @NonNull
  public final LinearLayout menuTicket;

  @NonNull
  public final TextView page;

  @NonNull
  public final LinearLayout receiveCard;

  @NonNull
  public final TextView receiveCartText;

  @NonNull
  public final LinearLayout sendSms;

  @NonNull
  public final TextView title;

  @NonNull
  public final TextView txtBalanceMessage;

  @NonNull
  public final TextView txtCurrency;

  @NonNull
  public final TextView txtMenuAbout;

  @NonNull
  public final TextView txtMenuTicket;

  @NonNull
  public final TextView txtSendSms;

  protected BaseWalletBinding(DataBindingComponent _bindingComponent, View _root, TextView balanceTitle, LinearLayout btnDecrease, LinearLayout btnIncrease, LinearLayout btnPay, LinearLayout btnSetting, LinearLayout btnShowBill, LinearLayout btnShowQr, LinearLayout btnTransfer, ConstraintLayout rootLayout, TextView increase, TextView titleBuy, TextView titlePickedUp, TextView titleSetting, TextView titleTransactions, TextView titleTransfer, LinearLayout topHeader, TextView txtBalance, TextView walletId, LinearLayout changeCard, TextView changeCardText, LinearLayout chargeSms, TextView chargeText, LinearLayout cutCard, TextView depositNumber, LinearLayout menuAbout, LinearLayout menuTicket, TextView page, LinearLayout receiveCard, TextView receiveCartText, LinearLayout sendSms, TextView title, TextView txtBalanceMessage, TextView txtCurrency, TextView txtMenuAbout, TextView txtMenuTicket, TextView txtSendSms) {
    super((Object) _bindingComponent, _root, 0);
    this.balanceTitle = balanceTitle;
    this.btnDecrease = btnDecrease;
    this.btnIncrease = btnIncrease;
    this.btnPay = btnPay;
    this.btnSetting = btnSetting;
    this.btnShowBill = btnShowBill;
    this.btnShowQr = btnShowQr;
    this.btnTransfer = btnTransfer;
    this.rootLayout = rootLayout;
    this.increase = increase;
    this.titleBuy = titleBuy;
    this.titlePickedUp = titlePickedUp;
    this.titleSetting = titleSetting;
    this.titleTransactions = titleTransactions;
    this.titleTransfer = titleTransfer;
    this.topHeader = topHeader;
    this.txtBalance = txtBalance;
    this.walletId = walletId;
    this.changeCard = changeCard;
    this.changeCardText = changeCardText;
    this.chargeSms = chargeSms;
    this.chargeText = chargeText;
    this.cutCard = cutCard;
    this.depositNumber = depositNumber;
    this.menuAbout = menuAbout;
    this.menuTicket = menuTicket;
    this.page = page;
    this.receiveCard = receiveCard;
    this.receiveCartText = receiveCartText;
    this.sendSms = sendSms;
    this.title = title;
    this.txtBalanceMessage = txtBalanceMessage;
    this.txtCurrency = txtCurrency;
    this.txtMenuAbout = txtMenuAbout;
    this.txtMenuTicket = txtMenuTicket;
    this.txtSendSms = txtSendSms;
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
