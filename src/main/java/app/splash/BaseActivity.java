package app.splash;

import android.os.Bundle;

import androidx.lifecycle.ViewModelProvider;

import app.binding.ActivitySplashBinding;
import app.di2.AppModule;
import app.di3.DelegatingViewModelFactory;
import app.di3.FactoryComponents;
import app.inject.ContextAvailableListener;
import com.evdaza.refahplus.ui.splash.SplashActivity;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;

import java.util.Objects;

/**
 * The Hilt base of SplashActivity: holds its activity component, injects it once its context is
 * available and builds its view models through the app's view model factory.
 */
public abstract class BaseActivity extends app.network.call.BaseActivity<ActivitySplashBinding, SplashViewModel> implements GeneratedComponentManager<Object> {
    public volatile ActivityComponentManager componentCache;
    public SavedStateHandleHolder extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public BaseActivity() {
        addOnContextAvailableListener(new ContextAvailableListener((SplashActivity) this, 1));
    }

    public final ActivityComponentManager getComponent() {
        if (this.componentCache == null) {
            synchronized (this.componentLock) {
                if (this.componentCache == null) {
                    this.componentCache = new ActivityComponentManager(this);
                }
            }
        }
        return this.componentCache;
    }

    @Override
    public final Object generatedComponent() {
        return getComponent().generatedComponent();
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        ViewModelProvider.Factory defaultFactory = super.getDefaultViewModelProviderFactory();
        ActivityEntryPoint factoryEntryPoint = EntryPoints.get(this, ActivityEntryPoint.class);
        FactoryComponents createModule = ((AppModule) factoryEntryPoint).createModule();
        Objects.requireNonNull(defaultFactory);
        return new DelegatingViewModelFactory(createModule.viewModelClassMap, defaultFactory, createModule.viewModelFactory);
    }

    @Override
    public void onCreate(Bundle bundle) {
        super.onCreate(bundle);
        if (getApplication() instanceof GeneratedComponentManager) {
            SavedStateHandleHolder extrasHolder2 = getComponent().getSavedStateHandleHolder();
            this.extrasHolder = extrasHolder2;
            if (extrasHolder2.isInvalid()) {
                extrasHolder2.setExtras(getDefaultViewModelCreationExtras());
            }
        }
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        SavedStateHandleHolder extrasHolder2 = this.extrasHolder;
        if (extrasHolder2 != null) {
            extrasHolder2.clear();
        }
    }
}
