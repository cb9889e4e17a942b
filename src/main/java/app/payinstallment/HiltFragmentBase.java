/*
 * Base fragment that wires Hilt dependency injection into a data-bound fragment. Attaching first
 * builds a component context wrapper and then injects fields; the same wrapper backs getContext.
 * The component manager is created lazily under a lock and supplies the generated component that
 * inject reads singleton providers from.
 */
package app.payinstallment;

import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function3;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import dagger.hilt.internal.Preconditions;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.ComponentImpl;
import app.di2.AppComponent;
import app.di3.HiltViewModelFactories;
import dagger.hilt.android.flags.FragmentGetContextFix;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.network.call.BaseFragment;

import com.evdaza.refahplus.ui.payInstallment.PayInstallmentFragment;
import com.evdaza.refahplus.utils.EventBus;

public abstract class HiltFragmentBase<B extends ViewDataBinding, VM extends ViewModel> extends BaseFragment<B> implements GeneratedComponentManager {

    public ContextWrapper componentContext;

    public boolean returnContextWhenDetached;

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentManagerLock = new Object();

    public boolean injected = false;

    @Override
    public final Context getContext() {
        // Once detached, super.getContext() is null, and null is returned unless
        // returnContextWhenDetached was set from FragmentGetContextFix.
        if (super.getContext() == null && !this.returnContextWhenDetached) {
            return null;
        }
        initializeComponentContext();
        return this.componentContext;
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initializeComponentContext();
        inject();
    }

    public HiltFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentManagerLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initializeComponentContext() {
        // Built only once, from super.getContext(), so it relies on being called after attachment.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.returnContextWhenDetached = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater onGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // Cloning the inflater under a component wrapper lets views inflated by this fragment
        // resolve Hilt dependencies.
        return onGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(onGetLayoutInflater, this));
    }

    // Injects the fragment's dependencies once.
    public final void inject() {
        // Both onAttach overloads call inject, so this flag keeps the fields from being assigned
        // twice.
        if (!this.injected) {
            this.injected = true;
            CacheConfig cacheConfig = (CacheConfig) generatedComponent();
            // Works only for PayInstallmentFragment instances; any other subclass fails this cast
            // with ClassCastException.
            PayInstallmentFragment payInstallmentFragment = (PayInstallmentFragment) this;
            AppComponent singletonComponent = ((ComponentImpl) cacheConfig).singletonComponent;
            // eventBus and gson come from the application-wide singleton component, not from the
            // fragment component.
            payInstallmentFragment.eventBus = (EventBus) singletonComponent.eventBusProvider.get();
            payInstallmentFragment.gson = (com.google.gson.Gson) singletonComponent.jsonProvider.get();
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the default factory so that Hilt view models are created with their injected
        // dependencies.
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        boolean sameContext = true;
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentContext;
        // Reattaching to an activity other than the one behind the existing wrapper fails the
        // state check below.
        if (contextWrapper != null && FragmentComponentManager.findActivity(contextWrapper) != activity) {
            sameContext = false;
        }
        Preconditions.checkState(sameContext, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initializeComponentContext();
        inject();
    }
}
