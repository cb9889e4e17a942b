/*
 * Builds a byte message from caller-supplied values and turns it into a long by handing it to a
 * BlockKeySchedule made from a key array, together with a block function from BlockCiphers.
 * dispatch picks one of three message layouts from its three int arguments and fills a
 * SafeByteBuffer in that layout through ByteBuffer2.dispatch calls. BlockKeySchedule.process then
 * produces the long. The schedule and then the buffer are released whether the decode succeeds or
 * throws. After each decode, one of the static stateA and stateB fields is recomputed from the
 * other as a remainder mod 128.
 */
package app.codec;

import androidx.navigation.b_2;
import app.crypto.BlockCiphers;
import app.crypto.BlockKeySchedule;
import app.crypto.ByteBuffer2;
import app.crypto.ByteSwapper4SwapFn;

public class LongDecoder {
    /**
     * Shared counters kept as remainders mod 128; the static block seeds them, and each dispatch
     * branch rewrites one from the other after the buffer is released.
     */
    public static int stateB;
    public static int stateA;

    static {
        // Seeds the counters: stateB becomes 69, and stateA becomes (5 + ((69 ^ 15) | 5)) % 128 =
        // (5 + (74 | 5)) % 128 = (5 + 79) % 128 = 84.
        int i = 69 % 128;
        stateB = i;
        int i1 = i & 0xf;
        stateA = (i1 + (i ^ 0xf | i1)) % 128;
    }

    /**
     * Writes the arguments into a buffer and decodes a long from it with a key schedule
     * built from the key bytes; the layout is picked from the three key arguments.
     */
    public static Long dispatch(Object[] objArr, int i, int i1, int i2) {
        int i3 = ~i;
        int i4 = ~i2;
        // The three int arguments are folded into one selector by a fixed mix of bitwise and
        // multiply terms. A selector of 1 picks the layout with a long, 2 picks the five-element
        // layout with a trailing byte array, and any other value picks the four-element layout.
        // Each layout casts objArr elements by position, so elements of the wrong type or too few
        // elements raise ClassCastException or an index error.
        int selector = ~(i1 | i4) * 301 + ((~(i | i4 | i1) | (~(i2 | i3) | ~(~i1 | i3))) * -301
                + ((~(i3 | i4) | i1) * -602 + (i1 * 603 + i * 302)));
        // All three layouts hand this same block function to process; only the bytes written
        // around it differ.
        ByteSwapper4SwapFn forwardBlock = BlockCiphers.tlsPrfForwardBlockInfo;
        Long result;
        if (selector != 1) {
            if (selector != 2) {
                // Four elements here: the data bytes, two ints and the key array, in that order.
                byte[] data = (byte[]) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                Integer mode = 2;
                int intValue1 = ((Number) objArr[2]).intValue();
                byte[] key = (byte[]) objArr[3];
                // Capacity is 41 in this layout and 65 in the other two.
                ByteBuffer2 buffer = new ByteBuffer2.SafeByteBuffer(41);
                long longValue;
                try {
                    // The schedule is built inside the outer try, so a failure in its constructor
                    // still releases the buffer.
                    BlockKeySchedule schedule = new BlockKeySchedule(key);
                    try {
                        // Only this layout writes a value carrying 8 before the data bytes; the
                        // two ints follow the data, each with mode 2.
                        ByteBuffer2.dispatch(new Object[]{buffer, 8}, -74139054, 74139067, 8);
                        ByteBuffer2.dispatch(new Object[]{buffer, data}, -645491046, 645491054, System.identityHashCode(buffer));
                        ByteBuffer2.dispatch(new Object[]{buffer, intValue, mode}, -2118662607, 2118662612, intValue);
                        ByteBuffer2.dispatch(new Object[]{buffer, intValue1, mode}, -2118662607, 2118662612, intValue1);
                        // process gets the schedule, the buffer's data array and the block
                        // function, and returns a boxed Long that is unboxed here.
                        longValue = ((Long) BlockKeySchedule.process(new Object[]{schedule, buffer.data, forwardBlock}, -1170330607, 1170330609,
                                System.identityHashCode(schedule))).longValue();
                    } catch (Throwable e) {
                        // On failure the schedule is still released. If that release also throws,
                        // its exception is attached as suppressed, so the original exception
                        // propagates, as a try-with-resources block would do.
                        try {
                            BlockKeySchedule.process(new Object[]{schedule}, 2033047676, -2033047676, System.identityHashCode(schedule));
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    // Normal-path release of the schedule, done before the buffer's release so the
                    // inner resource closes first.
                    BlockKeySchedule.process(new Object[]{schedule}, 2033047676, -2033047676, System.identityHashCode(schedule));
                } catch (Throwable e) {
                    try {
                        // Buffer release on the failure path; a release error is kept as
                        // suppressed so the first exception is the one rethrown.
                        ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                // Buffer release on success, reached only after the schedule is released and the
                // long is in hand.
                ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
                int current = stateB;
                int i6 = current | 0x6d;
                // stateA is rewritten from stateB combined with 0x6d and reduced mod 128.
                stateA = ((i6 << 1) - (~(current & 0x6d) & i6)) % 128;
                result = longValue;
            } else {
                // Five elements here: the data bytes, two ints, a trailing byte array, and the key
                // last.
                byte[] data = (byte[]) objArr[0];
                int intValue = ((Number) objArr[1]).intValue();
                Integer mode = 2;
                int intValue1 = ((Number) objArr[2]).intValue();
                byte[] suffix = (byte[]) objArr[3];
                byte[] key = (byte[]) objArr[4];
                ByteBuffer2 buffer = new ByteBuffer2.SafeByteBuffer(65);
                long longValue;
                try {
                    BlockKeySchedule schedule = new BlockKeySchedule(key);
                    try {
                        ByteBuffer2.dispatch(new Object[]{buffer, data}, -645491046, 645491054, System.identityHashCode(buffer));
                        ByteBuffer2.dispatch(new Object[]{buffer, intValue, mode}, -2118662607, 2118662612, intValue);
                        ByteBuffer2.dispatch(new Object[]{buffer, intValue1, mode}, -2118662607, 2118662612, intValue1);
                        // The trailing array is written after both ints, giving the order data,
                        // int, int, suffix.
                        ByteBuffer2.dispatch(new Object[]{buffer, suffix}, -645491046, 645491054, System.identityHashCode(buffer));
                        longValue = ((Long) BlockKeySchedule.process(new Object[]{schedule, buffer.data, forwardBlock}, -1170330607, 1170330609,
                                System.identityHashCode(schedule))).longValue();
                    } catch (Throwable e) {
                        try {
                            BlockKeySchedule.process(new Object[]{schedule}, 2033047676, -2033047676, System.identityHashCode(schedule));
                        } catch (Throwable e1) {
                            e.addSuppressed(e1);
                        }
                        throw e;
                    }
                    BlockKeySchedule.process(new Object[]{schedule}, 2033047676, -2033047676, System.identityHashCode(schedule));
                } catch (Throwable e) {
                    try {
                        ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
                int current = stateB;
                stateA = b_2.o(current & 0x2a, current | 0x2a, 1, 128);
                result = longValue;
            }
        } else {
            // Layout with a long: objArr holds the data bytes, one int, a long and the key. The
            // int sits at objArr[1] but is written second, after a fixed 0.
            byte[] data = (byte[]) objArr[0];
            int intValue = ((Number) objArr[1]).intValue();
            Integer mode = 2;
            long longValue = ((Number) objArr[2]).longValue();
            byte[] key = (byte[]) objArr[3];
            ByteBuffer2 buffer = new ByteBuffer2.SafeByteBuffer(65);
            long longValue1;
            try {
                BlockKeySchedule schedule = new BlockKeySchedule(key);
                try {
                    ByteBuffer2.dispatch(new Object[]{buffer, data}, -645491046, 645491054, System.identityHashCode(buffer));
                    // A literal 0 goes in with mode 2 ahead of the caller's int; the long follows
                    // with 7 as its extra element.
                    ByteBuffer2.dispatch(new Object[]{buffer, 0, mode}, -2118662607, 2118662612, 0);
                    ByteBuffer2.dispatch(new Object[]{buffer, intValue, mode}, -2118662607, 2118662612, intValue);
                    ByteBuffer2.dispatch(new Object[]{buffer, longValue, 7}, -1130400842, 1130400857, 7);
                    longValue1 = ((Long) BlockKeySchedule.process(new Object[]{schedule, buffer.data, forwardBlock}, -1170330607, 1170330609,
                            System.identityHashCode(schedule))).longValue();
                } catch (Throwable e) {
                    try {
                        BlockKeySchedule.process(new Object[]{schedule}, 2033047676, -2033047676, System.identityHashCode(schedule));
                    } catch (Throwable e1) {
                        e.addSuppressed(e1);
                    }
                    throw e;
                }
                BlockKeySchedule.process(new Object[]{schedule}, 2033047676, -2033047676, System.identityHashCode(schedule));
            } catch (Throwable e) {
                try {
                    ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
                } catch (Throwable e1) {
                    e.addSuppressed(e1);
                }
                throw e;
            }
            ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buffer}, 1926565083, -1926565082, System.identityHashCode(buffer));
            // Unlike the other two layouts, this one rewrites stateB from stateA.
            int current = stateA;
            int i6 = (current | 0x4f) << 1;
            int i7 = -(current ^ 0x4f);
            int i8 = (i6 ^ i7) + ((i7 & i6) << 1);
            stateB = i8 % 128;
            if (i8 % 2 == 0) {
                throw null;
            }
            result = longValue1;
        }
        return result;
    }
}
