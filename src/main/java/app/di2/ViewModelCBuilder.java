package app.di2;

import androidx.lifecycle.SavedStateHandle;

import dagger.hilt.android.ViewModelLifecycle;
import dagger.hilt.android.components.ViewModelComponent;
import dagger.hilt.android.internal.builders.ViewModelComponentBuilder;

/**
 * Builds the view model component (FactoryRegistry) from the app graph and an activity's retained
 * component. The saved state and lifecycle are kept for the builder contract only; no view model
 * here reads them.
 */
public final class ViewModelCBuilder implements ViewModelComponentBuilder {
  public final AppComponent appComponent;

  public final ProviderHolder providerHolder;

  public SavedStateHandle savedStateHandle;

  public ViewModelLifecycle viewModelLifecycle;

  public ViewModelCBuilder(AppComponent appComponent, ProviderHolder providerHolder) {
    this.appComponent = appComponent;
    this.providerHolder = providerHolder;
  }

  @Override
  public ViewModelComponentBuilder savedStateHandle(SavedStateHandle handle) {
    this.savedStateHandle = handle;
    return this;
  }

  @Override
  public ViewModelComponentBuilder viewModelLifecycle(ViewModelLifecycle lifecycle) {
    this.viewModelLifecycle = lifecycle;
    return this;
  }

  @Override
  public ViewModelComponent build() {
    return new FactoryRegistry(appComponent, providerHolder);
  }
}
