package app.ui.main;

import android.os.Bundle;

import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.di2.AppModule;
import app.di3.DelegatingViewModelFactory;
import app.di3.FactoryComponents;
import app.inject.ContextAvailableListener;
import dagger.hilt.EntryPoints;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories.ActivityEntryPoint;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.SavedStateHandleHolder;
import dagger.hilt.internal.GeneratedComponentManager;
import app.network.call.BaseActivity;

import java.util.Objects;

/**
 * The Hilt base of MainActivity: injects the activity once its context is available (through
 * ContextAvailableListener's MainActivity case) and builds its view models through the Hilt
 * view-model factory.
 */
public abstract class MainActivityBase<B extends ViewDataBinding, VM extends ViewModel> extends BaseActivity<B, VM> implements GeneratedComponentManager {
    public volatile ActivityComponentManager componentCache;
    public SavedStateHandleHolder extrasHolder;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public MainActivityBase() {
        addOnContextAvailableListener(new ContextAvailableListener(this, 2));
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
