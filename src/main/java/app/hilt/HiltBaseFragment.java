package app.hilt;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di2.AppComponent;
import app.di2.ComponentImpl;
import app.network.call.BaseFragment;
import com.evdaza.refahplus.ui.obmemex.payment.ObmemexPaymentFragment;
import com.evdaza.refahplus.utils.ObmemexHelper;
import com.evdaza.refahplus.utils.PrefSecureHelper;

import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;

public abstract class HiltBaseFragment extends BaseFragment implements GeneratedComponentManager {
    public ContextWrapper componentManager;
    public boolean contextReady;
    /**
     * volatile lets the unlocked first check see a fully built holder. Without it, another thread
     * could observe a partly constructed object.
     */
    public volatile FragmentComponentManager generatedComponent;
    public final Object componentLock = new Object();
    public boolean injected = false;

    public HiltBaseFragment() {
        super(ObmemexPaymentBindingInflater.INSTANCE);
    }

    // Lazily creates the component holder with double-checked locking.
    @Override
    public final Object generatedComponent() {
        if (this.generatedComponent == null) {
            synchronized (this.componentLock) {
                // The second check inside the lock stops two threads from both creating a holder.
                if (this.generatedComponent == null) {
                    this.generatedComponent = new FragmentComponentManager(this);
                }
            }
        }
        return this.generatedComponent.generatedComponent();
    }

    public final void ensureComponentManager() {
        if (this.componentManager == null) {
            // Must use super.getContext(), because this class's getContext() calls back into this
            // method.
            Context context = super.getContext();
            this.componentManager = FragmentComponentManager.createContextWrapper(context, this);
            this.contextReady = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    public final void injectFragment() {
        // Both onAttach overloads call this; the flag limits injection to the first call.
        if (!this.injected) {
            this.injected = true;
            PaymentFragmentInjector injector = (PaymentFragmentInjector) generatedComponent();
            // Only a ObmemexPaymentFragment passes this cast; any other subclass throws
            // ClassCastException.
            ObmemexPaymentFragment obmemexPaymentFragment = (ObmemexPaymentFragment) this;
            AppComponent appComponent = ((ComponentImpl) injector).appComponent;
            PrefSecureHelper prefSecureHelper = (PrefSecureHelper) appComponent.prefSecureHelper.get();
            obmemexPaymentFragment.obmemexHelper = (ObmemexHelper) appComponent.obmemexHelper.get();
        }
    }

    @Override
    public final Context getContext() {
        // Returns null only when there is no base context and contextReady is false. Otherwise
        // callers get componentManager, not the base context.
        if (super.getContext() == null && !this.contextReady) {
            return null;
        }
        this.ensureComponentManager();
        return this.componentManager;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        this.ensureComponentManager();
        this.injectFragment();
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(bundle);
        // Each call wraps the inflater from super in a new component context wrapper.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper contextWrapper = this.componentManager;
        // componentManager is null only before the first attach, so this check requires every
        // later attach to pass the same activity.
        Preconditions.checkState(contextWrapper == null || FragmentComponentManager.findActivity(contextWrapper) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        this.ensureComponentManager();
        this.injectFragment();
    }
}
