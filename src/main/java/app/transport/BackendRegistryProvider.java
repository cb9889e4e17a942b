/*
 * Supplies a new BackendRegistry on each get, reading the Context from the input factory's value
 * and a RuntimeConfig from the config provider. That provider must be a ConfigProvider of type 0,
 * because any other type returns an EventStoreFactory and the cast fails.
 */
package app.transport;

import app.provider.Provider2;
import app.provider.ProviderFactory;

import android.content.Context;

public final class BackendRegistryProvider
        implements Provider2 {

    public final ConfigProvider factory;

    public final ProviderFactory input;

    public BackendRegistryProvider(ProviderFactory input, ConfigProvider factory) {
        this.input = input;
        this.factory = factory;
    }

    @Override
    public final Object get() {
        ConfigProvider configProvider = factory;
        Context context = (Context) input.value;
        return new BackendRegistry(context, (RuntimeConfig) configProvider.get());
    }
}
