package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.evdaza.refahplus.R;

/**
 * Holds the titles and texts of the user guide screen.
 */
public abstract class UserGuideBinding extends ViewDataBinding {
  @NonNull
  public final TextView lblHeader;

  @NonNull
  public final TextView lblIntro;

  @NonNull
  public final TextView lblSayadiTitle;

  @NonNull
  public final TextView lblSayadi;

  @NonNull
  public final TextView lblBillTitle;

  @NonNull
  public final TextView lblBill;

  @NonNull
  public final TextView lblSimTitle;

  @NonNull
  public final TextView lblSim;

  @NonNull
  public final TextView lblBalanceTitle;

  @NonNull
  public final TextView lblBalance;

  @NonNull
  public final TextView lblCardtocardTitle;

  @NonNull
  public final TextView lblCardtocard;

  @NonNull
  public final TextView lblIbanTitle;

  @NonNull
  public final TextView lblIban;

  @NonNull
  public final TextView lblPayInstallmentTitle;

  @NonNull
  public final TextView lblPayInstallment;

  @NonNull
  public final TextView lblTaminTitle;

  @NonNull
  public final TextView lblTamin;

  @NonNull
  public final TextView lblCharityTitle;

  @NonNull
  public final TextView lblCharity;

  @NonNull
  public final TextView lblFastingTitle;

  @NonNull
  public final TextView lblFasting;

  protected UserGuideBinding(DataBindingComponent _bindingComponent, View _root, TextView lblHeader, TextView lblIntro, TextView lblSayadiTitle, TextView lblSayadi, TextView lblBillTitle, TextView lblBill, TextView lblSimTitle, TextView lblSim, TextView lblBalanceTitle, TextView lblBalance, TextView lblCardtocardTitle, TextView lblCardtocard, TextView lblIbanTitle, TextView lblIban, TextView lblPayInstallmentTitle, TextView lblPayInstallment, TextView lblTaminTitle, TextView lblTamin, TextView lblCharityTitle, TextView lblCharity, TextView lblFastingTitle, TextView lblFasting) {
    super((Object) _bindingComponent, _root, 0);
    this.lblHeader = lblHeader;
    this.lblIntro = lblIntro;
    this.lblSayadiTitle = lblSayadiTitle;
    this.lblSayadi = lblSayadi;
    this.lblBillTitle = lblBillTitle;
    this.lblBill = lblBill;
    this.lblSimTitle = lblSimTitle;
    this.lblSim = lblSim;
    this.lblBalanceTitle = lblBalanceTitle;
    this.lblBalance = lblBalance;
    this.lblCardtocardTitle = lblCardtocardTitle;
    this.lblCardtocard = lblCardtocard;
    this.lblIbanTitle = lblIbanTitle;
    this.lblIban = lblIban;
    this.lblPayInstallmentTitle = lblPayInstallmentTitle;
    this.lblPayInstallment = lblPayInstallment;
    this.lblTaminTitle = lblTaminTitle;
    this.lblTamin = lblTamin;
    this.lblCharityTitle = lblCharityTitle;
    this.lblCharity = lblCharity;
    this.lblFastingTitle = lblFastingTitle;
    this.lblFasting = lblFasting;
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater, @Nullable ViewGroup root, boolean attachToRoot) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_user_guide, root, attachToRoot);
  }

  @NonNull
  public static UserGuideBinding inflate(@NonNull LayoutInflater inflater) {
    return DataBindingUtil.inflate(inflater, R.layout.rrp_fragment_user_guide, null, false);
  }
}
