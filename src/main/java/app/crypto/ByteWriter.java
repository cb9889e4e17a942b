/*
 * Implements the no-padding codec: block copies zero-fill any unused tail, decoding keeps every
 * byte, and the long mask returns its value unchanged. As in ByteReader, each public method passes
 * its arguments and a key pair to dispatch, which picks a case by key + mix and shares the static
 * cursor and lastValue fields across all instances. transformBlock and copyInto end in the same
 * copy, writeAt places a source at an offset inside dest clipped to the room left, and shift and
 * lengthOf return 0.
 */
package app.crypto;

import androidx.navigation.b_2;
import java.util.Arrays;

/**
 * Codec variant that adds no padding: blocks are copied as they are and any unused tail is zero-filled.
 */
public final class ByteWriter extends BaseCodec {
    // Bookkeeping counters updated on every call.
    public static int cursor;
    public static int lastValue = 1;

    public ByteWriter() {}

    // Selects the operation from the key pair; the public methods below pass fixed keys.
    public static Number dispatch(Object[] args, int key, int mix, int seed) {
        int i3 = ~key;
        int i4 = mix | seed;
        Number number = 0;
        // Checked bit by bit, this weighted sum of bitwise terms equals key + mix, so seed never
        // affects which case runs; for example, decodeBlock's keys give 1.
        switch ((i3 | i4) * 465 + ((mix | ~(seed | i3)) * 930 + ((~i4 | i3) * -465 + (mix * -929 + key * -464)))) {
            case 1:
                {
                    // Decode case: no padding is recognised, so the whole array length is reported
                    // as payload.
                    ByteWriter self = (ByteWriter) args[0];
                    byte[] data = (byte[]) args[1];
                    int last = lastValue;
                    int i5 = ((last ^ 0xb) + ((last & 0xb) << 1)) % 128;
                    cursor = i5;
                    int length = data.length;
                    int i6 = (i5 & 0x69) + (i5 | 0x69);
                    lastValue = i6 % 128;
                    if (i6 % 2 == 0) {
                        int i7 = 11 / 0;
                    }
                    number = length;
                    break;
                }
            case 2:
                {
                    ByteWriter self = (ByteWriter) args[0];
                    byte[] source = (byte[]) args[1];
                    byte[] dest = (byte[]) args[2];
                    int offset = ((Number) args[3]).intValue();
                    int last = lastValue;
                    int i5 = last ^ 0x49;
                    int i6 = (last & 0x49) << 1;
                    cursor = (((i5 | i6) << 1) - (i5 ^ i6)) % 128;
                    int length = dest.length;
                    int i7 = -offset;
                    int i8 = ~length;
                    // The lines through i19 simplify to dest.length - offset; for example, dest
                    // length 10 and offset 7 leave 3.
                    int i9 = i7 * 630 - ~-(-(length * -628)) - 1 - ~-~-(-(i8 * -629)) - 1;
                    int i10 = ~i9 + (i9 << 1);
                    int i11 = ~i7;
                    int i12 = (i7 | i11) & i11;
                    int i13 = -~-(-(~(i12 & i8 | i12 ^ i8) * -629));
                    int i14 = (i10 & i13) + (i13 | i10) - 1;
                    int i15 = -(-((length & i11 | length ^ i11) * 629));
                    int i16 = i14 & i15;
                    int i17 = (i14 ^ i15 | i16) << 1;
                    int i18 = -((i15 | i14) & ~i16);
                    // Room left in dest after the offset.
                    int i19 = (i17 & i18) + (i18 | i17);
                    // An offset at or past the end of dest leaves no room, so nothing is copied
                    // and the result stays 0.
                    if (i19 <= 0) {
                        cursor = ((last & ~0x47 | ~last & 0x47) + ((last & 0x47) << 1)) % 128;
                        break;
                    }
                    // The copy is clipped to the shorter of the room left and the whole source,
                    // which is always read from index 0. With room 3 and a 5-byte source, 3 bytes
                    // are copied and 3 is returned.
                    int min = Math.min(i19, source.length);
                    System.arraycopy(source, 0, dest, offset, min);
                    int cursorValue = cursor;
                    int i20 = cursorValue & 0x33;
                    int i21 = cursorValue ^ 0x33 | i20;
                    int i22 = ((i20 | i21) << 1) - (i21 ^ i20);
                    lastValue = i22 % 128;
                    if (i22 % 2 == 0) {
                        int i23 = 61 / 0;
                    }
                    number = min;
                    break;
                }
            case 3:
                {
                    // Reached from lengthOf, whose keys sum to 3; the argument is unboxed but not
                    // used, and the result stays the initial 0.
                    ByteWriter self = (ByteWriter) args[0];
                    ((Number) args[1]).intValue();
                    cursor = (lastValue + 97) % 128;
                    break;
                }
            case 4:
                {
                    ByteWriter self = (ByteWriter) args[0];
                    byte[] source = (byte[]) args[1];
                    int offset = ((Number) args[2]).intValue();
                    int count = ((Number) args[3]).intValue();
                    byte[] dest = (byte[]) args[4];
                    int i5 = cursor + 11;
                    int i6 = i5 % 128;
                    lastValue = i6;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    // A count of 0 or below copies nothing and returns 0.
                    if (count <= 0) {
                        int i7 = i6 & 0x23;
                        cursor = b_2.m(i7, ~(i6 ^ 0x23 | i7), 1, 128);
                        break;
                    }
                    // A short count copies count bytes and zeroes the tail. For example, dest
                    // length 8 and count 5 zero indexes 5 to 7 and return 5, the payload size,
                    // where ByteReader returns the block size.
                    if (count < dest.length) {
                        int i7 = i6 & 1;
                        cursor = (i7 + (i6 ^ 1 | i7)) % 128;
                        System.arraycopy(source, offset, dest, 0, count);
                        Arrays.fill(dest, count, dest.length, (byte) 0);
                        int last = lastValue;
                        int i8 = (last ^ 0xe) + ((last & 0xe) << 1) - 1;
                        cursor = i8 % 128;
                        if (i8 % 2 != 0) {
                            int i9 = 75 / 0;
                            number = count;
                            break;
                        }
                        number = count;
                        break;
                    }
                    // A count of dest.length or more copies just dest.length bytes from offset and
                    // returns dest.length.
                    System.arraycopy(source, offset, dest, 0, dest.length);
                    int length = dest.length;
                    int cursorValue = cursor;
                    int i7 = cursorValue ^ 0x4b;
                    int i8 = -(-((cursorValue & 0x4b) << 1));
                    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                    lastValue = i9 % 128;
                    if (i9 % 2 == 0) {
                        throw null;
                    }
                    number = length;
                    break;
                }
            case 5:
                {
                    // Reached from transformBlock: rebuilds the argument array and calls dispatch
                    // with the copyInto keys, whose sum of 4 selects the copy case, then returns
                    // that case's count.
                    Object[] forwarded = new Object[5];
                    forwarded[0] = (ByteWriter) args[0];
                    forwarded[1] = (byte[]) args[1];
                    int offset = ((Number) args[2]).intValue();
                    int count = ((Number) args[3]).intValue();
                    byte[] dest = (byte[]) args[4];
                    int cursorValue = cursor;
                    int i5 = cursorValue & 0x3f;
                    lastValue = b_2.m((cursorValue ^ 0x3f | i5) << 1, ~-((cursorValue | 0x3f) & ~i5), 1, 128);
                    forwarded[2] = offset;
                    forwarded[3] = count;
                    forwarded[4] = dest;
                    int copied = ((Integer) dispatch(forwarded, -457895988, 457895992, offset)).intValue();
                    int last = lastValue;
                    int i6 = last & 0x13;
                    int i7 = ((last ^ 0x13 | i6) << 1) - ((last | 0x13) & ~i6);
                    cursor = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 19 / 0;
                    }
                    number = copied;
                    break;
                }
            case 6:
                {
                    // Reached from maskLong: value is returned as given, since this codec writes
                    // no pad bytes into a long.
                    ByteWriter self = (ByteWriter) args[0];
                    long value = ((Number) args[1]).longValue();
                    ((Number) args[2]).intValue();
                    int cursorValue = cursor;
                    int i5 = (cursorValue & 0x59) + (cursorValue | 0x59);
                    lastValue = i5 % 128;
                    if (i5 % 2 == 0) {
                        throw null;
                    }
                    number = value;
                    break;
                }
            default:
                {
                    // Reached from shift, whose keys sum to 0; as in case 3, the result is 0.
                    ByteWriter self = (ByteWriter) args[0];
                    ((Number) args[1]).intValue();
                    int cursorValue = cursor;
                    int i5 = cursorValue & 0x43;
                    int i6 = i5 - ~(cursorValue ^ 0x43 | i5) - 1;
                    lastValue = i6 % 128;
                    if (i6 % 2 == 0) {
                        throw null;
                    }
                    break;
                }
        }
        return number;
    }

    @Override
    public final int shift(int value) {
        return ((Integer) dispatch(new Object[]{this, value}, -419204022, 419204022, value)).intValue();
    }

    @Override
    public final int decodeBlock(byte[] data) {
        return ((Integer) dispatch(new Object[]{this, data}, 347584480, -347584479, System.identityHashCode(this))).intValue();
    }

    @Override
    public final void copyInto(int offset, int count, byte[] source, byte[] dest) {
        // The count from the copy case is dropped, so callers learn nothing of how much was
        // written.
        Integer result = (Integer) dispatch(new Object[]{this, source, offset, count, dest}, -457895988, 457895992, offset);
    }

    @Override
    public final int lengthOf(int value) {
        return ((Integer) dispatch(new Object[]{this, value}, -317683023, 317683026, value)).intValue();
    }

    @Override
    public final int transformBlock(int offset, int count, byte[] source, byte[] dest) {
        // Keys sum to 5, which forwards to the copy case and returns its count.
        return ((Integer) dispatch(new Object[]{this, source, offset, count, dest}, 1202784695, -1202784690, offset)).intValue();
    }

    @Override
    public final long maskLong(int count, long value) {
        return ((Long) dispatch(new Object[]{this, value, count}, -1402156367, 1402156373, count)).longValue();
    }

    public final void writeAt(int offset, byte[] source, byte[] dest) {
        // Keys sum to 2, the clipped write case; its copied count is dropped.
        Integer result = (Integer) dispatch(new Object[]{this, source, dest, offset}, 1506553512, -1506553510, offset);
    }

    public ByteWriter(int ignored) {}
}
