package com.evdaza.refahplus;

import androidx.multidex.MultiDexApplication;

import app.security.RootDetector;

import di.Hasher;
import di.EmptyCacheDelegate;

import io.sentry.android.core.performance.AppStartMetrics;

import component.ComponentManager;

import v4.ComponentOwner;

/**
 * Startup goes through initApp, which is also where the framework onCreate runs.
 */
public final class MyApp extends MultiDexApplication implements ComponentOwner {

    public boolean initialized = false;
    public final ComponentManager lazyComponent = new ComponentManager(
            new RootDetector(17, this)
    );

    @Override
    public final Object getComponent() {
        return lazyComponent.get();
    }

    /**
     * Calls super.onCreate on every call. The initialized flag only stops the component fetch and
     * cast from repeating.
     */
    public final void initApp() {
        AppStartMetrics.onApplicationCreate(this);
        if (!initialized) {
            initialized = true;
            // Creates the component on first start; fails if it is missing
            ((EmptyCacheDelegate) lazyComponent.get()).getClass();
        }
        super.onCreate();
        AppStartMetrics.onApplicationPostCreate(this);
    }


    @Override
    public final void onCreate() {
        AppStartMetrics.onApplicationCreate(this);
        initApp();

        // Registered after initApp returns, so the base onCreate has already run by then.
        registerActivityLifecycleCallbacks(new Hasher());
        AppStartMetrics.onApplicationPostCreate(this);

    }

}
