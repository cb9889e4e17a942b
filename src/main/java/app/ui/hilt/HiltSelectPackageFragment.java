/*
 * Hilt base for SelectInternetPackageFragment, built on ViewModelFragment with a TabsBaseBinding
 * and a SimOperatorHolder view model. The fragment wraps its host context in a
 * FragmentComponentManager wrapper once and hands that wrapper to callers of getContext() and to
 * inflated views. Each attach fills the wrapper before injecting, and the injected flag keeps the
 * injection step to one run per instance even when both onAttach overloads are called.
 */
package app.ui.hilt;

import android.app.Activity;
import android.content.Context;
import android.os.Bundle;
import android.view.LayoutInflater;

import androidx.lifecycle.ViewModelProvider;

import app.di3.HiltViewModelFactories;
import android.content.ContextWrapper;
import dagger.hilt.android.flags.FragmentGetContextFix;
import dagger.hilt.android.internal.managers.FragmentComponentManager;
import dagger.hilt.internal.GeneratedComponentManager;
import dagger.hilt.internal.Preconditions;
import app.binding.TabsBaseBinding;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

import com.evdaza.refahplus.ui.internetPackages.SelectInternetPackageFragment;

public abstract class HiltSelectPackageFragment extends ViewModelFragment<TabsBaseBinding, SimOperatorHolder> implements GeneratedComponentManager<Object> {
   /**
    * Built from the first non-null cache check and kept for the life of the instance; the attach
    * check compares its activity.
    */
   public ContextWrapper componentContext;
   /**
    * volatile so the fast, unlocked read of this field sees a fully constructed manager.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock = new Object();
   /**
    * Captured together with the wrapper; until then it is false and getContext() returns null with
    * no base context.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   /**
    * Forwards the binding inflate function, taking inflater, parent and attach flag, to
    * ViewModelFragment unchanged.
    */
   public HiltSelectPackageFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends TabsBaseBinding> inflate) {
      super(inflate);
   }

   @Override
   public final Object generatedComponent() {
      // Lazy, double-checked creation gives one manager per fragment even if calls to generatedComponent() race.
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   public final void initializeComponentContext() {
      // Only the first call with no cached wrapper builds one and reads the flag; later calls do
      // nothing.
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // Null is returned only when the base context is missing and the fix is not disabled;
      // otherwise the cached wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // Hands this fragment and the superclass default factory to HiltViewModelFactories.create.
      return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Shared with the Activity overload, so whichever runs first does the injection step and the
      // other skips it.
      if (!this.injected) {
         this.injected = true;
         // The component must implement SelectPackageComponent, and this object must be a
         // SelectInternetPackageFragment, or the casts throw ClassCastException.
         SelectPackageComponent injector = (SelectPackageComponent) this.generatedComponent();
         SelectInternetPackageFragment fragment = (SelectInternetPackageFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Views inflated through the returned inflater get the component wrapper as their context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // A wrapper left by an earlier attach must belong to this same activity, or the check fails.
      Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         SelectPackageComponent injector = (SelectPackageComponent) this.generatedComponent();
         SelectInternetPackageFragment fragment = (SelectInternetPackageFragment) this;
         injector.getClass();
      }

   }
}
