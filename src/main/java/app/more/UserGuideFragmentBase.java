package app.more;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.network.call.BaseFragment;

import com.evdaza.refahplus.ui.more.UserGuideFragment;

/**
 * Base for the UserGuide fragment. It creates its component manager lazily, builds
 * componentContext once and runs the attach-time casts only on the first attach.
 */
public abstract class UserGuideFragmentBase extends BaseFragment implements v4.b_2 {

    public t4.n_2 componentContext;

    public boolean contextInjected;

    public volatile t4.h componentManager;

    public final Object componentLock = new Object();

    public boolean injected = false;

    public UserGuideFragmentBase() {
        super(UserGuideBindingInflater.INSTANCE);
    }

    /**
     * Double-checked locking: componentManager is volatile, so the unlocked null check sees a
     * fully built instance, and the lock ensures only one is created.
     */
    @Override
    public final Object a() {
        if (this.componentManager == null) {
            Object obj = this.componentLock;
            synchronized (obj) {
                if (this.componentManager == null) {
                    this.componentManager = new t4.h(this);
                }
            }
        }
        return this.componentManager.a();
    }

    /**
     * Both onAttach overloads share the injected flag, so whichever runs first does the casts and
     * later attaches skip them.
     */
    @Override
    public final void onAttach(Context context) {
        super.onAttach(context);
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; nothing is injected.
            Wrapper injector = (Wrapper) a();
            UserGuideFragment fragment = (UserGuideFragment) this;
        }
    }

    public final void initContextWrapper() {
        // componentContext is built only once, and later calls keep it even if the base context
        // changes. contextInjected is recorded at the same moment.
        if (this.componentContext == null) {
            Context context = super.getContext();
            this.componentContext = new t4.n_2(context, this);
            this.contextInjected = l0.a.f(super.getContext());
        }
    }

    /**
     * Returns null only when there is no base context and contextInjected is false. Otherwise it
     * returns componentContext, creating it if needed, in place of the base context.
     */
    @Override
    public final Context getContext() {
        if (super.getContext() == null && !this.contextInjected) {
            return null;
        }
        initContextWrapper();
        return this.componentContext;
    }

    @Override
    public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
        return s4.d_2.a(this, super.getDefaultViewModelProviderFactory());
    }

    @Override
    public final void onAttach(Activity activity) {
        super.onAttach(activity);
        t4.n_2 componentContextWrapper = this.componentContext;
        // A repeated attach must come from the same activity that t4.h.c reports for
        // componentContext, or this check fails with the given message.
        n0.d_2.d(componentContextWrapper == null || t4.h.c(componentContextWrapper) == activity, "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
        initContextWrapper();
        if (!injected) {
            injected = true;
            // Only checks the component and fragment types; nothing is injected.
            Wrapper injector = (Wrapper) a();
            UserGuideFragment fragment = (UserGuideFragment) this;
        }
    }

    /**
     * Inflaters returned here are cloned with a context built from the original inflater and this
     * fragment.
     */
    @Override
    public final LayoutInflater onGetLayoutInflater(Bundle savedInstanceState) {
        LayoutInflater layoutInflater = super.onGetLayoutInflater(savedInstanceState);
        return layoutInflater.cloneInContext(new t4.n_2(layoutInflater, this));
    }
}
