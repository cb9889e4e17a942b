/*
 * Pool wrapper that reuses released objects from a synchronized pool, creates new ones through the
 * factory when none are stored, and marks ByteSink objects as released or in use so their state
 * can be checked.
 */
package app.pool;

import android.util.Log;

import androidx.core.util.Pools;

public final class SynchronizedFactoryPool implements Pools.Pool {
    public final Pools.SynchronizedPool pool;
    public final PoolObjectFactory factory;
    public final DaoHolder resetter;

    public SynchronizedFactoryPool(Pools.SynchronizedPool pool, PoolObjectFactory poolObjectFactory, DaoHolder byteWindow) {
        this.pool = pool;
        this.factory = poolObjectFactory;
        this.resetter = byteWindow;
    }

    @Override
    public final Object acquire() {
        Object acquire = this.pool.acquire();
        if (acquire == null) {
            acquire = this.factory.create();
            // Priority 2 is Log.VERBOSE, so creation is logged only when the FactoryPools tag is
            // enabled at verbose level.
            if (Log.isLoggable("FactoryPools", 2)) {
                String valueOf = String.valueOf(acquire.getClass());
                Log.v("FactoryPools", "Created new ".concat(valueOf));
            }
        }

        // New and reused ByteSink objects alike are marked in use before they are handed out.
        if (acquire instanceof ByteSink) {
            ((ByteSink) acquire).getStateVerifier().released = false;
        }

        return acquire;
    }

    @Override
    public final boolean release(Object obj) {
        if (obj instanceof ByteSink) {
            ((ByteSink) obj).getStateVerifier().released = true;
        }

        // Every released object is reset, even when the pool is full and release returns false,
        // dropping the object.
        this.resetter.reset(obj);
        return this.pool.release(obj);
    }
}
