package app.state;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import com.evdaza.refahplus.ui.cardsManagement.CardsManagementFragment;

import app.network.call.BaseFragment;
import app.di3.HiltViewModelFactories;

/**
 * Fragment base that builds its component lazily and injects itself once.
 */
public abstract class InjectableFragment extends BaseFragment implements v4.b_2 {

    public volatile t4.h componentManager;

    /**
     * Guards the one-time creation of componentManager in a().
     */
    public final Object componentLock;
    public t4.n_2 componentContext;

    public boolean contextReady;

    public boolean injected;

    public InjectableFragment() {
        super(CardsManagementInflater.INSTANCE);
        this.componentLock = new Object();
        this.injected = false;
    }

    /**
     * Double-checked creation. The volatile field makes the built manager visible to other threads
     * without taking the lock each time.
     */
    @Override
    public final Object a() {
        if (this.componentManager == null) {
            synchronized (this.componentLock) {
                if (this.componentManager == null) {
                    this.componentManager = new t4.h(this);
                }
            }
        }
        return this.componentManager.a();
    }

    public final void initComponent() {
        // Builds the context wrapper once. Later calls keep the first wrapper and the first
        // contextReady value.
        if (this.componentContext == null) {
            this.componentContext = new t4.n_2(super.getContext(), this);
            this.contextReady = l0.a.f(super.getContext());
        }
    }

    @Override // androidx.fragment.app.Fragment
    public final Context getContext() {
        // Null only before attach. Once contextReady is set, the wrapper is returned even if super
        // has no context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        initComponent();
        return this.componentContext;
    }

    @Override // androidx.fragment.app.Fragment
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Context context) {
        super.onAttach(context);
        initComponent();
        // Both onAttach overloads can run for one attach, and this flag makes injection happen
        // only once.
        if (this.injected) {
            return;
        }
        this.injected = true;
        CardsManagementInjector injector = (CardsManagementInjector) a();
        CardsManagementFragment fragment = (CardsManagementFragment) this;
        injector.getClass();
    }

    @Override // androidx.fragment.app.Fragment
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflaterOnGetLayoutInflater = super.onGetLayoutInflater(bundle);
        // The inflater's context is wrapped so inflated views resolve through this fragment's
        // component.
        return layoutInflaterOnGetLayoutInflater.cloneInContext(new t4.n_2(layoutInflaterOnGetLayoutInflater, this));
    }

    @Override // androidx.fragment.app.Fragment
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        t4.n_2 componentContextWrapper = this.componentContext;
        // A wrapper built for a different activity fails this check, so the fragment cannot be
        // reused across hosts.
        n0.d_2.d(componentContextWrapper == null || t4.h.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponent();
        if (this.injected) {
            return;
        }
        this.injected = true;
        CardsManagementInjector injector = (CardsManagementInjector) a();
        CardsManagementFragment fragment = (CardsManagementFragment) this;
        injector.getClass();
    }
}
