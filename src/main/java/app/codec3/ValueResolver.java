/*
 * Lazy-list element wrapper that exposes each CacheKey as its key slice. wrapElement calls resolve
 * with selector + mask = 1, which re-enters with a sum of 0 and a time-based seed. Because the
 * seed never affects the choice, that inner call always takes the key branch.
 */
package app.codec3;

import app.holder.Holder;

public final class ValueResolver extends LazyList {
    public static int state = 1;

    @Override // app.codec3.LazyList
    public final Object wrapElement(CacheKey cacheKey) {
        return resolve(new Object[]{this, cacheKey}, -668603948, 668603949, System.identityHashCode(this));
    }

    // Returns the key of a CacheKey; the branch is chosen from the three int arguments
    public static ByteSlice resolve(Object[] args, int selector, int mask, int seed) {
        int notSelector = ~selector;
        int notSeed = ~seed;
        int maskOnly = ~(~mask | selector);
        ByteSlice key;
        // The condition equals selector + mask whatever the seed. A sum of 1 unpacks the
        // ValueResolver arguments, and any other sum treats args[0] as the CacheKey.
        if ((maskOnly | seed) * 54
                + ((~(selector | notSeed) | (~(notSelector | seed) | maskOnly)) * 54 + ((~(notSelector | mask) | ~(notSeed | mask)) * -108 + (mask * -107 + selector * 55)))
                != 1) {
            CacheKey cacheKey = (CacheKey) args[0];
            int i = state;
            int i2 = i & 27;
            int i3 = (i ^ 27 | i2) << 1;
            int i4 = -((i | 27) & ~i2);
            int i5 = ((i3 | i4) << 1) - (i4 ^ i3);
            int i6 = i5 % 128;
            int i7 = i5 % 2;
            // The stored key field is returned directly.
            key = cacheKey.key;
            if (i7 != 0) {
                throw null;
            }
            i6 += 109;
            state = i6 % 128;
        } else {
            ValueResolver valueResolver = (ValueResolver) args[0];
            key = resolve(new Object[]{(CacheKey) args[1]}, -1399909414, 1399909414, (int) System.currentTimeMillis());
        }
        return key;
    }

    public ValueResolver(Holder holder) {
        super(holder);
    }
}
