/*
 * Base for a Hilt-managed binding fragment. It builds a single FragmentComponentManager on demand,
 * serves a component context wrapper from getContext, and clones the layout inflater into the same
 * kind of wrapper. Both attach callbacks set up the wrapper before casting the generated component
 * once to BillEnterIDFragmentGeneratedInjector and this fragment to SessionFragment. The Activity
 * callback rejects a second attach from a different activity. View models come from Hilt's
 * fragment factory.
 */
package app.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.bill.fragment.BillEnterIDFragmentGeneratedInjector;
import app.cydavia.coroutines.BaseBindingFragment;
import android.view.ViewGroup;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.ViewModel;
import kotlin.jvm.functions.Function3;

import com.evdaza.refahplus.ui.more.SessionFragment;
import android.content.ContextWrapper;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.lifecycle.DefaultViewModelFactories;
import dagger.hilt.internal.Preconditions;

public abstract class SessionFragmentBase<B extends ViewDataBinding, VM extends ViewModel> extends BaseBindingFragment<VM, B> implements GeneratedComponentManager<Object> {

    /**
     * Built lazily from the base context; once set it is kept for the fragment's lifetime.
     */
    public ContextWrapper componentContext;

    /**
     * When true, getContext keeps returning the wrapper even if the base context is null.
     */
    public boolean contextInjected;

    /**
     * volatile because generatedComponent reads it outside the lock before deciding to
     * synchronize.
     */
    public volatile FragmentComponentManager componentManager;

    public final Object componentLock = new Object();

    /**
     * Prevents the component cast from repeating when either onAttach overload runs again.
     */
    public boolean injected = false;

    public SessionFragmentBase(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends B> inflate) {
        super(inflate);
    }

    @Override
    public final Object generatedComponent() {
        // Checked again inside the lock, so concurrent first calls create only one manager.
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new FragmentComponentManager(this);
                }
            }
        }
        return this.componentManager.generatedComponent();
    }

    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; nothing is injected.
            BillEnterIDFragmentGeneratedInjector injector = (BillEnterIDFragmentGeneratedInjector) generatedComponent();
            SessionFragment fragment = (SessionFragment) this;
        }
    }

    public final void initContextWrapper() {
        if (this.componentContext == null) {
            // The wrapper is made from the base context as it is at this call.
            Context context = super.getContext();
            this.componentContext = FragmentComponentManager.createContextWrapper(context, this);
            this.contextInjected = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
        }
    }

    @Override
    public final Context getContext() {
        // Returns null before attach unless the context fix flag was recorded as true.
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        // Wraps the base fragment's default factory in Hilt's factory.
        return DefaultViewModelFactories.getFragmentFactory(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        ContextWrapper componentContextWrapper = this.componentContext;
        // A repeated attach must come from the same activity that FragmentComponentManager.findActivity reports for
        // componentContext, or this check fails with the given message.
        Preconditions.checkState(componentContextWrapper == null || FragmentComponentManager.findActivity(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; nothing is injected.
            BillEnterIDFragmentGeneratedInjector injector = (BillEnterIDFragmentGeneratedInjector) generatedComponent();
            SessionFragment fragment = (SessionFragment) this;
        }
    }

    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        // The cloned inflater uses a wrapper around the original inflater's context.
        return layoutInflater.cloneInContext(FragmentComponentManager.createContextWrapper(layoutInflater, this));
    }
}
