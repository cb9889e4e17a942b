/*
 * Wraps a CacheBlob behind a static dispatch routine whose branches query the blob's availability,
 * return the blob itself, return TRUE, or return null. close is the only instance method, and it
 * passes the object into dispatch with a fixed key pair. The public static phase counter is shared
 * by every SourceHandle, and this file reads and rewrites it only inside dispatch.
 */
package app.bytes;

import app.crypto.CacheBlob;
import app.crypto.Closeable2;

public final class SourceHandle implements Closeable2 {
    public static int phase;
    /**
     * StreamCursor's constructor sets this right after creating the handle. The availability
     * branch and the blob-returning branch both dereference it.
     */
    public CacheBlob source;

    @Override
    public final void close() {
        // close does no work of its own: it hands this to dispatch, with its identity hash as
        // noise, and discards whatever comes back.
        dispatch(new Object[]{this}, 905711630, -905711629, java.lang.System.identityHashCode(this));
    }

    // Single entry point for all operations: the two keys select the branch.
    public static Object dispatch(Object[] args, int key1, int key2, int noise) {
        int notNoise = ~noise;
        int notKey2 = ~key2;
        // The selector is a mixed bitwise-arithmetic function of both keys and the noise. Callers
        // choose a branch by passing a fixed key pair.
        int selector = (~(key1 | notNoise | key2) | (~(noise | notKey2) | ~(~key1 | notKey2))) * 164
                + ((key1 | noise) * 164 + ((~(notNoise | key2) | key1) * -328 + (key2 * -163 + key1 * 165)));
        Object result;
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    SourceHandle self = (SourceHandle) args[0];
                    int p = phase;
                    int parity = (((p ^ 0x55 | p & 0x55) << 1) - (~p & 0x55 | p & ~0x55)) % 2;
                    // Availability comes straight from the wrapped blob, queried with a fixed
                    // argument.
                    boolean available = self.source.isAvailable(-1963706364);
                    if (parity == 0) {
                        int unused = 24 / 0;
                    }
                    result = available;
                } else {
                    SourceHandle self = (SourceHandle) args[0];
                    int p = phase;
                    int both = p & 0x13;
                    // (p & 0x13) + ((p ^ 0x13) | (p & 0x13)) equals p + 19, so a phase of 1 gives
                    // next = 20.
                    int next = (both + (p ^ 0x13 | both)) % 128;
                    result = self.source;
                    int low = next & 0x63;
                    int high = next ^ 0x63 | low;
                    // low + high here is next + 99, so a phase of 1 becomes 20 and then 119. The
                    // blob is returned as stored.
                    phase = ((low ^ high) + ((low & high) << 1)) % 128;
                }
            } else {
                SourceHandle self = (SourceHandle) args[0];
                result = Boolean.TRUE;
            }
        } else {
            SourceHandle self = (SourceHandle) args[0];
            int p = phase;
            int both = p & 0x6b;
            int parity = (both + (p ^ 0x6b | both)) % 2;
            result = null;
            if (parity == 0) {
                throw null;
            }
        }
        return result;
    }

}
