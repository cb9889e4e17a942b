/*
 * Implements a padding codec in which each byte of a block's unused tail holds the count of padded
 * bytes, and decoding strips that tail only when it checks out. Each public override packs its
 * arguments into an Object array and calls dispatch with a fixed key pair. Dispatch reduces the
 * pair to an operation number and runs one of three paths: copy-and-pad, strip-padding or
 * pad-a-long. The static cursor and lastValue fields are shared by every instance and rewritten on
 * each call. The static read helper does little-endian byte packing and stands apart from
 * dispatch.
 */
package app.crypto;

import app.util2.Utils;
import java.util.Arrays;

/**
 * Codec that fills the unused tail of a block with a computed padding byte and checks that padding when decoding.
 */
public final class ByteReader extends BaseCodec {
    // Bookkeeping counters updated on every call.
    public static int cursor;
    public static int lastValue = 1;

    public ByteReader() {}

    // Selects the operation from the key pair; the public methods below pass fixed keys.
    public static Number dispatch(Object[] args, int key, int mix, int seed) {
        int i3 = ~mix;
        int i4 = ~(i3 | key | seed);
        // Checked bit by bit, this weighted sum of bitwise terms equals key + mix, and seed
        // cancels out. decodeBlock's keys add to 0, transformBlock's to 1 and maskLong's to 2. So
        // 1 runs the copy-and-pad branch, 2 the long branch and any other value the decode branch,
        // and args must hold the types each branch casts.
        int i5 = ~(key | (i3 | ~seed)) * 476 + (i4 * 952 + ((~(~key | mix) | i4) * -476 + (mix * -475 + key * 477)));
        Number number;
        if (i5 != 1) {
            if (i5 != 2) {
                number = 0;
                // Decode branch: reports how many leading bytes of data are payload, reading the
                // final byte as the pad count.
                ByteReader self = (ByteReader) args[0];
                byte[] data = (byte[]) args[1];
                int i6 = (-2 - ~(cursor + 12)) % 128;
                lastValue = i6;
                int length = data.length;
                // An empty array has no pad byte to read, so the result stays at the initial 0.
                if (length == 0) {
                    i6 += 71;
                    cursor = i6 % 128;
                    if (i6 % 2 != 0) {
                        int i7 = 33 / 0;
                    }
                } else {
                    int i7 = ~length;
                    int i8 = length << 1;
                    // This is ~length + 2 * length, which equals length - 1, so padByte is the
                    // final byte; for example, length 16 gives index 15.
                    int i9 = (i7 ^ i8) + ((i8 & i7) << 1);
                    byte padByte = data[i9];
                    // The pad count is taken unsigned through & 0xff, so a stored (byte) 200
                    // counts as 200, matching the narrowing cast in the copy-and-pad branch.
                    int i10 = -(padByte & 0xff);
                    int identityHashCode = System.identityHashCode(self);
                    // Worked through, the terms down to i32 reduce to length minus the unsigned
                    // pad count, with the identity hash cancelling; for example, length 16 with a
                    // final byte of 4 gives 12.
                    int i11 = i10 * -55;
                    int i12 = -(-(length * -55));
                    int i13 = i11 & i12;
                    int i14 = i11 ^ i12 | i13;
                    int i15 = ((i13 | i14) << 1) - (i13 ^ i14);
                    int i16 = ~identityHashCode;
                    int i17 = ~i10;
                    int i18 = i10 & i16 | identityHashCode & i17;
                    int i19 = i10 & identityHashCode;
                    int i20 = ~(i18 ^ i19 | i18 & i19);
                    int i21 = length & i20;
                    int i22 = ~i21 & (i20 | length);
                    int i23 = (i22 & i21 | i22 ^ i21) * 56;
                    int i24 = ~i23 & i15 | ~i15 & i23;
                    int i25 = (i23 & i15) << 1;
                    int i26 = (i24 & i25) + (i25 | i24);
                    int i27 = -~(~(i7 & i10 | length & i17 | i10 & length) * -56);
                    int i28 = (i16 | identityHashCode) & i16;
                    int i29 = ~(i28 & length | i28 ^ length);
                    int i30 = i17 & i29 | ~i29 & i10;
                    int i31 = i29 & i10;
                    // Returned as the unpadded length when all bytes from here on equal the last byte.
                    int i32 = (i26 & i27) + (i27 | i26) - 1 - ~((i31 & i30 | i30 ^ i31) * 56) - 1;
                    check: {
                        // A pad count larger than the array makes i32 negative; the check is then
                        // skipped and the full length is returned.
                        if (i32 >= 0) {
                            int last = lastValue;
                            int i33 = last + 71;
                            cursor = i33 % 128;
                            int i34;
                            if (i33 % 2 != 0) {
                                i9 += 42;
                                i34 = -2 - ~(((i9 | 0x48) << 1) - (i9 ^ 0x48));
                            } else {
                                // This sum is i9 - 1, i.e. length - 2: the byte just before the
                                // pad byte, which itself needs no comparison.
                                int i35 = ~i9;
                                int i36 = i9 << 1;
                                i34 = (i35 | i36) + (i35 & i36);
                            }
                            int i35 = last & 0x5f;
                            int i36 = last ^ 0x5f | i35;
                            cursor = ((i35 ^ i36) + ((i36 & i35) << 1)) % 128;
                            // Walks downward from length - 2 to i32 inclusive, and every byte in
                            // that range must equal padByte. For length 16 and pad 4 it checks
                            // indexes 14, 13 and 12. A pad byte of 0 or 1 makes the range empty,
                            // so i32 is returned at once.
                            while (i34 >= i32) {
                                int cursorValue = cursor;
                                int i37 = cursorValue & 0x1b;
                                int i38 = (cursorValue ^ 0x1b | i37) << 1;
                                int i39 = -((cursorValue | 0x1b) & ~i37);
                                int i40 = (i38 & i39) + (i39 | i38);
                                int i41 = i40 % 128;
                                lastValue = i41;
                                matched: {
                                    if (i40 % 2 == 0) {
                                        byte current = data[i34];
                                        int i42 = 1 / 0;
                                        if (current == padByte) {
                                            break matched;
                                        }
                                    } else if (data[i34] == padByte) {
                                        break matched;
                                    }
                                    int i42 = ((i41 ^ 0x61 | i41 & 0x61) << 1) - (~i41 & 0x61 | i41 & ~0x61);
                                    cursor = i42 % 128;
                                    if (i42 % 2 != 0) {
                                        throw null;
                                    }
                                    // A mismatching byte abandons the check; control leaves the
                                    // labelled block and the full length is returned, so bad
                                    // padding is left in place.
                                    break check;
                                }
                                int i42 = ~i34 | i34;
                                // Since i42 is x | ~x, which is -1, this sum is i34 - 1, stepping
                                // one byte down.
                                i34 = (i34 | i42) + (i34 & i42);
                                int i43 = i41 & 0x1f;
                                int i44 = (i41 ^ 0x1f | i43) << 1;
                                int i45 = -((i41 | 0x1f) & ~i43);
                                cursor = ((i44 & i45) + (i45 | i44)) % 128;
                            }
                            int cursorValue = cursor;
                            int i37 = (cursorValue & 0x69) + (cursorValue | 0x69);
                            lastValue = i37 % 128;
                            if (i37 % 2 == 0) {
                                int i38 = 30 / 0;
                                return i32;
                            }
                            return i32;
                        }
                        int cursorValue = cursor;
                        lastValue = Utils.modularOffset((cursorValue | 4) << 1, cursorValue ^ 4, -1, 128);
                    }
                    // Reached both for a negative i32 and for a mismatch, so callers get the
                    // untouched length in either case.
                    number = length;
                }
            } else {
                // Long branch: fills the low bytes of value with a pad count derived from count,
                // the number of payload bytes already in the long.
                ByteReader self = (ByteReader) args[0];
                long value = ((Number) args[1]).longValue();
                int count = ((Number) args[2]).intValue();
                int cursorValue = cursor;
                int i6 = cursorValue & ~0x71 | ~cursorValue & 0x71;
                int i7 = (cursorValue & 0x71) << 1;
                int i8 = (((i6 | i7) << 1) - (i6 ^ i7)) % 128;
                lastValue = i8;
                long fallback = 0L;
                // A negative count skips the masking, and the branch returns fallback instead of
                // value.
                if (count < 0) {
                    int i9 = cursorValue & 0x39;
                    int i10 = (cursorValue ^ 0x39 | i9) << 1;
                    int i11 = -(~i9 & (cursorValue | 0x39));
                    int i12 = ((i10 | i11) << 1) - (i10 ^ i11);
                    int i13 = i12 % 128;
                    lastValue = i13;
                    if (i12 % 2 == 0) {
                        fallback = 1L;
                    }
                    int i14 = (i13 & ~0x39 | ~i13 & 0x39) - ~((i13 & 0x39) << 1) - 1;
                    cursor = i14 % 128;
                    if (i14 % 2 != 0) {
                        throw null;
                    }
                    number = fallback;
                } else {
                    // -~-count is 1 - count, and the next line adds 8 and subtracts 1, so
                    // padLength = 8 - count; for example, count 3 gives 5.
                    int i9 = -~-count;
                    long padLength = (i9 ^ 8) + ((i9 & 8) << 1) - 1;
                    // A count of 8 or more leaves padLength at 0 or below, and value comes back
                    // unchanged.
                    if (padLength > 0L) {
                        // This clears the low padLength bytes. For count 0, padLength is 8. Java
                        // uses only the low six bits of a long shift distance, so that case clears
                        // every byte directly instead of shifting.
                        value &= padLength < 8L ? -1L << (int) (padLength << 3) : 0L;
                        cursor = ((i8 ^ 0x6d) + ((i8 & 0x6d) << 1)) % 128;
                        int i10 = 0;
                        // Each pass ORs padLength into byte i10 after the clear above. For
                        // example, count 5 gives padLength 3, so the low three bytes become 0x03
                        // and the upper five keep their content.
                        while (i10 < padLength) {
                            int last = lastValue;
                            int i11 = last & ~0x25 | ~last & 0x25;
                            int i12 = -(-((last & 0x25) << 1));
                            int i13 = (i11 ^ i12) + ((i11 & i12) << 1);
                            cursor = i13 % 128;
                            if (i13 % 2 != 0) {
                                int i14 = i10 & ~4;
                                int i15 = i10 ^ 0xfffffffb | i14;
                                value |= padLength << ((i14 | i15) << 1) - (i14 ^ i15);
                                int i16 = ((i10 | 0x46) << 1) - (i10 ^ 0x46);
                                i10 = ((i16 | 0x28) << 1) - (i16 ^ 0x28);
                            } else {
                                value |= padLength << (i10 << 3);
                                // The mask arithmetic down to the new i10 comes to i10 + 1, moving
                                // to the next byte.
                                int i14 = i10 & ~0x1b;
                                int i15 = (i10 | 0xffffffe4) & ~i14;
                                int i16 = i14 << 1;
                                int i17 = (i15 ^ i16) + ((i15 & i16) << 1);
                                int i18 = i17 & 0x1d;
                                int i19 = i17 ^ 0x1d | i18;
                                i10 = ((i18 | i19) << 1) - (i18 ^ i19);
                            }
                            int i14 = last & 0x49;
                            int i15 = -(-(last ^ 0x49 | i14));
                            cursor = ((i14 & i15) + (i15 | i14)) % 128;
                        }
                    }
                    int cursorNow = cursor;
                    int i10 = cursorNow & 0x39;
                    int i11 = cursorNow | 0x39;
                    int i12 = (i10 & i11) + (i11 | i10);
                    lastValue = i12 % 128;
                    if (i12 % 2 == 0) {
                        throw null;
                    }
                    number = value;
                }
            }
        } else {
            // Copy-and-pad branch: copies count bytes from source at offset into the start of dest
            // and fills the rest with the pad count.
            ByteReader self = (ByteReader) args[0];
            byte[] source = (byte[]) args[1];
            int offset = ((Number) args[2]).intValue();
            int count = ((Number) args[3]).intValue();
            byte[] dest = (byte[]) args[4];
            int cursorValue = cursor;
            int i6 = cursorValue & 0x17;
            int i7 = cursorValue | 0x17;
            int i8 = (i6 & i7) + (i7 | i6);
            int i9 = i8 % 128;
            lastValue = i9;
            int i10;
            done: {
                if (i8 % 2 == 0) {
                    int i11 = 39 / 0;
                    if (count < 0) {
                        cursor = ((i9 & ~0x1d | ~i9 & 0x1d) + ((i9 & 0x1d) << 1)) % 128;
                        i10 = 0;
                        break done;
                    }
                } else if (count < 0) {
                    cursor = ((i9 & ~0x1d | ~i9 & 0x1d) + ((i9 & 0x1d) << 1)) % 128;
                    i10 = 0;
                    break done;
                }
                int length = dest.length;
                int i11 = -count;
                // The expressions through i55 reduce, bit by bit, to dest.length - count, with
                // offset cancelling out; for example, dest length 16 and count 10 give 6.
                int i12 = i11 * -721 - ~(length * -721) - 1;
                int i13 = ~offset;
                int i14 = i13 & (i13 | offset);
                int i15 = ~i11;
                int i16 = ~length;
                int i17 = i15 & i16;
                int i18 = ~(i17 | ~i17 & (i15 | i16));
                int i19 = ~i18 & i14 | ~i14 & i18;
                int i20 = i14 & i18;
                int i21 = i20 & i19 | i19 ^ i20;
                int i22 = i11 & length;
                int i23 = ~i22 & (i11 | length);
                int i24 = ~(i23 & i22 | i23 ^ i22);
                int i25 = ~i21 & i24 | ~i24 & i21;
                int i26 = i21 & i24;
                int i27 = -(-((i25 & i26 | i25 ^ i26) * 1444));
                int i28 = i12 & i27;
                int i29 = i27 ^ i12 | i28;
                int i30 = ((i28 | i29) << 1) - (i29 ^ i28);
                int i31 = ~(i11 ^ length | i22);
                int i32 = i11 ^ offset | i11 & offset;
                int i33 = ~i32;
                int i34 = (i32 | i33) & i33;
                int i35 = i31 ^ i34;
                int i36 = i31 & i34;
                int i37 = i36 & i35 | i35 ^ i36;
                int i38 = ~(length | offset);
                int i39 = (i37 & i38 | i37 ^ i38) * -1444;
                int i40 = ~i39 & i30 | ~i30 & i39;
                int i41 = (i39 & i30) << 1;
                int i42 = (i40 ^ i41) + ((i41 & i40) << 1);
                int i43 = i15 ^ length | i15 & length;
                int i44 = ~i43;
                int i45 = (i43 | i44) & i44;
                int i46 = (length | i16) & i16;
                int i47 = i46 & i15 | ~i46 & i11;
                int i48 = i46 & i11;
                int i49 = i48 & i47 | i47 ^ i48;
                int i50 = ~i49;
                int i51 = (i49 | i50) & i50;
                int i52 = i45 & i51;
                int i53 = (i51 | i45) & ~i52;
                int i54 = -(-((i53 & i52 | i53 ^ i52) * 722));
                // Padding value written into the unused tail of dest.
                int i55 = ((i42 | i54) << 1) - (i54 ^ i42);
                // When count reaches or passes dest.length there is no tail: exactly dest.length
                // bytes are copied and no padding byte is written.
                if (i55 > 0) {
                    int i56 = (i9 ^ 0xe) + ((i9 & 0xe) << 1) - 1;
                    cursor = i56 % 128;
                    int i57 = i56 % 2;
                    // The test above keeps count below dest.length here, but source must still
                    // hold offset + count bytes or arraycopy throws.
                    System.arraycopy(source, offset, dest, 0, count);
                    // The (byte) cast keeps the low eight bits, so pads above 127 are stored
                    // negative and read back unsigned by the decode branch.
                    Arrays.fill(dest, count, dest.length, (byte) i55);
                } else {
                    System.arraycopy(source, offset, dest, 0, dest.length);
                    int last = lastValue;
                    cursor = ((last & ~0xf | ~last & 0xf) + ((last & 0xf) << 1)) % 128;
                }
                // Padded and full copies both report dest.length, the block size, rather than
                // count.
                i10 = dest.length;
                int cursorNow = cursor;
                int i56 = cursorNow & 0x59;
                int i57 = i56 + (cursorNow ^ 0x59 | i56);
                lastValue = i57 % 128;
                if (i57 % 2 == 0) {
                    throw null;
                }
            }
            number = i10;
        }
        return number;
    }

    @Override
    public final int decodeBlock(byte[] data) {
        // Keys sum to 0, reaching the decode branch; the identity hash passed as seed does not
        // change the result.
        return ((Integer) dispatch(new Object[]{this, data}, -922170186, 922170186, System.identityHashCode(this))).intValue();
    }

    @Override
    public final int transformBlock(int offset, int count, byte[] source, byte[] dest) {
        // Keys sum to 1, the copy-and-pad branch, which returns dest.length, or 0 for a negative
        // count.
        return ((Integer) dispatch(new Object[]{this, source, offset, count, dest}, 955428855, -955428854, offset)).intValue();
    }

    @Override
    public final long maskLong(int count, long value) {
        // Keys sum to 2, the long branch; value is boxed as a Long, so the result casts back to
        // Long.
        return ((Long) dispatch(new Object[]{this, value, count}, 1869780933, -1869780931, count)).longValue();
    }

    public ByteReader(int ignored) {}

    /**
     * Little-endian reads for HashUtil's byte range, as its char path packs the first char lowest:
     * the case is k1 + k2. 11 reads the four bytes at offset; 5 reads the count (0 to 3) tail bytes
     * at offset, 0 when there are none.
     */
    public static Integer read(Object[] args, int k1, int k2, int salt) {
        byte[] data = (byte[]) args[0];
        int offset = ((Number) args[1]).intValue();
        int count;
        // Any sum other than 11 or 5 throws IllegalArgumentException before data is touched.
        switch (k1 + k2) {
            case 11:
                count = 4;
                break;
            case 5:
                count = ((Number) args[2]).intValue();
                break;
            default:
                throw new IllegalArgumentException();
        }
        int value = 0;
        // Going from the highest index down and shifting left each time puts data[offset] in the
        // lowest byte, so bytes 01 02 03 04 give 0x04030201. A count of 0 never enters the loop
        // and returns 0, and a four-byte read comes out negative when its top byte is 0x80 or
        // above.
        for (int i = count - 1; i >= 0; i--) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }
}
