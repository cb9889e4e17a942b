/*
 * Builds a new ExecutorHolder on each get call. It first resolves five injected providers in a
 * fixed order: executor, backend registry, module instance, database handle and logging service.
 * Only the executor is passed to the holder.
 */
package app.concurrency;

import app.inject.ViewModelProviderEntry;
import app.logging.LoggingService;
import app.provider.Provider2;
import app.runtime.ActiveCacheDelegate;
import app.storage.DatabaseHandle;
import app.transport.BackendRegistry;

import java.util.concurrent.Executor;

public final class ExecutorFactory implements Provider2 {
    public final ViewModelProviderEntry executorProvider;
    public final ViewModelProviderEntry loggingProvider;
    public final ActiveCacheDelegate moduleInstance;
    public final ViewModelProviderEntry schedulerProvider;
    public final ViewModelProviderEntry cacheProvider;

    /**
     * The parameter order differs from the field declaration order, so callers must pass the
     * scheduler provider second and the module third.
     */
    public ExecutorFactory(ViewModelProviderEntry executorProvider, ViewModelProviderEntry schedulerProvider, ActiveCacheDelegate module, ViewModelProviderEntry cacheProvider, ViewModelProviderEntry loggingProvider) {
        this.executorProvider = executorProvider;
        this.schedulerProvider = schedulerProvider;
        this.moduleInstance = module;
        this.cacheProvider = cacheProvider;
        this.loggingProvider = loggingProvider;
    }

    @Override
    public final Object get() {
        // Each line resolves one provider; a cast throws ClassCastException if a provider yields
        // another type.
        Executor executor = (Executor) this.executorProvider.get();
        BackendRegistry backendRegistry = (BackendRegistry) this.schedulerProvider.get();
        this.moduleInstance.get();
        DatabaseHandle databaseHandle = (DatabaseHandle) this.cacheProvider.get();
        LoggingService loggingService = (LoggingService) this.loggingProvider.get();
        return new ExecutorHolder(executor);
    }
}
