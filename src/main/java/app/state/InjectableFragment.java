/*
 * Base fragment that attaches a Hilt fragment component to the cards management screen. It lazily
 * creates a FragmentComponentManager and wraps the host context so that lookups and inflated views
 * see the component. It fetches the component once on first attach. It also supplies a ViewModel
 * factory that routes Hilt-bound classes through HiltViewModelFactories. Both onAttach overloads
 * run initComponent first, which builds the wrapper that getContext returns.
 */
package app.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment;

import cardsmanagement.CardsManagementBaseFragment;
import databinding.FragmentCardsManagementBinding;
import app.di3.HiltViewModelFactories;

public abstract class InjectableFragment extends CardsManagementBaseFragment<FragmentCardsManagementBinding> implements GeneratedComponentManager<Object> {

    /**
     * Volatile so that the double-checked creation in generatedComponent publishes a fully built
     * manager to other threads.
     */
    public volatile FragmentComponentManager componentManager;

    /**
     * Guards the one-time creation of componentManager in generatedComponent().
     */
    public final Object componentLock;
    /**
     * Built once from the first context seen; onAttach(Activity) compares its activity against a
     * later one.
     */
    public ContextWrapper componentContext;

    /**
     * True when Hilt's getContext fix is disabled, which lets getContext keep returning the
     * wrapper after the base context is gone.
     */
    public boolean contextReady;

    /**
     * Set on first attach so the component lookup happens once, even if onAttach runs again.
     */
    public boolean injected;

    public InjectableFragment() {
        // CardsBindingInflater.INSTANCE is handed to the base class; injected starts false so the
        // first onAttach proceeds.
        super(CardsBindingInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    @Override
    public final Object generatedComponent() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    public final void initComponent() {
        // The null check means the wrapper and flag are set only once; later calls do nothing even
        // if the base context changes.
        if (this.componentContext == null) {
            this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Example: after detach with the fix enabled, super.getContext() is null and contextReady
        // is false, so null is returned instead of the wrapper.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // The base default factory becomes the fallback for classes that are not in the Hilt key
        // map.
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CardsManagementInjector injector = (CardsManagementInjector) generatedComponent();
        CardsManagementFragment fragment = (CardsManagementFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater is cloned over a component-aware wrapper so that views inflated from it can
        // reach the fragment component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A fragment re-attached to a different activity fails this check, because the existing
        // wrapper still points at the first activity.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CardsManagementInjector injector = (CardsManagementInjector) generatedComponent();
        CardsManagementFragment fragment = (CardsManagementFragment) this;
        injector.getClass();
    }
}
