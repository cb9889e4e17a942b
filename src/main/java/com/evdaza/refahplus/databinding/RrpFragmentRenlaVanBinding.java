package com.evdaza.refahplus.databinding;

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

import com.evdaza.refahplus.R;

import app.binding.BaseWalletBinding;

/**
 * The binding of rrp_fragment_ramz_rial under the name its screens use.
 */
public abstract class RrpFragmentRenlaVanBinding extends BaseWalletBinding {
  protected RrpFragmentRenlaVanBinding(DataBindingComponent _bindingComponent, View _root, TextView balanceTitle, LinearLayout btnDecrease, LinearLayout btnIncrease, LinearLayout btnPay, LinearLayout btnSetting, LinearLayout btnShowBill, LinearLayout btnShowQr, LinearLayout btnTransfer, ConstraintLayout rootLayout, TextView increase, TextView titleBuy, TextView titlePickedUp, TextView titleSetting, TextView titleTransactions, TextView titleTransfer, LinearLayout topHeader, TextView txtBalance, TextView walletId, LinearLayout changeCard, TextView changeCardText, LinearLayout chargeSms, TextView chargeText, LinearLayout cutCard, TextView depositNumber, LinearLayout menuAbout, LinearLayout menuTicket, TextView page, LinearLayout receiveCard, TextView receiveCartText, LinearLayout sendSms, TextView title, TextView txtBalanceMessage, TextView txtCurrency, TextView txtMenuAbout, TextView txtMenuTicket, TextView txtSendSms) {
    super(_bindingComponent, _root, balanceTitle, btnDecrease, btnIncrease, btnPay, btnSetting, btnShowBill, btnShowQr, btnTransfer, rootLayout, increase, titleBuy, titlePickedUp, titleSetting, titleTransactions, titleTransfer, topHeader, txtBalance, walletId, changeCard, changeCardText, chargeSms, chargeText, cutCard, depositNumber, menuAbout, menuTicket, page, receiveCard, receiveCartText, sendSms, title, txtBalanceMessage, txtCurrency, txtMenuAbout, txtMenuTicket, txtSendSms);
  }

  @NonNull
  public static RrpFragmentRenlaVanBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial, root, attachToRoot);
  }

  @NonNull
  public static RrpFragmentRenlaVanBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_ramz_rial, null, false);
  }
}
