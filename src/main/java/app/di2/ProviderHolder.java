package app.di2;

public final class ProviderHolder implements t4.a, t4.f, v4.a {
  public final AppComponent appComponent;

  public final ProviderHolder self = this;

  public final w4.c factory;

  public ProviderHolder(AppComponent appComponent) {
    this.appComponent = appComponent;
    // The ObjectProvider is created once per holder and is reached only through factory.
    this.factory = w4.a.a(new ObjectProvider());
  }
}
