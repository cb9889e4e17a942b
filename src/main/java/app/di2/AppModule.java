/*
 * Acts as the activity-level component. It keeps the app-wide AppComponent and the retained
 * ProviderHolder, and passes both to every builder it makes. View model creation starts here:
 * getHiltInternalFactoryFactory and factoryComponents each pair the fixed view model name keys
 * with a new ViewModelCBuilder over those two objects. fragmentComponentBuilder passes this object
 * down as the parent of fragment components.
 */
package app.di2;

import app.di3.FactoryComponents;
import app.inject.IntReader;
import app.ui.main.MainComponentHolder;
import app.ui.splash.SplashComponentHolder;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories_InternalFactoryFactory_Factory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.LazyClassKeyMap;

import java.util.Collections;
import java.util.LinkedHashMap;
import java.util.Map;

public final class AppModule
    implements MainComponentHolder,
        IntReader,
        SplashComponentHolder,
        DefaultViewModelFactories.ActivityEntryPoint,
        FragmentComponentManager.FragmentComponentBuilderEntryPoint,
        ActivityComponent,
        GeneratedComponent {
  public final AppModule self = this;

  /**
   * The application-wide graph, passed unchanged to each ViewModelCBuilder and fragment builder
   * made here.
   */
  public final AppComponent app;

  /**
   * Retained holder handed with app to every ViewModelCBuilder, so builders from any call share
   * it.
   */
  public final ProviderHolder scopeHolder;

  public AppModule(AppComponent app,
      ProviderHolder scopeHolder) {
    this.app = app;
    this.scopeHolder = scopeHolder;
  }

  public final DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // Builds a fresh key map and a new ViewModelCBuilder on each call; nothing is cached, so two
    // calls give two distinct factories over the same app and scopeHolder.
    return DefaultViewModelFactories_InternalFactoryFactory_Factory.newInstance(viewModelKeys(), new ViewModelCBuilder(app, scopeHolder));
  }

  // Keys are the class names of the view models this component can create.
  public final Map viewModelKeys() {
    // Keys are written straight into a LinkedHashMap, so they keep insertion order.
    Map keys = new LinkedHashMap(41);
    keys.put("cardsmanagement.CardsManagementViewModel", Boolean.TRUE);
    keys.put("iban.ReceiveIbanViewModel", Boolean.TRUE);
    keys.put("app.network.call.PaymentViewModel", Boolean.TRUE);
    keys.put("app.bill.fragment.BillViewModel", Boolean.TRUE);
    keys.put("ui.buycharge.ChargeViewModel", Boolean.TRUE);
    keys.put("p3.CardDetailsViewModel", Boolean.TRUE);
    keys.put("app.balance.ReceiveBalanceViewModel", Boolean.TRUE);
    keys.put("donation.DonationViewModel", Boolean.TRUE);
    keys.put("app.cardtocard.CardToCardViewModel", Boolean.TRUE);
    keys.put("app.state.StateViewModel", Boolean.TRUE);
    keys.put("app.ui.hilt.SimOperatorHolder", Boolean.TRUE);
    keys.put("app.transactions2.LastTransactionsViewModel", Boolean.TRUE);
    keys.put("inquiries.InquiryViewModel", Boolean.TRUE);
    keys.put("app.renlavan.decrease.AccountViewModel", Boolean.TRUE);
    keys.put("app.zalrevia.FormViewModel", Boolean.TRUE);
    keys.put("app.obmemex.ObmemexUiState", Boolean.TRUE);
    keys.put("app.obmemex.qr.ObmemexQrViewModel", Boolean.TRUE);
    keys.put("app.obmemex.nfc.ObmemexNfcViewModel", Boolean.TRUE);
    keys.put("app.hilt.DefaultFragment", Boolean.TRUE);
    keys.put("app.renlavan.autoincrease.SubscriptionViewModel", Boolean.TRUE);
    keys.put("app.renlavan.CardViewModel", Boolean.TRUE);
    keys.put("app.inject.AuthSession", Boolean.TRUE);
    keys.put("app.ui.main.MainViewModel", Boolean.TRUE);
    keys.put("app.more.SharedStateViewModel", Boolean.TRUE);
    keys.put("transferwallet.TransferViewModel", Boolean.TRUE);
    keys.put("app.selectcard.support.CardListViewModel", Boolean.TRUE);
    keys.put("app.more.StateFlowViewModel", Boolean.TRUE);
    keys.put("app.splash.SplashViewModel", Boolean.TRUE);
    keys.put("app.transactions.TransactionsViewModel", Boolean.TRUE);
    keys.put("app.cydavia.coroutines.CydaviaViewModel", Boolean.TRUE);
    // With entries present, as here, the map is wrapped read-only so callers cannot add or drop
    // keys.
    Map map = keys.isEmpty() ? Collections.emptyMap() : Collections.unmodifiableMap(keys);
    // These names must stay equal to the keys in FactoryRegistry.getHiltViewModelMap, or a key
    // found here has no provider there.
    return LazyClassKeyMap.of(map);
  }

  /** The view model keys with the builder of their component, for the activities and fragments. */
  public final FactoryComponents factoryComponents() {
    // Same pairing as getHiltInternalFactoryFactory but wrapped in FactoryComponents; each call
    // again builds new keys and a new builder.
    return new FactoryComponents(viewModelKeys(), new ViewModelCBuilder(app, scopeHolder));
  }

  public final FactoryComponents createModule() {
    return factoryComponents();
  }

  @Override
  public final FragmentComponentBuilder fragmentComponentBuilder() {
    // Gives the fragment builder this object as parent; ComponentImpl's constructor takes the same
    // AppComponent and AppModule pair.
    return new AppComponent.FragmentBuilder(app, this);
  }
}
