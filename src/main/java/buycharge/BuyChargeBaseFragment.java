package buycharge;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.call.BaseFragment;
import ui.buycharge.ChargeViewModel;
import app.binding.PaymentFormBaseBinding;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of BuyChargeFragment: the fragment component behind its context, the Hilt view-model factory
 * and the injection of its fields. 
 */
public abstract class BuyChargeBaseFragment extends BaseFragment<PaymentFormBaseBinding> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    /** Raw, as the screen hands over BindingInflater, an untyped three-argument function. */
    @SuppressWarnings({"rawtypes", "unchecked"})
    public BuyChargeBaseFragment(Function3 inflate) {
        super(inflate);
    }

    /** The screen's view model, handed to the binding as its variable. */
    public abstract ChargeViewModel getViewModel();

    /** Sets the screen's click listeners once its views exist. */
    public abstract void setupListeners();

    @Override
    public ChargeViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public void setupViews() {
        setupListeners();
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
            componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
            contextFixDisabled = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextFixDisabled) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @SuppressWarnings("deprecation")
    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkState(
                componentContext == null || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    /** Injects the screen's fields once, from the app graph behind the fragment component. */
    public final void inject() {
        if (injected) {
            return;
        }
        injected = true;
        // The gson that the charge answer is read with, from the app graph as the bill-pay base does.
        ((com.evdaza.refahplus.ui.buyCharge.BuyChargeFragment) this).gson = (com.google.gson.Gson) ((app.di2.ComponentImpl) generatedComponent()).singletonComponent.gsonProvider.get();
    }
}
