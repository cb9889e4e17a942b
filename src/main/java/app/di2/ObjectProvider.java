/*
 * Creates a new RetainedLifecycleImpl on every get(); ProviderHolder wraps it in DoubleCheck so
 * only the first instance is kept.
 */
package app.di2;

import dagger.hilt.android.internal.lifecycle.RetainedLifecycleImpl;
import dagger.internal.Provider;

public final class ObjectProvider implements Provider {
  @Override
  public Object get() {
    return new RetainedLifecycleImpl();
  }
}
