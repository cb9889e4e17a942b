package app.di2;

import dagger.hilt.internal.GeneratedComponent;
import dagger.internal.DoubleCheck;
import dagger.internal.Provider;

public final class ProviderHolder implements t4.a, t4.f, GeneratedComponent {
  public final AppComponent appComponent;

  public final ProviderHolder self = this;

  public final Provider factory;

  public ProviderHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
    // The ObjectProvider is created once per holder and is reached only through factory.
    this.factory = DoubleCheck.provider(new ObjectProvider());
  }
}
