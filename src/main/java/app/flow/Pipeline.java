package app.flow;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;

import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Wraps one SortedEntryList. getValue, equals, hashCode and toString delegate to it. The static
 * counters are shared by every instance and every call.
 */
public final class Pipeline implements Session, ResponseBuilder {

    public final SortedEntryList source;

    // Counters advanced on every call; their parity guards the branches below.
    public static int state = 1;

    public static int seed;

    public Pipeline(SortedEntryList source) {
        // Null is rejected here, so the delegating methods never see a null source.
        this.source = (SortedEntryList) Objects.requireNonNull(source);
    }

    @Override
    public final void readFrom(Packet obs) {
        state = (seed + 63) % 128;
        // A non-negative count ends the loop once j reaches it, so zero returns before reading
        // anything. A negative count ends it instead when the boolean read from the packet is
        // true.
        int count = ((Integer) Packet.dispatch(new Object[]{obs}, 977959144, -977959131, System.identityHashCode(obs))).intValue();
        seed = (state + 117) % 128;
        int j = 0;
        while (true) {
            if (count >= 0) {
                int step = seed + 123;
                int current = step % 128;
                state = current;
                if (step % 2 == 0) {
                    throw null;
                }
                if (j >= count) {
                    state = (seed + 49) % 128;
                    return;
                }
                seed = (current + 11) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{obs}, -860104285, 860104301, System.identityHashCode(obs))) {
                state = (seed + 49) % 128;
                return;
            }
            // Tag 2 stores its payload in source under 152854851, and tag 1 under 1757559924.
            // Other tags store nothing but still advance j.
            int l = ((Long) Packet.dispatch(new Object[]{obs}, -800126500, 800126509, System.identityHashCode(obs))).intValue();
            if (l != 1) {
                if (l == 2) {
                    Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{obs}, -762334598, 762334602, (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{this.source, 152854851, payload}, -1815890060, 1815890093, 152854851);
                    state = (seed + 45) % 128;
                }
            } else {
                Frame payload = (Frame) CardsManagementInjector.dispatch(new Object[]{obs}, -762334598, 762334602, (int) System.currentTimeMillis());
                SortedEntryList.dispatch(new Object[]{this.source, 1757559924, payload}, -1815890060, 1815890093, 1757559924);
                state = (seed + 51) % 128;
            }
            j++;
            int current = state;
            seed = androidx.navigation.b_2.n(current & 0x6a, current | 0x6a, -1, 128);
        }
    }

    @Override
    public final void writeTo(Packet obs) {
        int current = state;
        seed = androidx.navigation.b_2.n(current & 0x7c, current | 0x7c, -1, 128);
        // An empty source writes only a zero to the packet and returns. Otherwise the loop is
        // enclosed by the calls before and after it.
        int length = ((Integer) SortedEntryList.dispatch(new Object[]{this.source}, -880888187, 880888210, System.identityHashCode(this.source))).intValue();
        if (length == 0) {
            state = (seed + 91) % 128;
            Packet.dispatch(new Object[]{obs, 0}, 563869920, -563869918, 0);
            state = (seed + 49) % 128;
            return;
        }
        Packet.dispatch(new Object[]{obs}, -982043270, 982043270, System.identityHashCode(obs));
        seed = (state + 39) % 128;
        for (int index = 0; index < length; index++) {
            int step = state + 97;
            seed = step % 128;
            if (step % 2 != 0) {
                ((CacheKey) SortedEntryList.dispatch(new Object[]{this.source, index}, -1841389388, 1841389429, index)).getHash();
                throw null;
            }
            CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[]{this.source, index}, -1841389388, 1841389429, index);
            // This mirrors readFrom: 152854851 is written back with tag 2 and 1757559924 with
            // tag 1. Entries with any other hash are skipped.
            switch (cacheKey.getHash()) {
                case 152854851:
                    Object objInvokeHashed = Utils.invokeHashed(obs, new Object[]{obs, 2L}, 1642861699, -1642861691, cacheKey);
                    CardsManagementInjector.dispatch(new Object[]{objInvokeHashed, obs}, -565727152, 565727165, (int) System.currentTimeMillis());
                    seed = (state + 35) % 128;
                    break;
                case 1757559924:
                    Object objInvokeHashed2 = Utils.invokeHashed(obs, new Object[]{obs, 1L}, 1642861699, -1642861691, cacheKey);
                    CardsManagementInjector.dispatch(new Object[]{objInvokeHashed2, obs}, -565727152, 565727165, (int) System.currentTimeMillis());
                    state = (seed + 45) % 128;
                    break;
            }
            seed = (state + 125) % 128;
        }
        Packet.dispatch(new Object[]{obs}, 381595057, -381595046, System.identityHashCode(obs));
        int step = state + 67;
        seed = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Builds a new Pipeline over the given source; this instance keeps its own source.
     */
    public final Pipeline withSource(SortedEntryList source) {
        Pipeline pipeline = new Pipeline(source);
        // Integrity guard computed from the identity hash; fails with a NullPointerException.
        int identity = System.identityHashCode(this);
        int left = 184 * (((identity & ~0xa1fd2aa6) | 0x18021541 | (identity & 0xb8471761))
                - (identity & ~(0xa1fd2aa6 ^ 0xb8471761))) - 724916734;
        int right = 1504 * ((~identity & ~0x2e742487) | 0xd0020208) + 0xb441b822
                - 1504 * (~identity & ~0xfe76268f) + 0xdf036e1 - 1;
        if (left <= right) {
            throw null;
        }
        return pipeline;
    }

    @Override
    public final ResponseBuilder withResponse(Frame resp) {
        int step = seed + 73;
        state = step % 128;
        // The frame must be a SortedEntryList, or the cast fails before any counter check.
        Pipeline pline = withSource((SortedEntryList) resp);
        if (step % 2 == 0) {
            int fault = 70 / 0;
        }
        int next = state + 61;
        seed = next % 128;
        if (next % 2 != 0) {
            int fault = 7 / 0;
        }
        return pline;
    }

    @Override
    public final Frame getValue() {
        int current = (state + 113) % 128;
        seed = current;
        int step = current + 61;
        state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        int next = current + 101;
        state = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        int last = current + 111;
        state = last % 128;
        SortedEntryList sortedEntryList = this.source;
        if (last % 2 == 0) {
            int fault = 67 / 0;
        }
        return sortedEntryList;
    }

    @Override
    public final boolean equals(Object obj) {
        int start = seed;
        state = (start + 57) % 128;
        if (this == obj) {
            int step = start + 79;
            state = step % 128;
            boolean same = step % 2 != 0;
            seed = (state + 33) % 128;
            return same;
        }
        if (obj != null) {
            int step = start + 37;
            state = step % 128;
            if (step % 2 == 0) {
                obj.getClass();
                throw null;
            }
            // Pipelines of the same class compare by source equality, which matches hashCode
            // delegating to the source.
            if (Pipeline.class == obj.getClass()) {
                SortedEntryList sortedEntryList = ((Pipeline) obj).source;
                boolean zEquals = this.source.equals(sortedEntryList);
                state = (seed + 53) % 128;
                return zEquals;
            }
        }
        int step = seed + 93;
        state = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int step = state + 87;
        seed = step % 128;
        // Delegating to source keeps equal pipelines hashing alike.
        int iHashCode = this.source.hashCode();
        if (step % 2 != 0) {
            int fault = 55 / 0;
        }
        state = (seed + 91) % 128;
        return iHashCode;
    }

    @Override
    public final String toString() {
        int step = seed + 79;
        state = step % 128;
        Frame frame = this.source;
        if (step % 2 == 0) {
            frame.toString();
            throw null;
        }
        // The text is the source's own string.
        String text = frame.toString();
        state = (seed + 13) % 128;
        return text;
    }
}
