package app.di2;

import android.app.Activity;
import android.app.Application;
import android.app.Service;
import android.content.Context;

import androidx.fragment.app.Fragment;
import androidx.room.Room;

import app.di.NetworkModule;
import app.network.call.BaseRepository;
import com.evdaza.refahplus.db.DataBase;
import com.evdaza.refahplus.utils.EventBus;
import com.evdaza.refahplus.utils.ObmemexHelper_Factory;
import com.evdaza.refahplus.utils.PrefSecureHelper;
import com.evdaza.refahplus.utils.SecureStorage;
import com.evdaza.refahplus.utils.SecurityHelper;
import com.google.gson.Gson;

import dagger.hilt.android.components.ActivityComponent;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.components.FragmentComponent;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.builders.ActivityRetainedComponentBuilder;
import dagger.hilt.android.internal.builders.FragmentComponentBuilder;
import dagger.hilt.android.internal.builders.ServiceComponentBuilder;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint;
import dagger.hilt.android.internal.managers.ComponentSupplier;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.android.internal.managers.ServiceComponentManager;
import dagger.hilt.android.internal.modules.ApplicationContextModule;
import dagger.hilt.android.internal.modules.ApplicationContextModule_ProvideContextFactory;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

import di.EmptyCacheDelegate;

import java.util.Collections;
import java.util.Set;

import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

/**
 * The singleton component: every app-wide binding as a provider, built once per process by
 * {@link Supplier} for MyApp's ApplicationComponentManager. Each binding is a singleton except
 * the database of {@link #createDatabase}, which is opened anew on each call. Several providers
 * are read under more than one name; the aliases are the same provider objects.
 */
public final class AppComponent
    implements EmptyCacheDelegate,
        HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedComponentBuilderEntryPoint,
        ServiceComponentManager.ServiceComponentBuilderEntryPoint,
        FragmentGetContextFix.FragmentGetContextFixEntryPoint,
        GeneratedComponent {
  /** The Room file of the app's tables; the first commit does not record its name. */
  public static final String DATABASE_NAME = "refahplus.db";

  public final ApplicationContextModule applicationContextModule;

  public final AppComponent self = this;

  public final Provider prefSecureHelperProvider;

  public final Provider prefSecureHelper;

  public final Provider securityHelperProvider;

  public final Provider securityHelper;

  public final Provider eventBusProvider;

  public final Provider eventBus;

  public final Provider gsonProvider;

  public final Provider gson;

  public final Provider jsonProvider;

  public final Provider secureStorageProvider;

  public final Provider okHttpClientProvider;

  public final Provider retrofitProvider;

  public final Provider apiServiceProvider;

  public final Provider dataBaseProvider;

  public final Provider syncManagerProvider;

  public final Provider obmemexHelperProvider;

  public final Provider obmemexHelper;

  public AppComponent(ApplicationContextModule applicationContextModule) {
    this.applicationContextModule = applicationContextModule;
    this.prefSecureHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 0));
    this.prefSecureHelper = prefSecureHelperProvider;
    this.securityHelperProvider = DoubleCheck.provider(new SwitchingProvider(this, 1));
    this.securityHelper = securityHelperProvider;
    this.eventBusProvider = DoubleCheck.provider(new SwitchingProvider(this, 2));
    this.eventBus = eventBusProvider;
    this.gsonProvider = DoubleCheck.provider(new SwitchingProvider(this, 3));
    this.gson = gsonProvider;
    this.jsonProvider = gsonProvider;
    this.secureStorageProvider = DoubleCheck.provider(new SwitchingProvider(this, 4));
    this.okHttpClientProvider = DoubleCheck.provider(new SwitchingProvider(this, 5));
    this.retrofitProvider = DoubleCheck.provider(new SwitchingProvider(this, 6));
    this.apiServiceProvider = DoubleCheck.provider(new SwitchingProvider(this, 7));
    this.dataBaseProvider = DoubleCheck.provider(new SwitchingProvider(this, 8));
    this.syncManagerProvider = DoubleCheck.provider(new SwitchingProvider(this, 9));
    this.obmemexHelperProvider = DoubleCheck.provider(ObmemexHelper_Factory.create(apiServiceProvider,
        secureStorageProvider, prefSecureHelperProvider, dataBaseProvider, gsonProvider));
    this.obmemexHelper = obmemexHelperProvider;
  }

  public final Context context() {
    return ApplicationContextModule_ProvideContextFactory.provideContext(applicationContextModule);
  }

  /** Opens the app's Room database; a new instance on every call. */
  public static DataBase createDatabase(AppComponent component) {
    return Room.databaseBuilder(component.context(), DataBase.class, DATABASE_NAME).build();
  }

  @Override
  public final ActivityRetainedComponentBuilder retainedComponentBuilder() {
    return new RetainedBuilder(this);
  }

  @Override
  public final ServiceComponentBuilder serviceComponentBuilder() {
    return new ServiceBuilder(this);
  }

  /** No flag disables the fragment getContext() fix. */
  @Override
  public final Set<Boolean> getDisableFragmentGetContextFix() {
    return Collections.emptySet();
  }

  /** Builds the graph for MyApp's ApplicationComponentManager. */
  public static final class Supplier implements ComponentSupplier {
    public final Application application;

    public Supplier(Application application) {
      this.application = application;
    }

    @Override
    public Object get() {
      return new AppComponent(new ApplicationContextModule(application));
    }
  }

  /** One provider class for the singleton bindings; the id picks what get() builds. */
  public static final class SwitchingProvider implements Provider {
    public final AppComponent component;

    public final int id;

    public SwitchingProvider(AppComponent component, int id) {
      this.component = component;
      this.id = id;
    }

    @Override
    public Object get() {
      AppComponent c = component;
      switch (id) {
        case 0: return new PrefSecureHelper(c.context());
        case 1: return new SecurityHelper((PrefSecureHelper) c.prefSecureHelperProvider.get());
        case 2: return new EventBus();
        case 3: return new Gson();
        case 4: return new SecureStorage(c.context());
        case 5: return NetworkModule.provideOkHttpClient(c.context(),
            (SecurityHelper) c.securityHelperProvider.get(), (PrefSecureHelper) c.prefSecureHelperProvider.get());
        case 6: return NetworkModule.provideRetrofit((OkHttpClient) c.okHttpClientProvider.get(), (Gson) c.gsonProvider.get());
        case 7: return NetworkModule.provideApiService((Retrofit) c.retrofitProvider.get());
        case 8: return createDatabase(c);
        case 9: return new BaseRepository(c.context(), (EventBus) c.eventBusProvider.get(),
            (app.network.ApiService) c.apiServiceProvider.get(), (DataBase) c.dataBaseProvider.get());
        default: throw new AssertionError(id);
      }
    }
  }

  /** Builds the activity-retained component (ProviderHolder) of one activity. */
  public static final class RetainedBuilder implements ActivityRetainedComponentBuilder {
    public final AppComponent component;

    public SavedStateHandleHolder savedStateHandleHolder;

    public RetainedBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public ActivityRetainedComponentBuilder savedStateHandleHolder(SavedStateHandleHolder holder) {
      this.savedStateHandleHolder = holder;
      return this;
    }

    @Override
    public ActivityRetainedComponent build() {
      return new ProviderHolder(component);
    }
  }

  /** Builds the activity component (AppModule) under a retained component. */
  public static final class ActivityBuilder implements ActivityComponentBuilder {
    public final AppComponent component;

    public final ProviderHolder scopeHolder;

    public Activity activity;

    public ActivityBuilder(AppComponent component, ProviderHolder scopeHolder) {
      this.component = component;
      this.scopeHolder = scopeHolder;
    }

    @Override
    public ActivityComponentBuilder activity(Activity activity) {
      this.activity = activity;
      return this;
    }

    @Override
    public ActivityComponent build() {
      return new AppModule(component, scopeHolder);
    }
  }

  /** Builds the fragment component (ComponentImpl) under an activity component. */
  public static final class FragmentBuilder implements FragmentComponentBuilder {
    public final AppComponent component;

    public final AppModule appModule;

    public Fragment fragment;

    public FragmentBuilder(AppComponent component, AppModule appModule) {
      this.component = component;
      this.appModule = appModule;
    }

    @Override
    public FragmentComponentBuilder fragment(Fragment fragment) {
      this.fragment = fragment;
      return this;
    }

    @Override
    public FragmentComponent build() {
      return new ComponentImpl(component, appModule);
    }
  }

  /** Builds the service component of ObmemexNfcService. */
  public static final class ServiceBuilder implements ServiceComponentBuilder {
    public final AppComponent component;

    public Service service;

    public ServiceBuilder(AppComponent component) {
      this.component = component;
    }

    @Override
    public ServiceComponentBuilder service(Service service) {
      this.service = service;
      return this;
    }

    @Override
    public dagger.hilt.android.components.ServiceComponent build() {
      return new ServiceComponent(component);
    }
  }
}
