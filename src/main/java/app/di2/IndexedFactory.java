package app.di2;

import com.evdaza.refahplus.db.DataBase;
import com.evdaza.refahplus.utils.ObmemexHelper;
import com.evdaza.refahplus.utils.PrefSecureHelper;
import com.evdaza.refahplus.utils.SecurityHelper;

import app.network.call.SyncManager;
import app.network.call.W_2;

/**
 * One provider class covers thirty view models. The index fixed at construction picks the switch
 * case, so an instance always builds the same type. Every get() returns a new object, and nothing
 * is cached here.
 */
public final class IndexedFactory implements dagger.internal.Provider {
  public final AppComponent appComponent;

  public final FactoryRegistry factoryRegistry;

  public final int index;

  public IndexedFactory(AppComponent appComponent, FactoryRegistry factoryRegistry, int index) {
    this.appComponent = appComponent;
    this.factoryRegistry = factoryRegistry;
    this.index = index;
  }

  @Override
  public Object get() {
    // Every case follows two steps: construct the object, then set syncManager and
    // prefSecureHelper. Those fields are assigned only after the constructor returns, so no
    // constructor may read them.
    switch (index) {
      case 0: {
        W_2 viewModel = new w3.g();
        // Field dependencies come from factoryRegistry.appComponent, while constructor arguments
        // in cases 16 and 21 come from this.appComponent. FactoryRegistry passes the same
        // component to both, so as wired there they are one object.
        AppComponent component = factoryRegistry.appComponent;
        // Providers return Object. A provider bound to another type fails here with
        // ClassCastException, before the view model is returned.
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 1: {
        W_2 viewModel = new m3.k_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 2: {
        // This case builds the declared type W_2 itself, not a subclass.
        W_2 viewModel = new W_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 3: {
        W_2 viewModel = new app.bill.fragment.W_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 4: {
        W_2 viewModel = new o3.t_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 5: {
        W_2 viewModel = new p3.u_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 6: {
        W_2 viewModel = new q3.z();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 7: {
        W_2 viewModel = new x3.m_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 8: {
        W_2 viewModel = new r3.B_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 9: {
        W_2 viewModel = new s3.u_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 10: {
        W_2 viewModel = new y3.n_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 11: {
        W_2 viewModel = new D3.g();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 12: {
        W_2 viewModel = new E3.u_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 13: {
        W_2 viewModel = new F3.d_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 14: {
        W_2 viewModel = new H3.j_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 15: {
        W_2 viewModel = new J3.N_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 16: {
        // The helper is fetched before construction because this view model takes it as a
        // constructor argument.
        ObmemexHelper obmemexHelper = (ObmemexHelper) appComponent.obmemexHelperProvider.get();
        W_2 viewModel = new M3.i_2(obmemexHelper);
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 17: {
        W_2 viewModel = new L3.g();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 18: {
        W_2 viewModel = new K3.k_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 19: {
        W_2 viewModel = new N3.m_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 20: {
        W_2 viewModel = new z3.d_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 21: {
        // The three constructor dependencies are fetched, in this order, before the view model
        // exists. createDatabase is invoked on every get() for this index, unlike the provider
        // lookups beside it.
        SecurityHelper securityHelper = (SecurityHelper) appComponent.securityHelperProvider.get();
        DataBase dataBase = AppComponent.createDatabase(appComponent);
        ObmemexHelper obmemexHelper = (ObmemexHelper) appComponent.obmemexHelperProvider.get();
        W_2 viewModel = new O3.y_2(securityHelper, dataBase, obmemexHelper);
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 22: {
        W_2 viewModel = new l3.t_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 23: {
        W_2 viewModel = new P3.p_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 24: {
        W_2 viewModel = new S3.h();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 25: {
        W_2 viewModel = new d4.i_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 26: {
        W_2 viewModel = new P3.w_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 27: {
        W_2 viewModel = new g4.h();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 28: {
        W_2 viewModel = new h4.b_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      case 29: {
        W_2 viewModel = new j4.w_2();
        AppComponent component = factoryRegistry.appComponent;
        viewModel.syncManager = (SyncManager) component.syncManagerProvider.get();
        viewModel.prefSecureHelper = (PrefSecureHelper) component.prefSecureHelperProvider.get();
        return viewModel;
      }

      // Only indices 0–29 are valid. The constructor does not check the index, so a bad one fails
      // only on the first get(), with the index as the message.
      default: throw new AssertionError(index);
    }
  }
}
