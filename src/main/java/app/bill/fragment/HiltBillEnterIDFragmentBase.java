/*
 * Connects the bill ID entry fragment to a Hilt fragment component. The component manager is
 * created lazily under a lock. The host context is wrapped once and reused by getContext and the
 * layout inflater. Both onAttach overloads share the injected flag, so the component is fetched at
 * most once per instance. View models come from Hilt's fragment factory.
 */
package app.bill.fragment;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.network.call.BaseFragment;
import com.evdaza.refahplus.ui.bill.BillEnterIDFragment;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBillEnterIDFragmentBase extends BaseFragment<databinding.BillEnterIdBinding> implements GeneratedComponentManager<Object> {

    /**
     * Copied from the get-context flag when the wrapper is built; when true, getContext keeps
     * returning the wrapper after the host context is gone.
     */
    public boolean contextInjected;

    public ContextWrapper componentContext;

    /**
     * Volatile so the unlocked null check in generatedComponent sees a fully built manager
     * assigned by another thread.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();
    /**
     * Set by whichever onAttach overload runs first, so the second does not fetch the component
     * again.
     */
    public boolean injected = false;

    public HiltBillEnterIDFragmentBase() {
        super(EnterIdBindingInflater.INSTANCE);
    }


    @Override
    public final Object generatedComponent() {
        // Double-checked locking: the outer check skips the lock once the manager exists, and the
        // inner check stops two threads that both saw null from each building one.
        if (componentManager == null) {
            synchronized (componentLock) {
                if (componentManager == null) {
                    componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return componentManager.generatedComponent();
    }

    /**
     * Does nothing after the first call. It reads super.getContext() because this class's
     * getContext calls back into this method and would recurse.
     */
    public final void initComponentContext() {
        if (componentContext == null) {
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // With no host context the wrapper is withheld unless the captured flag is true. A true
        // flag is only set after the wrapper exists, so the call below never wraps null.
        if (super.getContext() == null && !contextInjected) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }


    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The default factory is handed to DefaultViewModelFactories.getFragmentFactory rather than returned directly.
        return DefaultViewModelFactories.getFragmentFactory(
                this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        if (!injected) {
            injected = true;
            // Both casts throw ClassCastException if the component is not a
            // BillEnterIDFragmentGeneratedInjector or this is not a BillEnterIDFragment.
            BillEnterIDFragmentGeneratedInjector injector = (BillEnterIDFragmentGeneratedInjector) generatedComponent();
            BillEnterIDFragment fragment = (BillEnterIDFragment) this;
            // Nothing is injected into this fragment; the component only has to be present.
            injector.getClass();
        }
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
        // Rejects reattaching to a different activity, since componentContext is never reset and
        // would still point at the first one.
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        if (!injected) {
            injected = true;
            BillEnterIDFragmentGeneratedInjector injector = (BillEnterIDFragmentGeneratedInjector) generatedComponent();
            BillEnterIDFragment fragment = (BillEnterIDFragment) this;
            // Nothing is injected into this fragment; the component only has to be present.
            injector.getClass();
        }
    }
}
