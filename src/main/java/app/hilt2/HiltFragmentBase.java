/*
 * Base fragment, bound to TransferBinding, that hooks into Hilt's generated fragment component.
 * Attaching through either onAttach overload first builds a context wrapper around the host
 * context, then runs a one-time injection step that fetches the component lazily created by
 * generatedComponent. getContext and onGetLayoutInflater hand out wrapped contexts, so views
 * inflated by the fragment resolve against the same component, and the default ViewModel factory
 * is routed through HiltViewModelFactories.
 */
package app.hilt2;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.network.call.BaseFragment;

import dagger.hilt.internal.Preconditions;

import com.evdaza.refahplus.ui.renlaVanWallet.transferWallet.TransferRenlaVanWalletFragment;

import dagger.hilt.internal.GeneratedComponentManager;

import dagger.hilt.android.flags.FragmentGetContextFix;

import dagger.hilt.android.internal.managers.FragmentComponentManager;

import app.di3.HiltViewModelFactories;

import databinding.TransferBinding;

public abstract class HiltFragmentBase extends BaseFragment<TransferBinding> implements GeneratedComponentManager {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public HiltFragmentBase() {
        super(BindingInflater.INSTANCE);
    }

    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the volatile field lets the unsynchronized first check see a
        // fully built manager, and locking componentLock ensures only one FragmentComponentManager
        // is created per fragment.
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
        // The body runs once per instance; contextAvailable is read from the context present on
        // that first call and is not recomputed on later attaches.
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Before attach this returns null, unless FragmentGetContextFix reported the fix as disabled, in
        // which case the wrapper is returned.
        if (super.getContext() == null && !contextAvailable) {
            return null;
        } else {
            initComponentContext();
            return componentContext;
        }
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    private void inject() {
        if (!injected) {
            // Set before the lookups, so the two onAttach overloads together run this body at most
            // once per instance.
            injected = true;
            // The component must provide the injector for this fragment.
            Crypto crypto = (Crypto) generatedComponent();
            // Only a TransferRenlaVanWalletFragment passes this cast; any other subclass throws
            // ClassCastException here.
            TransferRenlaVanWalletFragment transferRenlaVanWalletFragment = (TransferRenlaVanWalletFragment) this;
            crypto.getClass();
        }
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        // Cloning with a wrapper keeps the parent inflater's settings while giving inflated views
        // a context tied to this fragment's component.
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater,
                /*generatedComponentManager=*/ this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        // Passes on a first attach, when no wrapper exists yet, or a re-attach to the same
        // activity; attaching to a different activity fails with the message below.
        Preconditions.checkArgument(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        inject();
    }
}
