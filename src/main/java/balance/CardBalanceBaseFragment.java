package balance;

import android.app.Activity;
import android.content.Context;
import android.content.ContextWrapper;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;
import app.network.call.BaseFragment;
import com.evdaza.refahplus.databinding.RrpFragmentCardBalanceBinding;
import com.evdaza.refahplus.ui.cardBalance.CardBalanceFragment;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponent;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import kotlin.jvm.functions.Function3;

/**
 * The Hilt base of CardBalanceFragment: creates its component on first use, gives the fragment and its inflater a component-aware context and injects once on the first attach. The screen's listeners are set up and its view model handed to the binding through setupListeners and getViewModel.
 */
public abstract class CardBalanceBaseFragment extends BaseFragment<RrpFragmentCardBalanceBinding> implements GeneratedComponentManager<Object> {
    public ContextWrapper componentContext;

    public boolean contextAvailable;

    /**
     * Volatile so the double-checked creation in generatedComponent never lets another thread see
     * a partly built manager.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public CardBalanceBaseFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends RrpFragmentCardBalanceBinding> inflate) {
        super(inflate);
    }

    public abstract void setupListeners();

    public abstract ViewModel getViewModel();

    @Override
    public ViewModel createViewModel() {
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
            contextAvailable = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public Context getContext() {
        if (super.getContext() == null && !contextAvailable) {
            return null;
        }
        initComponentContext();
        return componentContext;
    }

    @Override
    public ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    private void inject() {
        if (!injected) {
            injected = true;
            // Only a CardBalanceFragment passes this cast; any other subclass throws ClassCastException.
            GeneratedComponent injector = (GeneratedComponent) generatedComponent();
            CardBalanceFragment fragment = (CardBalanceFragment) this;
            // The gson that the balance answer is read with, from the app graph as the bill-pay base does.
            fragment.gson = (com.google.gson.Gson) ((app.di2.ComponentImpl) injector).singletonComponent.gsonProvider.get();
        }
    }

    @Override
    public void onAttach(Context context) {
        super.onAttach(context);
        initComponentContext();
        inject();
    }

    @Override
    public LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater inflater = super.onGetLayoutInflater(savedInstanceState);
        return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
    }

    @Override
    public void onAttach(Activity activity) {
        super.onAttach(activity);
        Preconditions.checkArgument(componentContext == null
                        || FragmentComponentManager.findActivity(componentContext) == activity,
                "onAttach called multiple times with different Context! Hilt Fragments should not be"
                        + " retained.");
        initComponentContext();
        inject();
    }
}
