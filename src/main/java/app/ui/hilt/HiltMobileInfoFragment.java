/*
 * Hilt base for MobileInfoForBuyInternetFragment, built on ViewModelFragment with an
 * ImageGridBinding and a SimOperatorHolder view model. The component manager is created lazily
 * under a lock, and the host context is wrapped once and cached. getContext(), layout inflation
 * and view model creation all use that wrapper or component. Both onAttach overloads initialize
 * the wrapper first and then run the injection step, which the injected flag limits to one run.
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
import app.binding.ImageGridBinding;
import android.view.ViewGroup;
import kotlin.jvm.functions.Function3;

import com.evdaza.refahplus.ui.internetPackages.MobileInfoForBuyInternetFragment;

public abstract class HiltMobileInfoFragment extends ViewModelFragment<ImageGridBinding, SimOperatorHolder> implements GeneratedComponentManager<Object> {
   /**
    * Cached wrapper around the host context; once it is non-null it is reused by getContext() and
    * the attach check.
    */
   public ContextWrapper componentContext;
   /**
    * volatile pairs with componentLock so a manager built on one thread is seen whole by readers
    * on others.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock = new Object();
   /**
    * Read only after initializeComponentContext() sets it, and false before that.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   /**
    * The inflate function, taking inflater, parent and attach flag, is passed unchanged to
    * ViewModelFragment.
    */
   public HiltMobileInfoFragment(Function3<? super LayoutInflater, ? super ViewGroup, ? super Boolean, ? extends ImageGridBinding> inflate) {
      super(inflate);
   }

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // A second check under the lock stops a thread that waited on it from replacing a
            // manager another thread just built.
            if (this.component == null) {
               this.component = new FragmentComponentManager(this);
            }
         }
      }

      return this.component.generatedComponent();
   }

   public final void initializeComponentContext() {
      if (this.componentContext == null) {
         this.componentContext = FragmentComponentManager.createContextWrapper(super.getContext(), this);
         this.disableGetContextFix = FragmentGetContextFix.isFragmentGetContextFixDisabled(super.getContext());
      }

   }

   @Override
   public final Context getContext() {
      // With no base context, null comes back unless the fix is disabled, in which case the
      // earlier wrapper is returned.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      // The factory comes from HiltViewModelFactories.create, given this fragment and the
      // superclass's default factory.
      return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // The flag is set before the component is fetched, so a repeat call through the other
      // onAttach overload skips this block.
      if (!this.injected) {
         this.injected = true;
         MobileInfoForBuyInternetFragment_GeneratedInjector injector = (MobileInfoForBuyInternetFragment_GeneratedInjector) this.generatedComponent();
         // The cast throws ClassCastException if this instance is not a
         // MobileInfoForBuyInternetFragment.
         MobileInfoForBuyInternetFragment fragment = (MobileInfoForBuyInternetFragment) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // The inflater is cloned around a component wrapper so layouts inflated through it resolve
      // that context.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Fails when an earlier attach left a wrapper whose activity differs from this one; a first
      // attach passes since no wrapper exists yet.
      Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         MobileInfoForBuyInternetFragment_GeneratedInjector injector = (MobileInfoForBuyInternetFragment_GeneratedInjector) this.generatedComponent();
         MobileInfoForBuyInternetFragment fragment = (MobileInfoForBuyInternetFragment) this;
         injector.getClass();
      }

   }
}
