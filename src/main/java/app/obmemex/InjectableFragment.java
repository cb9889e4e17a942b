/*
 * Hilt-style base for the card list fragment: it builds a FragmentComponentManager on demand,
 * wraps the fragment's context, and on attach fills the fragment's preference, helper and event
 * bus fields from the application component. Both onAttach overloads call initComponentManager
 * before injectFragment, so the wrapper exists before the fields are filled. getContext and
 * onGetLayoutInflater hand out wrapped contexts, and view models are created through Hilt's
 * fragment factory.
 */
package app.obmemex;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.ComponentImpl;
import app.network.call.BaseFragment;
import dagger.hilt.internal.Preconditions;
import com.evdaza.refahplus.ui.obmemex.cards.ObmemexCardListFragment;
import com.evdaza.refahplus.utils.EventBus;
import com.evdaza.refahplus.utils.ObmemexHelper;
import com.evdaza.refahplus.utils.PrefSecureHelper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;

/**
 * Base class that injects the card list fragment's helpers. It assumes every instance is a
 * ObmemexCardListFragment.
 */
public abstract class InjectableFragment extends BaseFragment implements GeneratedComponentManager {
    /**
     * Wrapped context that getContext returns; it is built on the first attach and kept after
     * that.
     */
    public ContextWrapper componentManager;

    /**
     * When true, getContext keeps returning the wrapper even after the base context has become
     * null.
     */
    public boolean contextReady;

    /**
     * Keeps injectFragment to one run, even though onAttach can be called more than once.
     */
    public boolean injected;
    public final Object componentLock = new Object();

    /**
     * volatile plus componentLock give double-checked locking, so at most one manager is created
     * across threads.
     */
    public volatile FragmentComponentManager componentProvider;

    public InjectableFragment() {
        super(CardListBindingInflaterKt.getCardListBindingInflater());
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (componentProvider == null) {
            Object obj = componentLock;
            synchronized (obj) {
                if (componentProvider == null) {
                    componentProvider = new FragmentComponentManager(this);
                }
            }
        }

        return componentProvider.generatedComponent();
    }

    public final void initComponentManager() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        if (!injected) {
            injected = true;
            // Each field gets the object its provider returns at the first attach; later attaches
            // keep those same objects.
            ObmemexCardListFragmentInjector injector = (ObmemexCardListFragmentInjector) generatedComponent();
            ObmemexCardListFragment fragment = (ObmemexCardListFragment) this;
            AppComponent appComponent = ((ComponentImpl) injector).appComponent;
            fragment.prefSecureHelper = (PrefSecureHelper) appComponent.prefSecureHelperProvider.get();
            fragment.obmemexHelper = (ObmemexHelper) appComponent.obmemexHelperProvider.get();
            fragment.eventBus = (EventBus) appComponent.eventBusProvider.get();
        }
    }

    @Override
    public final Context getContext() {
        // Before attach, and after detach unless contextReady is set, this returns null instead of
        // building a wrapper around a null base context.
        if (super.getContext() == null && !contextReady) {
            return null;
        } else {
            initComponentManager();
            return componentManager;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentManager();
        injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Views inflated for this fragment receive the wrapped context rather than the plain one.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // A repeated attach must come from the activity that the existing wrapper holds; attaching
        // to a different activity throws IllegalStateException here.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentManager();
        injectFragment();
    }
}
