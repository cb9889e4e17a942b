/*
 * Acts as the service-level component, holding only the app graph it was given.
 */
package app.di2;

public final class ServiceComponent implements dagger.hilt.android.components.ServiceComponent, dagger.hilt.internal.GeneratedComponent {
  public final AppComponent appComponent;

  public ServiceComponent(AppComponent appComponent) {
    this.appComponent = appComponent;
  }
}
