/*
 * Lazy-list element wrapper that turns a CacheKey's raw Frame value into a result through the
 * StoredMap given at construction, and yields null when the CacheKey has no value.
 */
package app.codec3;

import app.holder.Holder;

public final class ValueLookup extends LazyList {
    public static int state = 1;
    public final StoredMap mapper;

    @Override // app.codec3.LazyList
    public final Object wrapElement(CacheKey cacheKey) {
        Object[] args = {this, cacheKey};
        System.identityHashCode(this);
        ValueLookup valueLookup = (ValueLookup) args[0];
        CacheKey cacheKey2 = (CacheKey) args[1];
        int i = state;
        int i2 = i | 49;
        int i3 = i2 << 1;
        int i4 = -(~(i & 49) & i2);
        int i5 = ((i3 ^ i4) + ((i4 & i3) << 1)) % 128;
        Frame rawItem = cacheKey2.value;
        Object o;
        // A null raw value is never passed to the mapper; the result is null instead.
        if (rawItem == null) {
            i5 += 47;
            int i6 = i5 % 128;
            state = i6;
            int i7 = ((i6 & 73) + (i6 | 73)) % 2;
            o = null;
            if (i7 != 0) {
                throw null;
            }
        } else {
            o = valueLookup.mapper.valueOf(rawItem);
        }
        return o;
    }

    /**
     * The holder goes to LazyList, and the mapper is kept for wrapElement.
     */
    public ValueLookup(StoredMap mapper, Holder encryption) {
        super(encryption);
        this.mapper = mapper;
    }
}
