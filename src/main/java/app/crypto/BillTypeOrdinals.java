/*
 * Wraps a single object and offers two operations through dispatch, with the key pair choosing
 * between them. The wipe operation hands a byte[][], byte[], char[], int[] or long[] held in
 * wrapped to ArrayWiper.wipe. The compare operation reports whether wrapped is the very object in
 * args[1]. close() runs through dispatch, passing only the receiver. The two static counters are
 * advanced on every call, and the parity of the new value picks between some branches.
 */
package app.crypto;

public final class BillTypeOrdinals implements Closeable2 {
    /**
     * Shared by all instances and every dispatch call; each update reduces the new value with %
     * 128.
     */
    public static int phase;
    public static int cursor;
    /**
     * Set only in the constructor; dispatch wipes it or compares against it.
     */
    public final Object wrapped;

    static {
        int seed = androidx.navigation.b_2.m(0, -26, 1, 128);
        phase = seed;
        // (seed & 0x17) + (seed | 0x17) equals seed + 0x17, so cursor becomes (seed + 23) % 128.
        cursor = ((seed & 0x17) + (seed | 0x17)) % 128;
    }

    public BillTypeOrdinals(Object wrapped) {
        this.wrapped = wrapped;
    }

    /**
     * Only the receiver is passed, so args[1] would be out of range in the comparison branch; the
     * wiping branch reads args[0] alone.
     */
    @Override public final void close() {dispatch(new Object[]{this}, -784612220, 784612220, System.identityHashCode(this));
    }

    /**
     * Only the comparison branch sets a result; the wiping branch returns null.
     */
    public static Boolean dispatch(Object[] args, int x, int y, int bogus) {
        int mixed = ~bogus | x;
        Boolean result = null;

        // The key pair selects the operation: wiping the wrapped value or comparing it by identity
        if ((~(~x | ~y) | ~mixed) * 495 + (mixed * 495 + (~(x | y) * -495 + (y * -494 + x * -494))) != 1) {
            BillTypeOrdinals self = (BillTypeOrdinals) args[0];
            int idx = phase;
            int low = idx & 0x47;
            int high = -(-(idx ^ 0x47 | low));
            // low + high reduces to idx + 0x47, so cursor becomes (phase + 71) % 128; for example,
            // phase 10 gives cursor 81.
            int nxt = ((low ^ high) + ((low & high) << 1)) % 128;
            cursor = nxt;
            Object val = self.wrapped;

            // Wipes the wrapped array according to its element type
            if (val instanceof byte[][]) {
                // Equal to idx + 63: the XOR of idx and 0x3f plus the doubled shared bits.
                int step = (idx & ~0x3f | ~idx & 0x3f) + ((idx & 0x3f) << 1);
                cursor = step % 128;
                if (step % 2 != 0) {
                    ArrayWiper.wipe(new Object[]{(byte[][]) val}, -443129610, 443129613, (int) System.currentTimeMillis());
                    throw null;
                }
                ArrayWiper.wipe(new Object[]{(byte[][]) val}, -443129610, 443129613, (int) System.currentTimeMillis());
            } else if (val instanceof byte[]) {
                cursor = androidx.navigation.b_2.m(idx ^ 0x23, ~((idx & 0x23) << 1), 1, 128);
                // The byte[] keys differ from the byte[][] keys, so each element type reaches its
                // own wiping routine.
                ArrayWiper.wipe(new Object[]{(byte[]) val}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                phase = (cursor + 37) % 128;
            } else if (val instanceof char[]) {
                idx += 65;
                cursor = idx % 128;
                ArrayWiper.wipe(new Object[]{(char[]) val}, -872278398, 872278402, (int) System.currentTimeMillis());
                int current = phase;
                int step = (current & 0x77) + (current | 0x77);
                cursor = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
            } else if (!(val instanceof int[])) {
                // Any value not matched above arrives here except int[], including null, because
                // instanceof is false for null; only long[] is wiped, and anything else just moves
                // cursor by 103.
                if (val instanceof long[]) {
                    int part1 = nxt & 0x6f;
                    int part2 = (nxt ^ 0x6f | part1) << 1;
                    int part3 = -(~part1 & (nxt | 0x6f));
                    // The mask terms reduce to nxt + 0x6f, so phase becomes (nxt + 111) % 128.
                    int tmp67 = (part2 & part3) + (part2 | part3);
                    phase = tmp67 % 128;
                    if (tmp67 % 2 == 0) {
                        ArrayWiper.wipe(new Object[]{(long[]) val}, 426476911, -426476909, (int) System.currentTimeMillis());
                        throw null;
                    }
                    ArrayWiper.wipe(new Object[]{(long[]) val}, 426476911, -426476909, (int) System.currentTimeMillis());
                    int stepping = cursor + 74;
                    // ~stepping + 2·stepping equals stepping − 1, giving cursor + 73.
                    int rez = ~stepping + (stepping << 1);
                    phase = rez % 128;
                    if (rez % 2 == 0) {
                        int tmp1 = 58 / 0;
                    }
                } else {
                    idx += 103;
                    cursor = idx % 128;
                    if (idx % 2 != 0) {
                        throw null;
                    }
                }
            } else {
                int flipped = idx & ~0x69 | ~idx & 0x69;
                int carried = -(-((idx & 0x69) << 1));
                // Equal to idx + 0x69, so cursor becomes (phase + 105) % 128.
                int step = (flipped & carried) + (carried | flipped);
                cursor = step % 128;
                if (step % 2 != 0) {
                    ArrayWiper.wipe(new Object[]{(int[]) val}, 639451286, -639451286, (int) System.currentTimeMillis());
                    int tmp1 = 69 / 0;
                } else {
                    ArrayWiper.wipe(new Object[]{(int[]) val}, 639451286, -639451286, (int) System.currentTimeMillis());
                }
                int current = phase;
                int common = current & 0x4d;
                int rest = (current | 0x4d) & ~common;
                int shifted = common << 1;
                // The split into XOR and carry adds 0x4d, giving phase + 77.
                int sum = (rest ^ shifted) + ((rest & shifted) << 1);
                cursor = sum % 128;
                if (sum % 2 != 0) {
                    throw null;
                }
            }
        } else {
            BillTypeOrdinals self = (BillTypeOrdinals) args[0];
            Object other = args[1];
            int idx = cursor;
            // The comparison branch sets phase to (cursor + 33) % 128 before reading wrapped.
            int step = idx + 33;
            int nxt = step % 128;
            phase = nxt;
            if (step % 2 == 0) {
                Object tmp = self.wrapped;
                throw null;
            }
            // This is a reference comparison, so a different array with the same contents yields
            // FALSE.
            if (self.wrapped == other) {
                int low = nxt & 1;
                int high = nxt ^ 1 | low;
                // low + high equals nxt + 1.
                cursor = ((low ^ high) + ((low & high) << 1)) % 128;
                result = Boolean.TRUE;
            } else {
                phase = androidx.navigation.b_2.m((idx ^ 0x23 | idx & 0x23) << 1, ~-(idx & ~0x23 | ~idx & 0x23), 1, 128);
                result = Boolean.FALSE;
            }
        }
        return result;
    }
}
