/*
 * Pool factory that supplies a new empty ArrayList whenever the pool has nothing stored to reuse.
 */
package app.pool;

import java.util.ArrayList;

public final class ArrayListFactory implements PoolObjectFactory {

    @Override
    public final Object create() {
        return new ArrayList<>();
    }
}
