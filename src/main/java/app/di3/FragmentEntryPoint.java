package app.di3;

/**
 * The fragment component as the entry point to the view model factory parts; it declares no
 * members, and HiltViewModelFactories reads them through ComponentImpl.
 */
public interface FragmentEntryPoint {
}
