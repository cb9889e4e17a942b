/*
 * Builds synchronized pools that hold at most the given number of objects, create new ones through
 * a factory when empty, and all share the one static resetter.
 */
package app.pool;

import androidx.core.util.Pools;

import util.ByteWindow;

public abstract class FactoryPools {

    public static final ByteWindow resetter = new ByteWindow(4);

    public static SynchronizedFactoryPool createPool(int i, PoolObjectFactory poolObjectFactory) {
        // The size is a capacity for stored objects, not a limit on how many can be handed out.
        Pools.SynchronizedPool pool = new Pools.SynchronizedPool<>(i);
        return new SynchronizedFactoryPool(pool, poolObjectFactory, resetter);
    }
}
