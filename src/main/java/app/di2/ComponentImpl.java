/*
 * Acts as the fragment-level component. It stores the app graph and a parent AppModule, and
 * answers view model factory requests by asking that parent. As a result, its fragments use the
 * same view model keys and builder setup as the activity.
 */
package app.di2;

public final class ComponentImpl
    implements addcard.AddCardFragmentInjector,
        app.bill.fragment.BillEnterIDFragmentGeneratedInjector,
        app.bill.fragment.BillPayFragmentGeneratedInjector,
        app.hilt.PaymentFragmentInjector,
        app.hilt2.Crypto,
        app.more.CacheDelegate,
        app.more.Wrapper,
        app.obmemex.ObmemexCardListFragmentInjector,
        app.payinstallment.CacheConfig,
        app.payment.mpg.Config3,
        app.state.CardsManagementInjector,
        app.ui.hilt.GenericComponent,
        app.ui.hilt.MobileInfoForBuyInternetFragment_GeneratedInjector,
        app.ui.hilt.SelectPackageComponent,
        app.di3.FragmentEntryPoint,
        dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.FragmentEntryPoint,
        dagger.hilt.android.components.FragmentComponent,
        dagger.hilt.internal.GeneratedComponent {
  public final AppComponent app;

  public final AppModule appModule;

  /** The app graph under the names the Hilt bases read; the same object as app. */
  public final AppComponent appComponent;

  /**
   * Third alias of app; the constructor sets all three fields to the same object.
   */
  public final AppComponent singletonComponent;

  public ComponentImpl(AppComponent app, AppModule appModule) {
    this.app = app;
    this.appModule = appModule;
    this.appComponent = app;
    this.singletonComponent = app;
  }

  @Override
  public dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.InternalFactoryFactory getHiltInternalFactoryFactory() {
    // The parent builds a new factory on each call, so every call here returns a distinct factory
    // as well.
    return appModule.getHiltInternalFactoryFactory();
  }
}
