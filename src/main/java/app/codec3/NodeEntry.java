/*
 * Read-only Map.Entry backed by a CacheKey holder and a StoredMap. getKey returns the holder's
 * key, getValue converts the holder's raw value through the mapper, and setValue always throws
 * UnsupportedOperationException. Each public method forwards to dispatchEntry with constants whose
 * selector + mask picks the operation: 1 value, 2 key by re-entry, 3 equals, 4 setValue, 5 hash,
 * and any other sum key. seed receives the identity hash but never changes the choice. Equality
 * and hashing look only at the holder, so entries over equal CacheKeys are equal even when their
 * mappers differ.
 */
package app.codec3;

import java.util.Map;

public final class NodeEntry implements Map.Entry {
    public static int stateA;
    public static int stateB = 1;
    /**
     * The CacheKey this entry reads; it supplies the key, the raw value, equality and the hash. It
     * must be set before use, because every branch except setValue dereferences it.
     */
    public CacheKey holder;
    /**
     * Converts the holder's raw Frame in getValue; it is used only when that Frame is non-null.
     */
    public StoredMap mapper;

    public NodeEntry() {
    }

    // Runs the entry operation selected by the three int arguments on the values in args
    public static Object dispatchEntry(Object[] args, int selector, int mask, int seed) {
        int notSeed = ~seed;
        int notMask = ~mask;
        // For every input this reduces to selector + mask, the same identity the other dispatchers
        // here rely on, so seed cancels out.
        int code = (~(selector | mask | seed) | (~(notSeed | notMask) | ~(~selector | notMask))) * 757
                + (~(notMask | selector | seed) * 1514 + ((selector | notSeed) * -757 + (mask * -756 + selector * 758)));
        Object obj = null;
        if (code != 1) {
            if (code != 2) {
                if (code != 3) {
                    if (code == 4) {
                        NodeEntry entry = (NodeEntry) args[0];
                        Object newValue = args[1];
                        // Entries are read-only, and args[1], the proposed value, is ignored.
                        throw new UnsupportedOperationException();
                    }
                    if (code != 5) {
                        NodeEntry entry = (NodeEntry) args[0];
                        int i = stateA;
                        int i2 = (i & ~113 | ~i & 113) + ((i & 113) << 1);
                        int i3 = i2 % 128;
                        stateB = i3;
                        int i4 = i2 % 2;
                        // Key branch, reached for any sum outside 1..5, such as the 0 from
                        // getKey's inner call.
                        obj = entry.holder.key;
                        if (i4 == 0) {
                            throw null;
                        }
                        int i5 = (i3 ^ 105) + ((i3 & 105) << 1);
                        stateA = i5 % 128;
                        if (i5 % 2 != 0) {
                            throw null;
                        }
                    } else {
                        NodeEntry entry = (NodeEntry) args[0];
                        int i = stateA;
                        int i2 = (i & ~13 | ~i & 13) + ((i & 13) << 1);
                        stateB = i2 % 128;
                        int i3 = i2 % 2;
                        CacheKey cacheKey = entry.holder;
                        if (i3 == 0) {
                            cacheKey.hashCode();
                            throw null;
                        }
                        // The entry's hash is the holder's hash, boxed as an Integer for
                        // hashCode() to unbox.
                        obj = cacheKey.hashCode();
                    }
                } else {
                    NodeEntry entry = (NodeEntry) args[0];
                    Object other = args[1];
                    int i = stateA;
                    int i2 = (i & ~75 | ~i & 75) + ((i & 75) << 1);
                    int i3 = i2 % 128;
                    stateB = i3;
                    if (i2 % 2 == 0) {
                        throw null;
                    }
                    // Identity short-cut. Otherwise the entry equals only another NodeEntry of the
                    // same class whose holder is equal to this one.
                    if (entry == other) {
                        int i4 = i3 & 45;
                        int i5 = i3 | 45;
                        stateA = (((i4 | i5) << 1) - (i4 ^ i5)) % 128;
                        obj = Boolean.TRUE;
                    } else {
                        if (other != null) {
                            i3 += 51;
                            stateA = i3 % 128;
                            if (entry.getClass() == other.getClass()) {
                                NodeEntry otherEntry = (NodeEntry) other;
                                boolean z = entry.holder.equals(otherEntry.holder);
                                int i6 = stateB;
                                stateA = ((i6 & 13) + (i6 | 13)) % 128;
                                // The boolean is returned directly and autoboxed into the Object
                                // result.
                                return z;
                            }
                        }
                        int i7 = -2 - ~(stateB + 112);
                        stateA = i7 % 128;
                        if (i7 % 2 != 0) {
                            throw null;
                        }
                        // A null argument or an object of a different class ends here.
                        obj = Boolean.FALSE;
                    }
                }
            } else {
                NodeEntry entry = (NodeEntry) args[0];
                int i = stateB;
                int i2 = i & 61;
                int i3 = -(-(i ^ 61 | i2));
                int i4 = (i2 & i3) + (i3 | i2);
                stateA = i4 % 128;
                if (i4 % 2 != 0) {
                    CharSequence key = (CharSequence) dispatchEntry(new Object[]{entry}, -1586289613, 1586289613,
                            System.identityHashCode(entry));
                    throw null;
                }
                // Re-enters with selector + mask = 0, which falls into the key branch.
                obj = (CharSequence) dispatchEntry(new Object[]{entry}, -1586289613, 1586289613, System.identityHashCode(entry));
            }
        } else {
            NodeEntry entry = (NodeEntry) args[0];
            int i = stateA;
            int i2 = i ^ 35;
            int i3 = (i & 35) << 1;
            int i4 = (i2 ^ i3) + ((i3 & i2) << 1);
            int i5 = i4 % 128;
            stateB = i5;
            done: {
                Frame value;
                found: {
                    if (i4 % 2 == 0) {
                        value = entry.holder.value;
                        int i6 = 17 / 0;
                        if (value != null) {
                            break found;
                        }
                    } else {
                        value = entry.holder.value;
                        if (value != null) {
                            break found;
                        }
                    }
                    int i7 = (i5 ^ 85) + ((i5 & 85) << 1);
                    int i8 = i7 % 128;
                    stateA = i8;
                    if (i7 % 2 != 0) {
                        int i9 = 29 / 0;
                    }
                    int i10 = i8 & 105;
                    int i11 = i8 ^ 105 | i10;
                    int i12 = (i10 ^ i11) + ((i10 & i11) << 1);
                    stateB = i12 % 128;
                    if (i12 % 2 == 0) {
                        throw null;
                    }
                    break done;
                }
                // Reached only with a non-null raw value; a null value skips the mapper and the
                // result stays null.
                obj = entry.mapper.valueOf(value);
                int i13 = -2 - ~(stateB + 32);
                stateA = i13 % 128;
                if (i13 % 2 != 0) {
                    int i14 = 86 / 0;
                }
            }
        }
        return obj;
    }

    @Override
    public final boolean equals(Object o) {
        // Sum 3 selects the equals branch.
        return ((Boolean) dispatchEntry(new Object[]{this, o}, 1952620181, -1952620178, System.identityHashCode(this))).booleanValue();
    }

    @Override // java.util.Map.Entry
    public final Object getKey() {
        // Sum 2 forwards to the key branch.
        return dispatchEntry(new Object[]{this}, 1513363093, -1513363091, System.identityHashCode(this));
    }

    @Override // java.util.Map.Entry
    public final Object getValue() {
        // Sum 1 selects the value branch.
        return dispatchEntry(new Object[]{this}, -548218777, 548218778, System.identityHashCode(this));
    }

    @Override // java.util.Map.Entry
    public final int hashCode() {
        // Sum 5 selects the hash branch.
        return ((Integer) dispatchEntry(new Object[]{this}, 729487979, -729487974, System.identityHashCode(this))).intValue();
    }

    @Override // java.util.Map.Entry
    public final Object setValue(Object obj) {
        // Sum 4 selects the branch that throws UnsupportedOperationException.
        return dispatchEntry(new Object[]{this, obj}, -2046024727, 2046024731, System.identityHashCode(this));
    }


}
