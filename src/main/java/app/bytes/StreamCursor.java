/*
 * Presents a CacheBlob as a session: the constructor wraps the blob in a SourceHandle, and every
 * overridden method forwards this (plus a Tracker for bind) to a static dispatch that picks a
 * branch from a fixed key pair. Those branches delegate in four directions: to SourceHandle's
 * dispatch for blob and boolean queries, to the handle's close for closing, to Tracker's dispatch
 * for binding, and to the superclass count through a private bridge. Two static counters, phase
 * and cursor, are shared by all instances. Every branch rewrites them as an earlier value plus a
 * constant, reduced modulo 128.
 */
package app.bytes;

import app.crypto.CacheBlob;
import app.crypto.TextCodec;

public final class StreamCursor extends BaseSession {
    /**
     * Built in the constructor and never replaced. The close branch, the blob branch and both
     * boolean branches all go through it.
     */
    public final SourceHandle handle;

    /**
     * Both texts are decoded once in the static initializer and never change afterwards.
     */
    public static final String primaryText;
    public static final String fallbackText;
    /**
     * Shared with every instance. Each dispatch branch reads one counter and writes the other, so
     * both depend on every earlier call in the process.
     */
    public static int cursor;
    public static int phase;

    static {
        phase = 1;
        Object[] primaryArgs = {new byte[]{120, -6, -80, -10}};
        System.currentTimeMillis();
        primaryText = (String) ((TextCodec.Decoder) null).decode(primaryArgs, -88442019, 88442020);
        Object[] fallbackArgs = {new byte[]{62, -27, -104, -90}};
        System.currentTimeMillis();
        fallbackText = (String) ((TextCodec.Decoder) null).decode(fallbackArgs, -88442019, 88442020);
        int c = cursor;
        int both = c & 0x61;
        // (c | 0x61) & ~(c & 0x61) is c ^ 0x61, and adding twice the common bits gives c + 97.
        // With cursor still at its default 0, phase becomes 97.
        phase = (((c | 0x61) & ~both) + (both << 1)) % 128;
    }

    public StreamCursor(CacheBlob source) {
        super(0);
        // The handle is created here rather than passed in, so each cursor owns its own
        // SourceHandle. The source reference is stored as given.
        SourceHandle handle = new SourceHandle();
        handle.source = source;
        this.handle = handle;
    }

    @Override public final CacheBlob session() {
        // Every forwarding method uses the identity hash of this instance as the noise argument.
        return (CacheBlob) dispatch(new Object[]{this}, 79300775, -79300770, java.lang.System.identityHashCode(this));
    }

    @Override public final int count() {
        return ((Integer) dispatch(new Object[]{this}, 2110732735, -2110732732, java.lang.System.identityHashCode(this))).intValue();
    }

    @Override public final boolean isReady() {
        return (Boolean) dispatch(new Object[]{this}, 327968302, -327968296, java.lang.System.identityHashCode(this));
    }

    @Override public final void bind(Tracker handler) {
        dispatch(new Object[]{this, handler}, 1632453674, -1632453673, java.lang.System.identityHashCode(this));
    }

    @Override public final void close() {
        dispatch(new Object[]{this}, -1726501688, 1726501688, java.lang.System.identityHashCode(this));
    }

    @Override public final String toString() {
        return (String) dispatch(new Object[]{this}, -1080077839, 1080077841, java.lang.System.identityHashCode(this));
    }

    // Single entry point for all operations: the two keys select the branch, the counters are mixed on every call.
    public static Object dispatch(Object[] args, int key1, int key2, int noise) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int both = ~(notKey1 | notKey2);
        Object result = null;
        // Reduces to a small case number. Any value outside 1 to 6 falls to the default branch,
        // which closes the handle.
        switch (both * 446 + ((~(key1 | notKey2 | noise) | ~(key2 | notKey1)) * 446 + ((~(~noise | notKey2) | both) * 446 + (key2 * -445 + key1 * -445)))) {
            case 1: {
                StreamCursor self = (StreamCursor) args[0];
                BaseTracker target = (BaseTracker) args[1];
                int p = phase;
                int low = p & 0x71;
                // 2(p | 0x71) - (p ^ 0x71) equals p + 113. For phase 97 this gives 210, so cursor
                // becomes 82.
                int step = ((p ^ 0x71 | low) << 1) - ((p | 0x71) & ~low);
                cursor = step % 128;
                if (step % 2 != 0) {
                    Object[] trackerArgs = new Object[2];
                    // The second argument is treated as a Tracker and is passed, together with
                    // this cursor, to Tracker's dispatch.
                    Tracker handler = (Tracker) target;
                    trackerArgs[0] = handler;
                    trackerArgs[1] = self;
                    Tracker.dispatch(trackerArgs, -1846488987, 1846488988, java.lang.System.identityHashCode(handler));
                    int unused = 46 / 0;
                } else {
                    Object[] trackerArgs = new Object[2];
                    Tracker handler = (Tracker) target;
                    trackerArgs[0] = handler;
                    trackerArgs[1] = self;
                    Tracker.dispatch(trackerArgs, -1846488987, 1846488988, java.lang.System.identityHashCode(handler));
                }
                // After the Tracker call, cursor is rebuilt from phase rather than from the value
                // computed above.
                cursor = (phase + 103) % 128;
                break;
            }
            case 2: {
                StreamCursor self = (StreamCursor) args[0];
                int c = cursor;
                int twice = (c ^ 0x6d | c & 0x6d) << 1;
                int neg = -(~c & 0x6d | c & ~0x6d);
                // twice + neg is 2(c | 0x6d) - (c ^ 0x6d), which equals cursor + 109.
                int step = ((twice | neg) << 1) - (neg ^ twice);
                phase = step % 128;
                int current;
                if (step % 2 == 0) {
                    boolean ready = (Boolean) dispatch(new Object[]{self}, -1680498256, 1680498260,
                            java.lang.System.identityHashCode(self));
                    int unused = 93 / 0;
                    if (!ready) {
                        current = cursor;
                        phase = androidx.navigation.b_2.o(current & 0x5c, current | 0x5c, 1, 128);
                        // When the boolean obtained from dispatch itself is false, the primary
                        // text is returned and no further counter update happens.
                        result = primaryText;
                        break;
                    }
                } else if (!(Boolean) dispatch(new Object[]{self}, -1680498256, 1680498260, java.lang.System.identityHashCode(self))) {
                    current = cursor;
                    phase = androidx.navigation.b_2.o(current & 0x5c, current | 0x5c, 1, 128);
                    result = primaryText;
                    break;
                }
                int p = phase;
                // Equals p + 125, by the same identity 2(a | b) - (a ^ b) = a + b.
                int next = ((p ^ 0x7d | p & 0x7d) << 1) - (p & ~0x7d | ~p & 0x7d);
                cursor = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                p += 95;
                cursor = p % 128;
                if (p % 2 != 0) {
                    throw null;
                }
                // A true answer reaches this point and yields the fallback text instead.
                result = fallbackText;
                break;
            }
            case 3: {
                BaseSession base = (StreamCursor) args[0];
                int c = cursor;
                int low = c & 0x71;
                int high = (c | 0x71) & ~low;
                int carry = -(-(low << 1));
                // high + carry is (c ^ 0x71) + 2(c & 0x71), which equals cursor + 113.
                int step = (high & carry) + (high | carry);
                phase = step % 128;
                if (step % 2 == 0) {
                    ((StreamCursor) base).super$count();
                    throw null;
                }
                // A static method cannot call super.count() directly, so it goes through the
                // private super$count bridge on the cast instance.
                result = ((StreamCursor) base).super$count();
                break;
            }
            case 4: {
                Object[] handleArgs = new Object[1];
                StreamCursor self = (StreamCursor) args[0];
                int p = phase;
                int low = p & 0x13;
                // (p & 0x13) + (p | 0x13) sets cursor to phase + 19.
                cursor = (low + (p ^ 0x13 | low)) % 128;
                SourceHandle handle = self.handle;
                handleArgs[0] = handle;
                // The Boolean comes from SourceHandle's dispatch on the wrapped handle, not from
                // this class.
                result = (Boolean) SourceHandle.dispatch(handleArgs, -1500725381, 1500725381, java.lang.System.identityHashCode(handle));
                int c = cursor;
                int mask = c & 0x57;
                int other = -(-(c ^ 0x57 | mask));
                // mask + other is c + 87.
                phase = ((mask ^ other) + ((other & mask) << 1)) % 128;
                break;
            }
            case 5: {
                StreamCursor self = (StreamCursor) args[0];
                // -2 - ~(cursor + 30) simplifies to cursor + 29.
                int step = -2 - ~(cursor + 30);
                phase = step % 128;
                int parity = step % 2;
                SourceHandle handle = self.handle;
                if (parity == 0) {
                    result = (CacheBlob) SourceHandle.dispatch(new Object[]{handle}, -1096822074, 1096822077, java.lang.System.identityHashCode(handle));
                    int unused = 1 / 0;
                    break;
                }
                // Returns the CacheBlob produced by the handle's dispatch.
                result = (CacheBlob) SourceHandle.dispatch(new Object[]{handle}, -1096822074, 1096822077, java.lang.System.identityHashCode(handle));
                break;
            }
            case 6: {
                Object[] handleArgs = new Object[1];
                StreamCursor self = (StreamCursor) args[0];
                int c = cursor;
                int low = c & 0x3b;
                int other = -(-(c ^ 0x3b | low));
                // (c & 0x3b) + (c | 0x3b) is c + 59.
                phase = ((low & other) + (other | low)) % 128;
                SourceHandle handle = self.handle;
                handleArgs[0] = handle;
                result = (Boolean) SourceHandle.dispatch(handleArgs, 837261329, -837261327, java.lang.System.identityHashCode(handle));
                int p = phase;
                int x = p ^ 0x79;
                int carry = -(-((p & 0x79) << 1));
                // x + carry equals (p ^ 0x79) + 2(p & 0x79), which is p + 121.
                cursor = ((x ^ carry) + ((carry & x) << 1)) % 128;
                break;
            }
            default: {
                StreamCursor self = (StreamCursor) args[0];
                int c = cursor;
                // The xor-plus-carry form is c + 103.
                phase = ((c ^ 0x67) + ((c & 0x67) << 1)) % 128;
                // Closing the cursor closes its SourceHandle. Afterwards cursor is set to phase +
                // 27.
                self.handle.close();
                int p = phase;
                int low = p & 0x1b;
                int other = -(-(p ^ 0x1b | low));
                int step = ((low | other) << 1) - (other ^ low);
                cursor = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Only the count branch of dispatch uses this bridge.
     */
    private int super$count() {
        return super.count();
    }

}
