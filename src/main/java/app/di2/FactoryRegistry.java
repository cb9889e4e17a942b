/*
 * Acts as the view model component. It creates one IndexedFactory per slot, all bound to the same
 * AppComponent and to this registry, and publishes them to Hilt as a map from view model class
 * name to provider. The names and their order mirror AppModule.viewModelKeys, so each key listed
 * there finds its provider here. Constructing the registry builds no view model; each get() on a
 * provider builds a new one through IndexedFactory's switch.
 */
package app.di2;

import androidx.lifecycle.ViewModel;

import dagger.hilt.android.internal.lifecycle.HiltViewModelFactory;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

import javax.inject.Provider;

/**
 * Holds one IndexedFactory per view model, with indices 0–29 matching the IndexedFactory switch.
 * The index, not the field name, decides what is built. For example, index 0 builds CardsManagementViewModel, and
 * index 21 builds AuthSession from SecurityHelper, DataBase and ObmemexHelper.
 */
public final class FactoryRegistry implements app.di3.ViewModelEntryPoint,
    HiltViewModelFactory.ViewModelFactoriesEntryPoint, dagger.hilt.android.components.ViewModelComponent,
    dagger.hilt.internal.GeneratedComponent {
  /**
   * Graph that every IndexedFactory reads its shared dependencies from; the same object is also
   * handed to each factory directly.
   */
  public final AppComponent appComponent;

  public final IndexedFactory p3CardsManagementViewModelProvider;

  /**
   * Despite its name, this provider has index 1, so it builds ReceiveIbanViewModel and is
   * published under that key.
   */
  public final IndexedFactory m3m3ComplaintViewModelProvider;

  /**
   * Index 2 builds the base PaymentViewModel and is published under that class name.
   */
  public final IndexedFactory n3DeleteCardViewModelProvider;

  public final IndexedFactory BillViewModelProvider;

  public final IndexedFactory charge_ChargeViewModelProvider;

  public final IndexedFactory p3CardDetailsViewModelProvider;

  public final IndexedFactory l3ReceiveBalanceViewModelProvider;

  public final IndexedFactory x3ViewModelProvider;

  public final IndexedFactory l3CardToCardViewModelProvider;

  public final IndexedFactory S3StateViewModelProvider;

  /**
   * Index 10 builds SimOperatorHolder, the name it is published under.
   */
  public final IndexedFactory o3EmptyCacheDelegateProvider;

  public final IndexedFactory I3CardSelectionViewModelProvider;

  public final IndexedFactory J3InquiryViewModelProvider;

  public final IndexedFactory h4SmsPermissionViewModelProvider;

  public final IndexedFactory W3FormViewModelProvider;

  public final IndexedFactory f3ObmemexViewModelProvider;

  public final IndexedFactory f3ObmemexQrViewModelProvider;

  public final IndexedFactory f3ObmemexNfcViewModelProvider;

  public final IndexedFactory P3DefaultFragmentProvider;

  public final IndexedFactory N3ViewModelProvider;

  public final IndexedFactory w4CardViewModelProvider;

  public final IndexedFactory E3AuthViewModelFinalProvider;

  public final IndexedFactory h3MainViewModelProvider;

  public final IndexedFactory P3SharedStateViewModelProvider;

  public final IndexedFactory D3CardViewModelProvider;

  public final IndexedFactory F3CardListViewModelProvider;

  public final IndexedFactory E3StateFlowViewModelProvider;

  public final IndexedFactory g4SplashViewModelProvider;

  public final IndexedFactory B3TransactionsViewModelProvider;

  public final IndexedFactory V3CydaviaViewModelProvider;

  /**
   * Passing this before the constructor ends works because IndexedFactory only stores the
   * reference and reads factoryRegistry.appComponent inside get(), which runs later; appComponent
   * is also assigned first.
   */
  public FactoryRegistry(AppComponent appComponent, ProviderHolder scopeHolder) {
    this.appComponent = appComponent;
    // Indices must stay unique and within 0–29; any other value makes that provider's get() throw
    // AssertionError.
    this.p3CardsManagementViewModelProvider = new IndexedFactory(appComponent, this, 0);
    this.m3m3ComplaintViewModelProvider = new IndexedFactory(appComponent, this, 1);
    this.n3DeleteCardViewModelProvider = new IndexedFactory(appComponent, this, 2);
    this.BillViewModelProvider = new IndexedFactory(appComponent, this, 3);
    this.charge_ChargeViewModelProvider = new IndexedFactory(appComponent, this, 4);
    this.p3CardDetailsViewModelProvider = new IndexedFactory(appComponent, this, 5);
    this.l3ReceiveBalanceViewModelProvider = new IndexedFactory(appComponent, this, 6);
    this.x3ViewModelProvider = new IndexedFactory(appComponent, this, 7);
    this.l3CardToCardViewModelProvider = new IndexedFactory(appComponent, this, 8);
    this.S3StateViewModelProvider = new IndexedFactory(appComponent, this, 9);
    this.o3EmptyCacheDelegateProvider = new IndexedFactory(appComponent, this, 10);
    this.I3CardSelectionViewModelProvider = new IndexedFactory(appComponent, this, 11);
    this.J3InquiryViewModelProvider = new IndexedFactory(appComponent, this, 12);
    this.h4SmsPermissionViewModelProvider = new IndexedFactory(appComponent, this, 13);
    this.W3FormViewModelProvider = new IndexedFactory(appComponent, this, 14);
    this.f3ObmemexViewModelProvider = new IndexedFactory(appComponent, this, 15);
    this.f3ObmemexQrViewModelProvider = new IndexedFactory(appComponent, this, 16);
    this.f3ObmemexNfcViewModelProvider = new IndexedFactory(appComponent, this, 17);
    this.P3DefaultFragmentProvider = new IndexedFactory(appComponent, this, 18);
    this.N3ViewModelProvider = new IndexedFactory(appComponent, this, 19);
    this.w4CardViewModelProvider = new IndexedFactory(appComponent, this, 20);
    this.E3AuthViewModelFinalProvider = new IndexedFactory(appComponent, this, 21);
    this.h3MainViewModelProvider = new IndexedFactory(appComponent, this, 22);
    this.P3SharedStateViewModelProvider = new IndexedFactory(appComponent, this, 23);
    this.D3CardViewModelProvider = new IndexedFactory(appComponent, this, 24);
    this.F3CardListViewModelProvider = new IndexedFactory(appComponent, this, 25);
    this.E3StateFlowViewModelProvider = new IndexedFactory(appComponent, this, 26);
    this.g4SplashViewModelProvider = new IndexedFactory(appComponent, this, 27);
    this.B3TransactionsViewModelProvider = new IndexedFactory(appComponent, this, 28);
    this.V3CydaviaViewModelProvider = new IndexedFactory(appComponent, this, 29);
  }

  /** The providers by view model class name, in the order of AppModule's keys. */
  @Override
  public Map<Class<?>, Provider<ViewModel>> getHiltViewModelMap() {
    // Holds 30 entries; at the default load factor of 0.75, a capacity of 41 keeps them below the
    // resize threshold.
    Map providers = new LinkedHashMap(41);
    // Each key must equal the matching name in AppModule.viewModelKeys, and each value must be the
    // provider whose index builds that class; for example, "iban.ReceiveIbanViewModel" pairs with
    // index 1.
    providers.put("cardsmanagement.CardsManagementViewModel", p3CardsManagementViewModelProvider);
    providers.put("iban.ReceiveIbanViewModel", m3m3ComplaintViewModelProvider);
    providers.put("app.network.call.PaymentViewModel", n3DeleteCardViewModelProvider);
    providers.put("app.bill.fragment.BillViewModel", BillViewModelProvider);
    providers.put("ui.buycharge.ChargeViewModel", charge_ChargeViewModelProvider);
    providers.put("p3.CardDetailsViewModel", p3CardDetailsViewModelProvider);
    providers.put("app.balance.ReceiveBalanceViewModel", l3ReceiveBalanceViewModelProvider);
    providers.put("donation.DonationViewModel", x3ViewModelProvider);
    providers.put("app.cardtocard.CardToCardViewModel", l3CardToCardViewModelProvider);
    providers.put("app.state.StateViewModel", S3StateViewModelProvider);
    providers.put("app.ui.hilt.SimOperatorHolder", o3EmptyCacheDelegateProvider);
    // Index 11 builds LastTransactionsViewModel, matching this key, whatever the field name
    // suggests.
    providers.put("app.transactions2.LastTransactionsViewModel", I3CardSelectionViewModelProvider);
    providers.put("inquiries.InquiryViewModel", J3InquiryViewModelProvider);
    providers.put("app.renlavan.decrease.AccountViewModel", h4SmsPermissionViewModelProvider);
    providers.put("app.zalrevia.FormViewModel", W3FormViewModelProvider);
    providers.put("app.obmemex.ObmemexUiState", f3ObmemexViewModelProvider);
    providers.put("app.obmemex.qr.ObmemexQrViewModel", f3ObmemexQrViewModelProvider);
    providers.put("app.obmemex.nfc.ObmemexNfcViewModel", f3ObmemexNfcViewModelProvider);
    providers.put("app.hilt.DefaultFragment", P3DefaultFragmentProvider);
    providers.put("app.renlavan.autoincrease.SubscriptionViewModel", N3ViewModelProvider);
    providers.put("app.renlavan.CardViewModel", w4CardViewModelProvider);
    providers.put("app.inject.AuthSession", E3AuthViewModelFinalProvider);
    providers.put("app.ui.main.MainViewModel", h3MainViewModelProvider);
    providers.put("app.more.SharedStateViewModel", P3SharedStateViewModelProvider);
    providers.put("transferwallet.TransferViewModel", D3CardViewModelProvider);
    providers.put("app.selectcard.support.CardListViewModel", F3CardListViewModelProvider);
    providers.put("app.more.StateFlowViewModel", E3StateFlowViewModelProvider);
    providers.put("app.splash.SplashViewModel", g4SplashViewModelProvider);
    providers.put("app.transactions.TransactionsViewModel", B3TransactionsViewModelProvider);
    providers.put("app.cydavia.coroutines.CydaviaViewModel", V3CydaviaViewModelProvider);
    // The read-only wrapper stops Hilt's side from adding or removing providers; LazyClassKeyMap
    // then serves the string names for lookups by class.
    return LazyClassKeyMap.of(Collections.unmodifiableMap(providers));
  }

  /** No view model takes assisted arguments. */
  @Override
  public Map<Class<?>, Object> getHiltViewModelAssistedMap() {
    return Collections.emptyMap();
  }
}
