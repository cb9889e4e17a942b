package app.di2;

/**
 * A single object serves as the injector for every listed screen and entry point. It keeps only
 * the app graph and the module, so every injection made through it shares one AppComponent.
 */
public final class ComponentImpl
    implements m3.Injector,
        app.bill.fragment.Injector,
        app.bill.fragment.SecondInjector,
        ui.buycharge.Injector,
        p3.CardsManagementInjector,
        app.balance.Injector,
        app.balance.SecondInjector,
        app.cardtocard.Injector,
        app.state.Injector,
        app.charity.Injector,
        app.addcard.Injector,
        app.addcard.SecondInjector,
        app.addcard.ThirdInjector,
        app.addcard.FourthInjector,
        app.accountcard.Injector,
        app.pin.request.Injector,
        app.otp.Injector,
        app.transactions2.Injector,
        B3.Injector,
        C3.Injector,
        D3.Injector,
        D3.SecondInjector,
        E3.Injector,
        E3.SecondInjector,
        E3.ThirdInjector,
        F3.Injector,
        F3.SecondInjector,
        F3.ThirdInjector,
        H3.Injector,
        J3.Injector,
        K3.Injector,
        L3.Injector,
        M3.Injector,
        N3.Injector,
        P3.Injector,
        P3.SecondInjector,
        P3.ThirdInjector,
        Q3.Injector,
        R3.Injector,
        S3.Injector,
        U3.Injector,
        U3.SecondInjector,
        V3.Injector,
        X3.Checksum,
        Y3.Injector,
        app.hilt2.Injector,
        ui.base.fragment.Injector,
        app.transactions.Injector,
        app.cydavia.coroutines.Injector,
        s4.b_2,
        dagger.hilt.internal.GeneratedComponent {
  public final AppComponent app;

  public final AppModule appModule;

  /**
   * Both arguments are stored as given. Nothing is built here, so the caller must supply a fully
   * built component and module.
   */
  public ComponentImpl(AppComponent app, AppModule appModule) {
    this.app = app;
    this.appModule = appModule;
  }
}
