/*
 * Supplies the Hilt wiring for the card payment fragment: it builds the fragment's component
 * lazily, wraps the context and layout inflater, routes view models through Hilt's factory, and
 * injects fields once on attach. On attach, ensureContext creates the wrapper before inject asks
 * generatedComponent for the component and copies Gson from the app component into the fragment.
 * inject casts this to PayByMPGFragment, so any other subclass fails when it attaches.
 */
package app.payment.mpg;

import app.binding.CardPaymentBinding;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.ComponentImpl;
import app.di3.HiltViewModelFactories;
import dagger.hilt.internal.Preconditions;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import app.network.call.BaseFragment;
import com.evdaza.refahplus.ui.mpg.PayByMPGFragment;
import com.evdaza.refahplus.utils.EventBus;

public abstract class BaseHiltFragment extends BaseFragment<CardPaymentBinding> implements GeneratedComponentManager {
    // Context wrapper handed out by getContext(); created lazily in ensureContext().
    public ContextWrapper componentManager;

    // When set, getContext() answers even while the fragment itself has no context.
    public boolean contextReady;

    // Created lazily in generatedComponent().
    public volatile FragmentComponentManager fragmentComponentManager;

    public BaseHiltFragment() {
        // PayByMpgBindingInflater.INSTANCE is handed to BaseFragment as the fragment's binding
        // inflater.
        super(PayByMpgBindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked creation under componentLock. The volatile field lets the unlocked first
        // check see a fully built manager.
        if (fragmentComponentManager == null) {
            synchronized (componentLock) {
                if (fragmentComponentManager == null) {
                    fragmentComponentManager = new FragmentComponentManager(this);
                }
            }
        }
        return fragmentComponentManager.generatedComponent();
    }

    public final void ensureContext() {
        if (componentManager == null) {
            componentManager = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            // contextReady is true when the get-context fix is disabled for this context.
            // getContext then keeps returning the wrapper even after super.getContext() goes null.
            contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With the fix enabled, a fragment with no context reports null rather than a stale
        // wrapper.
        if (super.getContext() == null && !contextReady) {
            return null;
        }
        ensureContext();
        return componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        var defaultFactory = super.getDefaultViewModelProviderFactory();

        return HiltViewModelFactories.create(this, defaultFactory);
    }

    public final Object componentLock = new Object();

    // Keeps track of member injection.
    public boolean injected = false;

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);

        // Attaching again to a different activity is rejected, because the existing wrapper was
        // built around the first one.
        Preconditions.checkState(
                componentManager == null || FragmentComponentManager.findActivity(componentManager) == activity,
                "onAttach called multiple times with different Context!"
                        + " Hilt Fragments should not be retained.");
        ensureContext();
        inject();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        ensureContext();

        inject();
    }

    public final void inject() {
        // The injected flag makes repeated onAttach calls inject only once.
        if (!injected) {
            injected = true;
            // The component is cast through Config3 and then ComponentImpl to reach the app
            // component's providers.
            var config = ((Config3) generatedComponent());
            PayByMPGFragment fragment = (PayByMPGFragment) this;
            AppComponent appComponent = ((ComponentImpl) config).appComponent;
            // The event bus is fetched but not stored.
            EventBus eventBus = (EventBus) appComponent.eventBus.get();
            fragment.gson = (com.google.gson.Gson) appComponent.gson.get();
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        var layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloned so views inflated by this fragment get a ContextWrapper around the
        // inflater.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

}
