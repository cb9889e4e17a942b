/*
 * Wraps a SortedEntryList as a Session and ResponseBuilder and gives it packet serialization.
 * writeTo emits the list between two Packet.dispatch calls. For each entry carrying the fixed key
 * that cursor() uses, it writes the value 8 followed by a nested ChainNode. readFrom reads an
 * integer count and, for each item that reports 8, reads a nested chain through cursor() into this
 * node's list. Every method except the constructors also rewrites the static counters state and
 * opSeed, each result reduced modulo 128.
 */
package app.cache;

import app.codec3.CacheKey;
import app.codec3.ChainNode;
import app.codec3.ChildNode;
import app.codec3.Frame;
import app.codec3.ItemList;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import java.util.Objects;

public final class Node implements Session, ResponseBuilder {
    public final SortedEntryList delegate;

    public static int state;
    /**
     * Shared by all Node instances with no locking; method results do not pass through them.
     */
    public static int opSeed = 1;

    public Node() {
        delegate = new SortedEntryList();
    }

    @Override
    public final void readFrom(Packet value) {
        int seed = opSeed;
        state = androidx.navigation.b_2.m(seed & ~0x77 | ~seed & 0x77, ~-(-((seed & 0x77) << 1)), 1, 128);
        // Count of items to read, taken from the packet by dispatch.
        int totalObservers = ((Integer) Packet.dispatch(new Object[]{value}, 977959144, -977959131,
                System.identityHashCode(value))).intValue();
        int seed2 = opSeed;
        state = (-2 - ~((seed2 & 0x42) + (seed2 | 0x42))) % 128;
        int i = 0;
        while (true) {
            // A non-negative count bounds the loop: with count 3, i takes 0, 1 and 2, and the loop
            // ends when i reaches 3. A negative count instead loops until the Boolean
            // Packet.dispatch check returns true.
            if (totalObservers >= 0) {
                int s = state;
                int i1 = s & 0x2b;
                int i2 = (s ^ 0x2b | i1) << 1;
                int i3 = -((s | 0x2b) & ~i1);
                int i4 = (i2 & i3) + (i3 | i2);
                int i5 = i4 % 128;
                opSeed = i5;
                if (i4 % 2 == 0) {
                    int unused = 4 / 0;
                    if (i >= totalObservers) {
                        break;
                    }
                } else if (i >= totalObservers) {
                    break;
                }
                state = androidx.navigation.b_2.n(i5 ^ 0x6a, (i5 & 0x6a) << 1, -1, 128);
            } else if ((Boolean) Packet.dispatch(new Object[]{value}, -860104285, 860104301,
                    System.identityHashCode(value))) {
                break;
            }
            // Only an item reporting 8, the value writeTo puts before each nested chain, is read
            // into this node's list; any other value causes no further read in this method.
            if ((int) ((Long) Packet.dispatch(new Object[]{value}, -800126500, 800126509,
                    System.identityHashCode(value))).longValue() == 8) {
                cursor().readFrom(value);
                state = (opSeed + 97) % 128;
            }
            i++;
            state = (opSeed + 45) % 128;
        }
        state = (opSeed + 23) % 128;
    }

    public final ChainNode cursor() {
        // Builds a ChainNode over this node's own delegate list, tagged with the same fixed key
        // that writeTo checks on each entry, with a StreamWrapper around the shared empty list.
        ChildNode middleware = SortedEntryList.EMPTY;

        StreamWrapper wrapper;
        wrapper = new StreamWrapper(middleware);
        SortedEntryList entries = delegate;
        ChainNode chain;
        chain = new ChainNode<>(entries, -752368150, wrapper);
        int seed = opSeed;
        int i = seed & 0x53;
        int i1 = ((seed | 0x53) & ~i) + (i << 1);
        state = i1 % 128;
        if (i1 % 2 != 0) {
            int unused = 74 / 0;
        }
        return chain;
    }

    public Node(final SortedEntryList entry) {
        // Keeps the given list itself as delegate and rejects null.
        Objects.requireNonNull(entry);
        delegate = entry;
    }

    @Override
    public final Frame getValue() {
        int s = state;
        int i = (s ^ 0x6a) + ((s & 0x6a) << 1) - 1;
        opSeed = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
        int i1 = s & 0x73;
        int i2 = s ^ 0x73 | i1;
        int i3 = (i1 ^ i2) + ((i2 & i1) << 1);
        opSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
        return delegate;
    }

    @Override
    public final boolean equals(final Object another) {
        int s = state;
        int i = s & 0x41;
        int i1 = (s ^ 0x41 | i) << 1;
        int i2 = -(~i & (s | 0x41));
        int i3 = ((i1 ^ i2) + ((i1 & i2) << 1)) % 128;
        opSeed = i3;
        if (this == another) {
            opSeed = (-2 - ~((s & 0x46) + (s | 0x46))) % 128;
            return true;
        }
        if (another != null) {
            int i4 = i3 & 0x33;
            int i5 = i3 | 0x33;
            state = ((i4 & i5) + (i4 | i5)) % 128;
            Class type = another.getClass();
            if (Node.class == type) {
                SortedEntryList other = ((Node) another).delegate;
                boolean equals = delegate.equals(other);
                int s2 = state;
                int i6 = s2 & 0x6d;
                int i7 = s2 ^ 0x6d | i6;
                opSeed = ((i6 ^ i7) + ((i7 & i6) << 1)) % 128;
                return equals;
            }
        }
        state = (-2 - ~(opSeed + 80)) % 128;
        return false;
    }

    @Override
    public final int hashCode() {
        int seed = opSeed;
        int i = ((seed | 0xc) << 1) - (seed ^ 0xc) - 1;
        state = i % 128;
        int parity = i % 2;
        SortedEntryList frame = delegate;
        if (parity != 0) {
            frame.hashCode();
            throw null;
        }
        return frame.hashCode();
    }

    @Override
    public final void writeTo(final Packet value) {
        int s = state;
        opSeed = ((s & ~0x3b | ~s & 0x3b) + ((s & 0x3b) << 1)) % 128;
        Object[] args = new Object[1];
        final SortedEntryList entryList = delegate;
        args[0] = entryList;
        final int count = ((Integer) SortedEntryList.dispatch(args, -880888187, 880888210,
                System.identityHashCode(entryList))).intValue();
        int index = 0;
        if (count == 0) {
            int seed = opSeed;
            int i1 = seed & ~0x23 | ~seed & 0x23;
            int i2 = (seed & 0x23) << 1;
            int i3 = (i1 & i2) + (i2 | i1);
            state = i3 % 128;
            if (i3 % 2 != 0) {
                Packet.dispatch(new Object[]{value, 1}, 563869920, -563869918, 1);
            } else {
                Packet.dispatch(new Object[]{value, 0}, 563869920, -563869918, 0);
            }
            return;
        }
        // For a non-empty list, this call and the one after the loop enclose the entries.
        Packet.dispatch(new Object[]{value}, -982043270, 982043270, System.identityHashCode(value));
        int seed = opSeed;
        int i1 = seed & 0x61;
        int i2 = -(-(seed | 0x61));
        state = ((i1 ^ i2) + ((i2 & i1) << 1)) % 128;
        while (index < count) {
            opSeed = (state + 47) % 128;
            // Fetches the entry at index by dispatching on the list with that index.
            final CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{entryList, index}, -1841389388,
                    1841389429, index);
            // Writes only entries with the fixed key whose value resolves to a non-null ItemList;
            // each one is written as the value 8 followed by a nested ChainNode, which readFrom
            // recognises.
            if (entry.getHash() == -752368150) {
                Object[] valueArgs = new Object[1];
                final ItemList iterable = (ItemList) Frame.execute(valueArgs, 1193489201, -1193489198,
                        System.identityHashCode(valueArgs[0] = entry.getValue()));
                if (iterable != null) {
                    Packet.dispatch(new Object[]{value, 8L}, 1642861699, -1642861691, System.identityHashCode(value));
                    new ChainNode<>(iterable, new StreamWrapper(SortedEntryList.EMPTY)).writeTo(value);
                    int seed2 = opSeed;
                    state = (((seed2 | 0x35) << 1) - (seed2 ^ 0x35)) % 128;
                }
            }
            // Advances index by one through bitwise arithmetic
            int i3 = index & ~0x76;
            int i4 = index ^ 0xffffff89 | i3;
            int i5 = (i3 & i4) + (i4 | i3);
            int i6 = i5 ^ 0x78;
            int i7 = -(-((i5 & 0x78) << 1));
            index = ((i6 | i7) << 1) - (i6 ^ i7);
            int s2 = state;
            opSeed = androidx.navigation.b_2.m((s2 | 0x77) << 1, ~-(s2 ^ 0x77), 1, 128);
        }
        Packet.dispatch(new Object[]{value}, 381595057, -381595046, System.identityHashCode(value));
        int i3 = -2 - ~(state + 102);
        opSeed = i3 % 128;
        if (i3 % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final ResponseBuilder withResponse(final Frame middleware) {
        int i = opSeed + 7;
        state = i % 128;
        int parity = i % 2;
        SortedEntryList entries = (SortedEntryList) middleware;
        if (parity != 0) {
            new Node(entries);
            int seed = opSeed;
            state = androidx.navigation.b_2.n(seed & 0x34, seed | 0x34, -1, 128);
            throw null;
        }
        Node node = new Node(entries);
        int seed = opSeed;
        state = ((seed & 0x3f) + (seed | 0x3f)) % 128;
        return node;
    }

    @Override
    public final String toString() {
        opSeed = (state + 33) % 128;
        String text = delegate.toString();
        int seed = opSeed;
        state = androidx.navigation.b_2.o(seed & 0x32, seed | 0x32, 1, 128);
        return text;
    }
}
