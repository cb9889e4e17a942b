package iban;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.network.call.BaseFragment;
import databinding.FragmentReceiveIbanBinding;
import app.iban.ui.ReceiveIbanClickListener;
import app.iban.ui.ReceiveIbanToIbanDetailsDirections;
import com.evdaza.refahplus.model.response.IbanResponse;
import com.evdaza.refahplus.ui.iban.ReceiveIbanFragment;
import androidx.navigation.fragment.NavHostFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

/**
 * Hilt base of ReceiveIbanFragment: the fragment component behind its context, the Hilt view-model factory
 * and the injection of its fields. 
 */
public abstract class ReceiveIbanBaseFragment extends BaseFragment<FragmentReceiveIbanBinding> implements GeneratedComponentManager<Object> {

    public ContextWrapper componentContext;

    public boolean contextFixDisabled;

    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public ReceiveIbanBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends FragmentReceiveIbanBinding> inflate) {
        super(inflate);
    }

    /** The screen's view model, handed to the binding as its variable. */
    public abstract ReceiveIbanViewModel getViewModel();

    /** Sets the screen's click listeners once its views exist. */
    public abstract void setupListeners();

    @Override
    public ReceiveIbanViewModel createViewModel() {
        return getViewModel();
    }

    @Override
    public void setupViews() {
        setupListeners();
    }

    /** Opens the card picker (ReceiveIbanClickListener kind 0). */
    public void navigateToCardToCardSourceCards() {
        new ReceiveIbanClickListener((ReceiveIbanFragment) this, 0).onClick(getView());
    }

    /** Asks the IBAN of the selected card (ReceiveIbanClickListener kind 1). */
    public void submit() {
        new ReceiveIbanClickListener((ReceiveIbanFragment) this, 1).onClick(getView());
    }

    /** Shows the IBAN that the server answered. */
    public void navigateToIbanDetails(IbanResponse iban) {
        NavHostFragment.findNavController(this).navigate(new ReceiveIbanToIbanDetailsDirections(iban));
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
        // ReceiveIbanFragment injects no fields.
    }
}
