/*
 * Wraps a Provider2 so that its value is computed once and reused by every later get call. of
 * returns the input unchanged when it is already a ScopedProvider, so a provider is never wrapped
 * twice.
 */
package app.provider;

import app.inject.ViewModelProviderEntry;

public final class ScopedProvider implements ViewModelProviderEntry {
    public volatile Object instance;
    public volatile Provider2 provider;

    /**
     * Sentinel meaning no value is cached yet. A null from the provider still counts as cached,
     * because null differs from this marker.
     */
    public static final Object UNINITIALIZED = new Object();

    public static ViewModelProviderEntry of(Provider2 provider) {
        if ((Object) provider instanceof ScopedProvider) return provider;
        var scopedProvider = new ScopedProvider();
        scopedProvider.instance = UNINITIALIZED;
        scopedProvider.provider = provider;
        return scopedProvider;
    }

    // Double-checked lazy initialization; the provider is dropped once the value is cached.
    @Override
    public Object get() {
        Object result = instance;
        if (result == UNINITIALIZED) {
            synchronized (this) {
                result = instance;
                if (result == UNINITIALIZED) {
                    result = provider.get();
                    // instance is re-read because provider.get may have re-entered this method on
                    // the same thread and cached a value already. A different value there signals
                    // a dependency cycle.
                    var value = instance;

                    if (value != UNINITIALIZED && value != result) {
                        throw new IllegalStateException("Scoped provider was invoked recursively returning" +
                                " different results: " + value + " & " + result + ". This is likely due" +
                                " to a circular dependency.");
                    }

                    instance = result;

                    provider = null;
                }
            }
        }
        return result;
    }
}
