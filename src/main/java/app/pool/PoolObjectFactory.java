/*
 * Supplies a fresh object when a SynchronizedFactoryPool has none stored to reuse.
 */
package app.pool;

public interface PoolObjectFactory {

    Object create();
}
