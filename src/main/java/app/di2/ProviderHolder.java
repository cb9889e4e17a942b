/*
 * Acts as the activity-retained component. It keeps the app graph and one lazily created retained
 * lifecycle. It builds activity components that take this holder as their parent.
 */
package app.di2;

import dagger.hilt.android.ActivityRetainedLifecycle;
import dagger.hilt.android.components.ActivityRetainedComponent;
import dagger.hilt.android.internal.builders.ActivityComponentBuilder;
import dagger.hilt.android.internal.managers.ActivityComponentManager;
import dagger.hilt.android.internal.managers.HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint;
import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderHolder implements ActivityComponentManager.ActivityComponentBuilderEntryPoint,
    HiltWrapper_ActivityRetainedComponentManager_ActivityRetainedLifecycleEntryPoint, ActivityRetainedComponent,
    GeneratedComponent {
  public final AppComponent appComponent;

  public final ProviderHolder self = this;

  public final Provider factory;

  public ProviderHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
    // DoubleCheck keeps the first value, so the RetainedLifecycleImpl is created on the first
    // getActivityRetainedLifecycle call and every later call returns that same instance.
    this.factory = DoubleCheck.provider(new ObjectProvider());
  }

  @Override
  public ActivityComponentBuilder activityComponentBuilder() {
    // Creates a new builder on each call, bound to the app graph and to this holder.
    return new AppComponent.ActivityBuilder(appComponent, this);
  }

  @Override
  public ActivityRetainedLifecycle getActivityRetainedLifecycle() {
    return (ActivityRetainedLifecycle) factory.get();
  }
}
