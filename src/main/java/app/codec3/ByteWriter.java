/*
 * Appends values to the byte array in bytes, starting at offset and moving it forward after each
 * write. The one static entry point folds three integer keys into a choice between two operations.
 * One operation stores the low eight bits of a value at the offset. The other passes a value and a
 * width to Calculator.compute and HexCodec.dispatch, then advances the offset by the width.
 * Arguments arrive packed in an Object array with the writer first. Each call also updates the
 * static counters state and lastState, which all writers share.
 */
package app.codec3;

import app.crypto.Calculator;
import app.crypto.HexCodec;

/**
 * Writes into a byte buffer at a moving offset. The operation is selected by the keys passed to {@link #writeByte}.
 */
public final class ByteWriter {
    /**
     * Static counter shared by every writer: the single-byte store reads it, and the width-based
     * write sets it to lastState plus 5 modulo 128.
     */
    public static int state = 1;
    public static int lastState;

    public byte[] bytes;
    public int offset;

    /**
     * The keys reduce to one integer. Any result other than 1 selects the single-byte store, and
     * exactly 1 selects the width-based write. args[0] must be a ByteWriter and args[1] a Number;
     * the width-based write also reads args[2].
     */
    public static void writeByte(Object[] args, int key1, int key2, int key3) {
        int i3 = ~key1;
        int i4 = ~key3;
        int i5 = ~(key1 | key2);
        int i6 = i3 | ~key2;
        if ((i5 | ~(i6 | i4) | ~(key2 | key3)) * 717
                + ((~(i4 | key2) | i5 | ~(i6 | key3)) * 717 + ((key2 | i3) * -1434 + (key2 * 1435 + key1 * -716))) != 1) {
            // stores a single byte at the offset and moves the offset on
            ByteWriter writer = (ByteWriter) args[0];
            int value = ((Number) args[1]).intValue();
            int snapshot = state;
            lastState = androidx.navigation.b_2.m(snapshot ^ 0x1f, ~((snapshot & 0x1f) << 1), 1, 128);
            byte[] buffer = writer.bytes;
            int pos = writer.offset;
            int i7 = -(-(pos * 965));
            int i8 = ~i7 & ~0x786 | i7 & 0x786;
            int i9 = (i7 & ~0x786) << 1;
            int i10 = (i8 ^ i9) + ((i9 & i8) << 1);
            int i11 = ~pos;
            int i12 = i11 & value;
            int i13 = ~i12 & (i11 | value);
            int i14 = ~(i12 & i13 | i13 ^ i12);
            int i15 = -~((i14 & ~1 | 0xfffffffe ^ i14) * -964);
            int i16 = (i10 ^ i15) + ((i15 & i10) << 1) - 1;
            int i17 = ~value;
            int i18 = i11 & i17;
            int i19 = (i17 | i11) & ~i18;
            int i20 = ~(i19 & i18 | i19 ^ i18);
            int i21 = i11 & (i11 | pos);
            int i22 = i21 & 1;
            int i23 = (i21 | 1) & ~i22;
            int i24 = ~(i23 & i22 | i23 ^ i22);
            int i25 = i20 & i24;
            int i26 = ((i24 | i20) & ~i25 | i25) * -964;
            writer.offset = (i16 ^ i26) + ((i26 & i16) << 1);
            // The cast keeps only the low eight bits, so 300 is stored as 44. pos holds the offset
            // read before the update, so the byte lands at the old position.
            buffer[pos] = (byte) value;
            int i27 = snapshot ^ 0x73;
            int i28 = (snapshot & 0x73 | i27) << 1;
            int i29 = -i27;
            int i30 = (i28 ^ i29) + ((i29 & i28) << 1);
            // i30 works out to snapshot plus 0x73, so lastState becomes (state + 115) modulo 128;
            // with state 1 that is 116.
            lastState = i30 % 128;
            if (i30 % 2 != 0) {
                throw null;
            }
        } else {
            // writes a value of the given width at the offset and moves the offset on by that width
            Object[] writeArgs = new Object[4];
            ByteWriter writer = (ByteWriter) args[0];
            Object[] computeArgs = new Object[2];
            int value = ((Number) args[1]).intValue();
            int width = ((Number) args[2]).intValue();
            int last = lastState;
            state = ((last ^ 5) + ((last & 5) << 1)) % 128;
            byte[] buffer = writer.bytes;
            int pos = writer.offset;
            computeArgs[0] = value;
            computeArgs[1] = width;
            writeArgs[0] = buffer;
            // Calculator.compute receives the value and the width, and its result must be a Long
            // or the cast fails.
            long longValue = ((Long) Calculator.compute(computeArgs, -1233543918, 1233543923, value)).longValue();
            int i7 = width & 1;
            int i8 = width | 1;
            writeArgs[1] = pos;
            // Odd widths shift the computed long left by four bits and even widths leave it
            // unshifted: for width 3, i7 is 1 and the shift is 4.
            writeArgs[2] = longValue << (i7 << 2);
            // The fourth argument is width divided by two, rounded up: width 4 gives (0 + 5) >> 1
            // = 2, and width 3 gives (1 + 3) >> 1 = 2.
            writeArgs[3] = (i7 & i8) + (i7 | i8) >> 1;
            HexCodec.dispatch(writeArgs, -276210996, 276210998, pos);
            int current = writer.offset;
            int i9 = -(-width);
            // (a & b) - ~(a | b) - 1 equals a + b, so the offset advances by width: offset 4 with
            // width 3 becomes 7.
            writer.offset = (current & i9) - ~(i9 | current) - 1;
            int snapshot = state;
            int i10 = snapshot & 0x61;
            lastState = androidx.navigation.b_2.m(i10, ~(snapshot ^ 0x61 | i10), 1, 128);
        }
    }
}
