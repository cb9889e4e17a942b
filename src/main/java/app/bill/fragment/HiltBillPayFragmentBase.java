/*
 * Connects the bill payment fragment to a Hilt fragment component and injects its Gson. It uses
 * the same lazy component and wrapped context as the ID entry base. Both onAttach overloads
 * delegate to injectBillPayFields, which sets the Gson once from the singleton component.
 */
package app.bill.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.network.call.BaseFragment;
import com.evdaza.refahplus.ui.bill.BillPayFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import app.di2.ComponentImpl;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBillPayFragmentBase extends BaseFragment<com.evdaza.refahplus.databinding.RrpFragmentBillPayBinding> implements GeneratedComponentManager<Object> {

    /**
     * Holds the get-context flag read when the wrapper is built; getContext returns the stored
     * wrapper without a host context only when it is true.
     */
    public boolean contextInjected;

    public ContextWrapper componentContext;

    /**
     * Volatile for the unlocked first check in generatedComponent; creation itself is guarded by
     * componentLock.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBillPayFragmentBase() {
        super(BillPayBindingInflater.INSTANCE);
    }


    @Override
    public final Object generatedComponent() {
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    public final void initComponentContext() {
        if (componentContext == null) {
            // Uses super.getContext() because this class's getContext calls back into this method.
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        injectBillPayFields();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @SuppressWarnings("deprecation")
    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Fails if an earlier attach built the wrapper for a different activity, since the wrapper
        // is never rebuilt.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        injectBillPayFields();
    }

    /**
     * Called from both onAttach overloads; the injected flag makes the first call do the work and
     * every later call return at once.
     */
    public final void injectBillPayFields() {
        if (injected) {
            // Already injected by the other onAttach overload. Don't inject again.
            return;
        }
        injected = true;
        // The component is cast to ComponentImpl to reach singletonComponent.gsonProvider, and
        // this is cast to BillPayFragment to call setGson; either cast throws ClassCastException
        // if the runtime types differ.
        BillPayFragmentGeneratedInjector injector = (BillPayFragmentGeneratedInjector) generatedComponent();
        ((BillPayFragment) this).setGson((com.google.gson.Gson) ((ComponentImpl) injector).singletonComponent.gsonProvider.get());
    }
}
