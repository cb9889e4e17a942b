/*
 * Builds one view model per call to get(), choosing the class by the fixed index given at
 * construction. Each branch creates a fresh instance and passes constructor arguments where the
 * class needs them. It then sets two fields, baseRepository and prefSecureHelper, from providers
 * on the registry's AppComponent. Every built class is held in a PaymentViewModel variable, so
 * each must be assignable to it. FactoryRegistry creates one of these per index 0–29 and publishes
 * them by class name.
 */
package app.di2;

import com.evdaza.refahplus.db.DataBase;
import com.evdaza.refahplus.utils.ObmemexHelper;
import com.evdaza.refahplus.utils.PrefSecureHelper;
import com.evdaza.refahplus.utils.SecurityHelper;

import app.network.call.BaseRepository;
import app.network.call.PaymentViewModel;

public final class IndexedFactory implements dagger.internal.Provider {
  /**
   * Supplies the constructor arguments for cases 16 and 21; FactoryRegistry passes the same object
   * it stores, so it matches factoryRegistry.appComponent.
   */
  public final AppComponent appComponent;

  /**
   * Read only inside get(), so it may be stored while the registry is still constructing.
   */
  public final FactoryRegistry factoryRegistry;

  /**
   * Selects the switch branch in get(); only 0–29 are handled.
   */
  public final int index;

  public IndexedFactory(AppComponent appComponent, FactoryRegistry factoryRegistry, int index) {
    this.appComponent = appComponent;
    this.factoryRegistry = factoryRegistry;
    this.index = index;
  }

  @Override
  public Object get() {
    // The switch runs on every call and nothing is cached here, so two get() calls on one factory
    // return two separate objects.
    switch (index) {
      case 0: {
        PaymentViewModel viewModel = new cardsmanagement.CardsManagementViewModel();
        AppComponent component = factoryRegistry.appComponent;
        // Fields are set after the constructor returns, so no constructor can rely on this factory
        // having filled baseRepository or prefSecureHelper. The cast is checked at run time, so a
        // provider that yields another type fails here with ClassCastException.
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        // Both fields come from the same component in every branch, so changing either provider in
        // AppComponent changes it for all 30 view models.
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 1: {
        PaymentViewModel viewModel = new iban.ReceiveIbanViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 2: {
        // Index 2 builds the base class itself rather than a subclass, with the same two fields
        // set.
        PaymentViewModel viewModel = new PaymentViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 3: {
        PaymentViewModel viewModel = new app.bill.fragment.BillViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 4: {
        PaymentViewModel viewModel = new ui.buycharge.ChargeViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 5: {
        PaymentViewModel viewModel = new p3.CardDetailsViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 6: {
        PaymentViewModel viewModel = new app.balance.ReceiveBalanceViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 7: {
        PaymentViewModel viewModel = new donation.DonationViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 8: {
        PaymentViewModel viewModel = new app.cardtocard.CardToCardViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 9: {
        PaymentViewModel viewModel = new app.state.StateViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 10: {
        // Index 10 builds SimOperatorHolder and wires it exactly like the other no-argument cases.
        PaymentViewModel viewModel = new app.ui.hilt.SimOperatorHolder();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 11: {
        PaymentViewModel viewModel = new app.transactions2.LastTransactionsViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 12: {
        PaymentViewModel viewModel = new inquiries.InquiryViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 13: {
        PaymentViewModel viewModel = new app.renlavan.decrease.AccountViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 14: {
        PaymentViewModel viewModel = new app.zalrevia.FormViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 15: {
        PaymentViewModel viewModel = new app.obmemex.ObmemexUiState();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 16: {
        // The helper is fetched before construction because ObmemexQrViewModel takes it as a
        // constructor argument, unlike the no-argument branches.
        ObmemexHelper obmemexHelper = (ObmemexHelper) appComponent.obmemexHelperProvider.get();
        PaymentViewModel viewModel = new app.obmemex.qr.ObmemexQrViewModel(obmemexHelper);
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 17: {
        PaymentViewModel viewModel = new app.obmemex.nfc.ObmemexNfcViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 18: {
        PaymentViewModel viewModel = new app.hilt.DefaultFragment();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 19: {
        PaymentViewModel viewModel = new app.renlavan.autoincrease.SubscriptionViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 20: {
        PaymentViewModel viewModel = new app.renlavan.CardViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 21: {
        // Arguments are gathered in the constructor's order: securityHelper, dataBase,
        // obmemexHelper.
        SecurityHelper securityHelper = (SecurityHelper) appComponent.securityHelperProvider.get();
        // The database comes from a static AppComponent helper called with this factory's
        // appComponent, not from a provider field.
        DataBase dataBase = AppComponent.createDatabase(appComponent);
        ObmemexHelper obmemexHelper = (ObmemexHelper) appComponent.obmemexHelperProvider.get();
        PaymentViewModel viewModel = new app.inject.AuthSession(securityHelper, dataBase, obmemexHelper);
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 22: {
        PaymentViewModel viewModel = new app.ui.main.MainViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 23: {
        PaymentViewModel viewModel = new app.more.SharedStateViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 24: {
        PaymentViewModel viewModel = new transferwallet.TransferViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 25: {
        PaymentViewModel viewModel = new app.selectcard.support.CardListViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 26: {
        PaymentViewModel viewModel = new app.more.StateFlowViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 27: {
        PaymentViewModel viewModel = new app.splash.SplashViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 28: {
        PaymentViewModel viewModel = new app.transactions.TransactionsViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 29: {
        PaymentViewModel viewModel = new app.cydavia.coroutines.CydaviaViewModel();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.baseRepository = (BaseRepository) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      // An index outside 0–29, such as 30, lands here and throws AssertionError carrying that
      // index.
      default: throw new AssertionError(index);
    }
  }
}
