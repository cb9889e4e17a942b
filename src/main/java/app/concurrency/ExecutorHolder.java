/*
 * Wraps the executor used for listeners; loading the class requests the logger named after Crypto.
 */
package app.concurrency;

import app.runtime.Crypto;

import java.util.concurrent.Executor;
import java.util.logging.Logger;

public final class ExecutorHolder {
    public final Executor listenerExecutor;

    static {
        Logger.getLogger(Crypto.class.getName());
    }

    public ExecutorHolder(Executor executor) {
        this.listenerExecutor = executor;
    }
}
