package app.di3;

/**
 * The view model component as the entry point to its providers; it declares no members, and
 * HiltViewModelFactory reads them through FactoryRegistry.
 */
public interface ViewModelEntryPoint {
}
