/*
 * Declares the three block operations that concrete codecs implement, plus a static select that
 * maps the integer in args[0] to one of three handler instances built at class load. The instance
 * helpers either compute a small value from their argument (shift, lengthOf) or move bytes between
 * two arrays after a bounds check (copyInto, copyRange). Every method also advances the static
 * counters ticket and checkpoint, which every instance shares.
 */
package app.crypto;

public abstract class BaseCodec {
    public static int ticket = 44;
    public static int checkpoint = 1;
    /**
     * Built once at class load; select returns these same instances to every caller instead of
     * creating new ones.
     */
    public static final ByteWriter defaultHandler = new ByteWriter(0);
    public static final ByteReader secondHandler = new ByteReader(0);
    public static final CodecImpl thirdHandler = new CodecImpl(0);

    public abstract int decodeBlock(byte[] encoded);

    public abstract long maskLong(int tail, long word);

    public abstract int transformBlock(int offset, int dataLength, byte[] source, byte[] dest);

    public static BaseCodec select(Object[] args) {
        int kind = ((Number) args[0]).intValue();
        int state = BaseCodec.checkpoint;
        // ((a | b) << 1) - (a ^ b) equals a + b, so step is checkpoint + 0x13; with the initial
        // checkpoint of 1 it is 20.
        int step = ((state | 0x13) << 1) - (state ^ 0x13);
        int next = step % 128;
        ticket = next;
        BaseCodec handler;
        pickSecond: {
            pickThird: {
                // The parity of step picks the mask. An even step tests the low four bits of kind,
                // so with step 20 a kind of 1 or 0x11 gives secondHandler, 4 or 0x14 gives
                // thirdHandler, and any other value gives defaultHandler.
                if (step % 2 != 0) {
                    int masked = kind & 0x32;
                    if (masked == 1) {
                        break pickSecond;
                    }
                    if (masked == 4) {
                        break pickThird;
                    }
                } else {
                    int masked = kind & 0xf;
                    if (masked == 1) {
                        break pickSecond;
                    }
                    if (masked == 4) {
                        break pickThird;
                    }
                }
                handler = defaultHandler;
                int both = next & 0x2f;
                int mixed = ((next ^ 0x2f | both) << 1) - (~both & (next | 0x2f));
                BaseCodec.checkpoint = mixed % 128;
                if (mixed % 2 == 0) {
                    int fault = 32 / 0;
                }
                return handler;
            }
            handler = thirdHandler;
            int both = state & 0x1d;
            int doubled = (state ^ 0x1d | both) << 1;
            int negated = -((state | 0x1d) & ~both);
            int sum = (doubled ^ negated) + ((doubled & negated) << 1);
            ticket = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
            return handler;
        }
        handler = secondHandler;
        int both = state & 0x37;
        int rest = (state | 0x37) & ~both;
        int doubled = both << 1;
        int sum = (rest ^ doubled) + ((doubled & rest) << 1);
        ticket = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        return handler;
    }

    public int shift(int power) {
        int state = BaseCodec.ticket;
        int sum = (state & 0x71) + (state | 0x71);
        checkpoint = sum % 128;
        int result;
        // An even ticket + 0x71 gives 40 >> (power & 0x17), so power 3 gives 5. An odd one unwinds
        // to 16 - (power & 0xf), so power 3 gives 13. The initial ticket 44 makes the sum 157,
        // which is odd.
        if (sum % 2 == 0) {
            result = 40 >> (power & 0x17);
        } else {
            int negated = -(power & 0xf);
            int both = negated & 0x10;
            int union = -(-(negated ^ 0x10 | both));
            result = (union | both) + (both & union);
        }
        return result;
    }

    public int lengthOf(int tail) {
        int state = BaseCodec.ticket;
        int step = ((state | 0x69) << 1) - (state ^ 0x69);
        checkpoint = step % 128;
        // The unary chains unwind to 116 + (tail & 0x64) for an even step and 8 - (tail & 7) for
        // an odd one. The initial ticket 44 gives step 149, so tail 3 yields 5.
        int result = step % 2 == 0 ? 114 - ~-~-(-(tail & 0x64)) : 7 - ~-(tail & 7);
        int sum = (state & 0x6c) + (state | 0x6c);
        // ~sum + (sum << 1) is sum - 1, and this checkpoint value replaces the one stored just
        // above.
        int next = ~sum + (sum << 1);
        checkpoint = next % 128;
        if (next % 2 == 0) {
            int fault = 56 / 0;
        }
        return result;
    }

    /**
     * Copies source2.length bytes from source at offset into the start of source2. dataLength only
     * bounds source2, and a range past the end of source makes System.arraycopy throw
     * IndexOutOfBoundsException.
     */
    public void copyInto(int offset, int dataLength, byte[] source, byte[] source2) {
        int state = BaseCodec.ticket;
        int both = state & 0x1d;
        int sum = both - ~-(-(state ^ 0x1d | both)) - 1;
        BaseCodec.checkpoint = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        if (dataLength < source2.length) {
            throw new ArgumentFailure(0);
        }
        System.arraycopy(source, offset, source2, 0, source2.length);
        int current = BaseCodec.checkpoint;
        int step = ((current | 0x39) << 1) - (current ^ 0x39);
        BaseCodec.ticket = step % 128;
        if (step % 2 != 0) {
            throw null;
        }
    }

    /**
     * Mirror of copyInto: reads source from its start and writes all of it into source2 at offset,
     * after checking that it fits.
     */
    public void copyRange(int offset, byte[] source, byte[] source2) {
        int state = BaseCodec.checkpoint;
        BaseCodec.ticket = androidx.navigation.b_2.m(state ^ 0x43, ~((state & 0x43) << 1), 1, 128);
        int length = source2.length;
        // Room left in the destination after the offset.
        int negOffset = -offset;
        int scaledOffset = negOffset * -963 - 964;
        int scaledLength = length * 965;
        int partial = (scaledOffset ^ scaledLength) - ~((scaledOffset & scaledLength) << 1) - 1;
        int notNegOffset = ~negOffset;
        int notLength = ~length;
        int neither = ~(notLength | offset);
        int both = notNegOffset & neither;
        int either = (neither | notNegOffset) & ~both;
        int termA = (either & both | either ^ both) * -964;
        int overlap = partial & termA;
        int doubled = (partial ^ termA | overlap) << 1;
        int negated = -((termA | partial) & ~overlap);
        int total = ((doubled | negated) << 1) - (negated ^ doubled);
        int notOffset = ~offset;
        int common = notLength & notOffset;
        int mixed = (notOffset | notLength) & ~common;
        int union = mixed & common | mixed ^ common;
        int notUnion = ~union;
        int maskA = (union | notUnion) & notUnion;
        int mixB = notNegOffset & notLength | ~notLength & negOffset;
        int commonB = notLength & negOffset;
        int unionB = commonB & mixB | mixB ^ commonB;
        int notUnionB = ~unionB;
        int maskB = (unionB | notUnionB) & notUnionB;
        int termB = -(-((maskB & maskA | (~maskB & maskA | ~maskA & maskB)) * -964));
        // For offset 0 the masking arithmetic above reduces to the length of source2: a 16-byte
        // source2 gives total 15440 and termB -15424, so remaining is 16.
        int remaining = (total & termB) - ~-(-(termB | total)) - 1;
        // With no room left the method returns without copying, even when source is non-empty.
        if (remaining == 0) {
            int low = state & 0x75;
            int shifted = (state ^ 0x75 | low) << 1;
            int carry = -(~low & (state | 0x75));
            BaseCodec.ticket = ((shifted ^ carry) + ((shifted & carry) << 1)) % 128;
            return;
        }
        if (remaining < source.length) {
            throw new ArgumentFailure(0);
        }
        System.arraycopy(source, 0, source2, offset, source.length);
        int current = BaseCodec.ticket;
        int sum = (current ^ 0x1b) + ((current & 0x1b) << 1);
        BaseCodec.checkpoint = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
    }
}
