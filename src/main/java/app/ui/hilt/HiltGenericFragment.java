/*
 * Hilt base fragment that wraps its host context with FragmentComponentManager and injects itself
 * once when attached. generatedComponent() builds the manager lazily, and
 * initializeComponentContext() caches the wrapper and the get-context flag. getContext(),
 * onGetLayoutInflater() and both onAttach overloads all go through that wrapper. Each onAttach
 * fills the context cache before the injection step.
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
import app.network.call.BaseFragment;

/**
 * Base for SelectInternetPackageFragment2. The component manager is created on the first generatedComponent() call,
 * and injection happens once per instance.
 */
public abstract class HiltGenericFragment extends BaseFragment implements GeneratedComponentManager<Object> {
   /**
    * Set by the first initializeComponentContext() call that finds it null, and not replaced
    * afterwards by this class.
    */
   public ContextWrapper componentContext;
   /**
    * volatile so the unlocked null check in generatedComponent() sees a manager fully published by
    * another thread.
    */
   public volatile FragmentComponentManager component;
   public final Object componentLock = new Object();
   /**
    * False until the context is first initialized, so until then getContext() returns null
    * whenever the base context is null.
    */
   public boolean disableGetContextFix;
   public boolean injected = false;

   public HiltGenericFragment() {
      super(SelectInternetPackageContentInflater.INSTANCE);
   }

   @Override
   public final Object generatedComponent() {
      if (this.component == null) {
         Object lock = this.componentLock;
         synchronized (lock) {
            // Checked again inside the lock so two racing threads cannot each build a manager.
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
      // A missing base context yields null unless the fix is disabled; then the cached wrapper is
      // returned even while no base context exists.
      if (super.getContext() == null && !this.disableGetContextFix) {
         return null;
      } else {
         this.initializeComponentContext();
         return this.componentContext;
      }
   }

   @Override
   public final ViewModelProvider.Factory getDefaultViewModelProviderFactory() {
      return HiltViewModelFactories.create(this, super.getDefaultViewModelProviderFactory());
   }

   @Override
   public final void onAttach(Context context) {
      super.onAttach(context);
      this.initializeComponentContext();
      // Both onAttach overloads share this flag, so the injection step runs at most once per
      // instance.
      if (!this.injected) {
         this.injected = true;
         GenericComponent injector = (GenericComponent) this.generatedComponent();
         // The cast throws ClassCastException unless this object is a
         // SelectInternetPackageFragment2; getClass() fails fast if the component is null.
         SelectInternetPackageFragment2 fragment = (SelectInternetPackageFragment2) this;
         injector.getClass();
      }

   }

   @Override
   public final LayoutInflater onGetLayoutInflater(Bundle bundle) {
      LayoutInflater inflater = super.onGetLayoutInflater(bundle);
      // Cloning with the wrapper gives views inflated here the component context rather than the
      // plain host one.
      return inflater.cloneInContext(FragmentComponentManager.createContextWrapper(inflater, this));
   }

   @Override
   public final void onAttach(Activity activity) {
      super.onAttach(activity);
      // Rejects a second attach to a different activity: once a wrapper exists, its activity must
      // be the one passed in.
      Preconditions.checkState((this.componentContext == null || FragmentComponentManager.findActivity(this.componentContext) == activity), "onAttach called multiple times with different Context! Hilt Fragments should not be retained.");
      this.initializeComponentContext();
      if (!this.injected) {
         this.injected = true;
         GenericComponent injector = (GenericComponent) this.generatedComponent();
         SelectInternetPackageFragment2 fragment = (SelectInternetPackageFragment2) this;
         injector.getClass();
      }

   }
}
