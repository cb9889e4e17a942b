/*
 * Application entry point that starts a Hilt component and brackets startup with Sentry start-time
 * marks. onCreate marks the start, calls initApp, registers a Hasher as activity lifecycle
 * callbacks, then marks the end. initApp marks the start again, builds the component on its first
 * run only, and then calls the framework onCreate.
 */
package com.evdaza.refahplus;

import androidx.multidex.MultiDexApplication;

import app.di2.AppComponent;

import di.Hasher;
import di.EmptyCacheDelegate;

import io.sentry.android.core.performance.AppStartMetrics;

import dagger.hilt.android.internal.managers.ApplicationComponentManager;

import dagger.hilt.internal.GeneratedComponentManager;

public final class MyApp extends MultiDexApplication implements GeneratedComponentManager<Object> {

    /**
     * Guards the component build in initApp so that step runs once, even if initApp is called
     * again.
     */
    public boolean initialized = false;
    public final ApplicationComponentManager lazyComponent = new ApplicationComponentManager(
            new AppComponent.Supplier(this)
    );

    @Override
    public final Object generatedComponent() {
        return lazyComponent.generatedComponent();
    }

    public final void initApp() {
        AppStartMetrics.onApplicationCreate(this);
        if (!initialized) {
            initialized = true;
            // Creates the component on first start; fails if it is missing
            ((EmptyCacheDelegate) lazyComponent.generatedComponent()).getClass();
        }
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }


    @Override
    public final void onCreate() {
        AppStartMetrics.onApplicationCreate(this);
        initApp();

        registerActivityLifecycleCallbacks(new Hasher());
        AppStartMetrics.onApplicationPostCreate(this);

    }

}
