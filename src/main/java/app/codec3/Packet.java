/*
 * Reads and writes a compact header-byte format over the ByteBuffer2 held by each Packet, with
 * every operation reached through the static dispatch method. Each header byte keeps a category in
 * its top three bits and either a small value or a width selector in its low five bits. Larger
 * values follow the header as a payload of 1, 2, 4 or 8 bytes. Writers such as writeLong,
 * writeSigned, writeBytes and toggleState build the header by re-entering dispatch at case 15;
 * readers re-enter case 12 or case 19 to decode one header and its payload. Every path also
 * rewrites the shared static ints state and counter modulo 128, and the parity of those values
 * picks between branches in later calls.
 */
package app.codec3;

import app.crypto.ByteBuffer2;
import java.io.Serializable;
import java.util.Objects;

/**
 * Holds only the buffer; all encoding and decoding is done by static methods that receive the
 * Packet as objArr[0] and reach its store field directly.
 */
public class Packet {
    /**
     * Shared by every Packet and every thread, with no synchronization. It is almost always
     * assigned a result of % 128, so it stays between -127 and 127, and later calls branch on
     * whether it is even or odd.
     */
    public static int state = 0;
    /**
     * Companion to state. It starts at 1 and is recomputed modulo 128 by most paths. Because it is
     * static, the branch a call takes depends on the calls made before it, on any instance.
     */
    public static int counter = 1;
    /**
     * All header and payload bytes go through this buffer. It is public and not final, so callers
     * may replace it between operations.
     */
    public ByteBuffer2 store;

    /**
     * Starts with a fresh buffer built with both arguments zero, so a default Packet never shares
     * its store with another instance.
     */
    public Packet() {
        this.store = new ByteBuffer2(0, 0);
    }

    /**
     * Writes a true/false flag as a single header byte of category 7. objArr[0] is the Packet and
     * objArr[1] a Boolean; a true flag is written with value 21 and a false flag with value 20.
     * Reading it back is done by case 21 of dispatch.
     */
    public static void toggleState(Object[] objArr) {
        Packet packet = (Packet) objArr[0];
        boolean booleanValue = (Boolean) objArr[1];
        int ctr = counter;
        // The mask-and-or form adds 0x1f to counter, since (x & y) + (x | y) equals x + y; with
        // counter at 1 this gives 32.
        int i = ((ctr & 0x1f) + (ctr | 0x1f)) % 128;
        state = i;
        long value;
        // The value must be picked before the write below. True always maps to 21 and false to 20,
        // and case 21 accepts exactly these two low values.
        if (booleanValue) {
            int i1 = (ctr ^ 0x71 | ctr & 0x71) << 1;
            int i2 = -(ctr & ~0x71 | ~ctr & 0x71);
            int i3 = ((i1 | i2) << 1) - (i1 ^ i2);
            state = i3 % 128;
            if (i3 % 2 != 0) {
                throw null;
            }
            state = ((ctr ^ 0x1d) + ((ctr & 0x1d) << 1)) % 128;
            value = 21L;
        } else {
            // The result of this helper becomes the new counter; only the false branch reaches it.
            counter = androidx.navigation.b_2.o(i & 0x62, i | 0x62, 1, 128);
            value = 20L;
        }
        // Keys 1083237109 and -1083237094 sum to 15, so this runs case 15 with category 7. Both
        // values are under 24, so each flag takes one byte: 7 << 5 | 21 is 245 and 7 << 5 | 20 is
        // 244.
        dispatch(new Object[]{packet, 7, value}, 1083237109, -1083237094, 7);
        int st = state;
        int i1 = st ^ 0x13;
        int i2 = (st & 0x13 | i1) << 1;
        int i3 = -i1;
        int i4 = (i2 & i3) + (i2 | i3);
        counter = i4 % 128;
        if (i4 % 2 == 0) {
            throw null;
        }
    }

    // The operation is selected by a value derived from the three key arguments.
    public static Serializable dispatch(Object[] objArr, int i, int i2, int i3) {
        // The switch value below reduces to i + i2 in 32-bit arithmetic, and i3 has no effect on
        // it. Checking each bit pattern of (i, i2, i3) shows that the 52, -52, 53 and -51 weighted
        // terms contribute a + b at every bit position. For example, 1083237109 + (-1083237094)
        // gives 15, and 562141266 + (-562141247) gives 19. Callers still pass a third key, and it
        // is often a value they are also passing in objArr.
        int notI3 = ~i3;
        int mixed = notI3 | i;
        int notI2 = ~i2;
        int notI = ~i;
        // Boxed constants that several cases below place into argument arrays as categories or
        // offsets.
        Integer four = 4;
        Integer five = 5;
        Integer two = 2;
        Integer zero = 0;
        Object result = null;
        // Any sum from 1 to 22 selects a case; every other sum, including 0, falls through to
        // default.
        switch ((~(notI | i2) | ~(notI3 | notI)) * 52
                + ((~(notI2 | i) | ~(notI2 | notI3) | ~mixed) * -52 + (~(mixed | i2) * 52 + (i2 * 53 + i * -51)))) {
            // Writes a byte array with a category 2 header. objArr is the Packet, the byte[] and a
            // length: the length goes into the header, then that many bytes starting at offset 0
            // are handed to ByteBuffer2.
            case 1:
                {
                    Object[] args = new Object[4];
                    Object[] lengthArgs = new Object[3];
                    Packet packet = (Packet) objArr[0];
                    lengthArgs[0] = packet;
                    lengthArgs[1] = two;
                    byte[] data = (byte[]) objArr[1];
                    int intValue = ((Number) objArr[2]).intValue();
                    int st = state;
                    int i7 = st & 0x65;
                    int i8 = st | 0x65;
                    counter = ((i7 & i8) + (i8 | i7)) % 128;
                    lengthArgs[2] = (long) intValue;
                    // This re-enters case 15 (keys sum to 15) with category 2 and the length. The
                    // header must come before the data so that a reader knows how many bytes
                    // follow.
                    dispatch(lengthArgs, 1083237109, -1083237094, 2);
                    args[0] = packet.store;
                    args[1] = data;
                    args[2] = zero;
                    args[3] = intValue;
                    // Passes the store, the data, offset zero and the length, the same argument
                    // layout writeBytes uses with its own offset.
                    ByteBuffer2.dispatch(args, -169958422, 169958422, 0);
                    break;
                }
            // Writes objArr[1] as a non-negative value under category 5, through case 15.
            case 2:
                {
                    Object[] args = new Object[3];
                    args[0] = (Packet) objArr[0];
                    args[1] = five;
                    int intValue = ((Number) objArr[1]).intValue();
                    int st = state;
                    counter = (((st | 0x61) << 1) - (st ^ 0x61)) % 128;
                    args[2] = (long) intValue;
                    dispatch(args, 1083237109, -1083237094, 5);
                    int ctr = counter;
                    int i7 = ctr & 0x37;
                    int i8 = (ctr ^ 0x37 | i7) << 1;
                    int i9 = -((ctr | 0x37) & ~i7);
                    state = (((i8 | i9) << 1) - (i9 ^ i8)) % 128;
                    break;
                }
            case 3:
                // Reads back a byte string written with a length header; see loadBytes.
                result = loadBytes(objArr);
                break;
            case 4:
                // Writes an eight-byte long after a header of category 2 with value 8; case 20 is
                // its reader.
                writeLong(objArr);
                break;
            // Writes objArr[1] as a value under category 4. Case 22 reads it back.
            case 5:
                {
                    Object[] args = new Object[3];
                    args[0] = (Packet) objArr[0];
                    args[1] = four;
                    int intValue = ((Number) objArr[1]).intValue();
                    int st = state;
                    counter = (((st | 0x53) << 1) - (st ^ 0x53)) % 128;
                    args[2] = (long) intValue;
                    dispatch(args, 1083237109, -1083237094, 4);
                    int ctr = counter;
                    state = ((ctr & ~0x73 | 0x73 & ~ctr) + ((ctr & 0x73) << 1)) % 128;
                    break;
                }
            case 6:
                // Writes a slice of a byte array: objArr holds the Packet, the data, an offset and
                // a length.
                writeBytes(objArr);
                break;
            case 7:
                // Writes a true or false flag as one header byte.
                toggleState(objArr);
                break;
            case 8:
                // Writes a signed long, using category 0 for non-negative values and category 1
                // for negative ones.
                writeSigned(objArr);
                break;
            // Reads a signed long written by writeSigned. The header's category decides the
            // result: category 0 returns the decoded value as it is, and category 1 returns its
            // bitwise complement. For example, -5 is stored as category 1 with value 4, and ~4
            // gives -5 again. Any other category ends in a ConfigException.
            case 9:
                {
                    Packet packet = (Packet) objArr[0];
                    int st = state;
                    int i7 = (st ^ 0x38) + ((st & 0x38) << 1) - 1;
                    counter = i7 % 128;
                    long value;
                    done: {
                        int intValue;
                        direct: {
                            int st1;
                            if (i7 % 2 == 0) {
                                Object[] args = new Object[1];
                                intValue = ((Integer) ByteBuffer2.dispatch(args, -1494747154, 1494747160,
                                        System.identityHashCode(args[0] = packet.store))).intValue();
                                int i8 = intValue / 4;
                                if (i8 == 0) {
                                    break direct;
                                }
                                if (i8 == 1) {
                                    // Keys 562141266 and -562141247 sum to 19, so case 19 decodes
                                    // the payload from the header already read. Complementing it
                                    // undoes the ~value that writeSigned stored for negative
                                    // numbers.
                                    value = ~((Long) dispatch(new Object[]{packet, intValue}, 562141266, -562141247, intValue))
                                            .longValue();
                                    st1 = state;
                                    counter = ((st1 ^ 0x79) + ((st1 & 0x79) << 1)) % 128;
                                    break done;
                                }
                            } else {
                                Object[] args = new Object[1];
                                intValue = ((Integer) ByteBuffer2.dispatch(args, -1494747154, 1494747160,
                                        System.identityHashCode(args[0] = packet.store))).intValue();
                                // Shifting right by five leaves the category in the top three bits
                                // of the header byte; for example, a header of 0x45 (69) gives
                                // category 2.
                                int i8 = intValue >> 5;
                                if (i8 == 0) {
                                    break direct;
                                }
                                if (i8 == 1) {
                                    value = ~((Long) dispatch(new Object[]{packet, intValue}, 562141266, -562141247, intValue))
                                            .longValue();
                                    st1 = state;
                                    counter = ((st1 ^ 0x79) + ((st1 & 0x79) << 1)) % 128;
                                    break done;
                                }
                            }
                            // Reached only when the category is neither 0 nor 1, so nothing past
                            // the header is decoded.
                            throw new ConfigException(0);
                        }
                        // Category 0 path: the value from case 19 is returned unchanged.
                        value = ((Long) dispatch(new Object[]{packet, intValue}, 562141266, -562141247, intValue)).longValue();
                        int ctr = counter;
                        int i8 = ctr & 0x79;
                        int i9 = -(-(ctr | 0x79));
                        int i10 = ((i8 | i9) << 1) - (i9 ^ i8);
                        state = i10 % 128;
                        if (i10 % 2 != 0) {
                            throw null;
                        }
                    }
                    result = value;
                    break;
                }
            // Writes a whole byte array by passing its full length to case 1 (keys sum to 1). A
            // null array fails on data.length before anything is written.
            case 10:
                {
                    Object[] args = new Object[3];
                    args[0] = (Packet) objArr[0];
                    byte[] data = (byte[]) objArr[1];
                    int ctr = counter;
                    int i7 = ctr & 0x6b;
                    state = (((ctr | 0x6b) & ~i7) + (i7 << 1)) % 128;
                    int length = data.length;
                    args[1] = data;
                    args[2] = length;
                    // The third key repeats the length, but only the first two keys decide the
                    // case.
                    dispatch(args, 614260083, -614260082, length);
                    int st = state;
                    int i8 = ((st | 0x34) << 1) - (st ^ 0x34) - 1;
                    counter = i8 % 128;
                    if (i8 % 2 == 0) {
                        int i9 = 61 / 0;
                    }
                    break;
                }
            // Writes the single byte 255 through the same ByteBuffer2 call that case 15 uses for a
            // one-byte header. Case 16 checks for this byte.
            case 11:
                {
                    Object[] args = new Object[2];
                    Packet packet = (Packet) objArr[0];
                    int ctr = counter;
                    int i7 = (ctr ^ 0xf | ctr & 0xf) << 1;
                    int i8 = -(~ctr & 0xf | ctr & ~0xf);
                    state = ((i7 & i8) + (i8 | i7)) % 128;
                    args[0] = packet.store;
                    args[1] = 255;
                    ByteBuffer2.dispatch(args, 1482392167, -1482392163, 255);
                    // The counter update uses state as it stands after the write call.
                    counter = (state + 91) % 128;
                    break;
                }
            // Reads one header and returns its value as a long, requiring the category in
            // objArr[1]. The header comes from the ByteBuffer2 call keyed -1494747154 and
            // 1494747160, which cases 9 and 21 also use. A category that does not match ends in a
            // ConfigException.
            case 12:
                {
                    Packet packet = (Packet) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int i7 = counter + 19;
                    state = i7 % 128;
                    matched: {
                        int intValue1;
                        if (i7 % 2 != 0) {
                            Object[] args = new Object[1];
                            intValue1 = ((Integer) ByteBuffer2.dispatch(args, -1494747154, 1494747160,
                                    System.identityHashCode(args[0] = packet.store))).intValue();
                            if (intValue1 / 5 != intValue) {
                                break matched;
                            }
                        } else {
                            Object[] args = new Object[1];
                            intValue1 = ((Integer) ByteBuffer2.dispatch(args, -1494747154, 1494747160,
                                    System.identityHashCode(args[0] = packet.store))).intValue();
                            if (intValue1 >> 5 != intValue) {
                                break matched;
                            }
                        }
                        // The low five bits select how the value is stored. Values 0 to 23 are the
                        // value itself, 24 to 27 announce a payload of wider width, and 28 to 31
                        // yield -1.
                        int i8 = intValue1 & 0x1f;
                        // Small path: for example, a header of 0x45 read with category 2 returns 5
                        // with no payload read.
                        if (i8 < 24) {
                            int ctr = counter;
                            int i9 = ctr & 0x5d;
                            int i10 = i9 + (ctr ^ 0x5d | i9);
                            state = i10 % 128;
                            if (i10 % 2 != 0) {
                                throw null;
                            }
                            state = (-2 - (0xffffffff ^ (ctr ^ 0x16) + ((ctr & 0x16) << 1))) % 128;
                            result = (long) i8;
                            break;
                        }
                        long value;
                        // Low bits from 28 to 31 need no payload, and the result is -1. Callers
                        // such as loadBytes and cases 13, 14 and 20 pass this result on as a
                        // length or value.
                        if (i8 > 27) {
                            int st = state;
                            int n = androidx.navigation.b_2.n(st & 0x46, st | 0x46, -1, 128);
                            counter = n;
                            int i9 = (n | 0x57) << 1;
                            int i10 = -(n ^ 0x57);
                            state = (((i9 | i10) << 1) - (i10 ^ i9)) % 128;
                            value = -1L;
                        } else {
                            // Reads a payload whose byte width is a power of two computed from the
                            // low five bits and the header. It uses the same ByteBuffer2 read call
                            // as case 19, where the width is 1 << (low - 24).
                            Object[] args = new Object[2];
                            args[0] = packet.store;
                            int i9 = -~-(-(i8 * 825));
                            int i10 = -2 - (0xffffffff ^ ((0xffff6568 | i9) << 1) - (i9 ^ 0xffff6568));
                            int i11 = ~i8;
                            int i12 = (i8 | i11) & i11;
                            int i13 = ~0x17 & i12;
                            int i14 = ~i13 & (0xffffffe8 | i12);
                            int i15 = -(-((i13 & i14 | i14 ^ i13) * -824));
                            int i16 = ~0x17 & i11 | intValue1 & 0x17;
                            int i17 = intValue1 & 8;
                            int i18 = (i17 & i16 | i16 ^ i17) * -1648 + ((i10 & i15) + (i10 | i15));
                            int i19 = 0x17 & i12;
                            int i20 = (i12 | 0x17) & ~i19;
                            int i21 = (i20 & i19 | i20 ^ i19) * 824;
                            int i22 = i18 & i21;
                            int i23 = 1 << i22 + (i21 ^ i18 | i22);
                            args[1] = i23;
                            value = ((Long) ByteBuffer2.dispatch(args, -1664542650, 1664542660, i23)).longValue();
                            int st = state;
                            int i24 = (st ^ 0x6e) + ((st & 0x6e) << 1);
                            int i25 = ~i24 + (i24 << 1);
                            counter = i25 % 128;
                            if (i25 % 2 == 0) {
                                throw null;
                            }
                        }
                        result = value;
                        break;
                    }
                    // Reached when the category in the header differs from the one requested.
                    throw new ConfigException(0);
                }
            // Returns a value of category 2 or 5, depending on the parity of the shared counters,
            // truncated from long to int.
            case 13:
                {
                    Packet packet = (Packet) objArr[0];
                    int st = state;
                    int i7 = st & 0x79;
                    int i8 = i7 + (st ^ 0x79 | i7);
                    counter = i8 % 128;
                    result = (int) ((Long) (i8 % 2 == 0 ? dispatch(new Object[]{packet, two}, -2032972594, 2032972606, 2)
                            : dispatch(new Object[]{packet, five}, -2032972594, 2032972606, 5))).longValue();
                    break;
                }
            // Reads a length header through case 12, then reads that many bytes through
            // ByteBuffer2 and returns them as a byte[]. The category expected for the length is 3
            // or 2, depending on the parity of the shared counters.
            case 14:
                {
                    Packet packet = (Packet) objArr[0];
                    int ctr = counter;
                    int i7 = ctr & 0x1f;
                    int i8 = -(-(ctr ^ 0x1f | i7));
                    int i9 = ((i7 | i8) << 1) - (i8 ^ i7);
                    state = i9 % 128;
                    Serializable serializable;
                    if (i9 % 2 != 0) {
                        Object[] args = new Object[2];
                        int i10 = (int) ((Long) dispatch(new Object[]{packet, 3}, -2032972594, 2032972606, 3)).longValue();
                        args[0] = packet.store;
                        args[1] = i10;
                        // The length from case 12 has been cast to int, so a payload length above
                        // Integer.MAX_VALUE wraps before it reaches the read call.
                        serializable = ByteBuffer2.dispatch(args, -787215036, 787215043, i10);
                    } else {
                        Object[] args = new Object[2];
                        int i10 = (int) ((Long) dispatch(new Object[]{packet, two}, -2032972594, 2032972606, 2)).longValue();
                        args[0] = packet.store;
                        args[1] = i10;
                        serializable = ByteBuffer2.dispatch(args, -787215036, 787215043, i10);
                    }
                    result = (byte[]) serializable;
                    int ctr1 = counter;
                    int i10 = ctr1 & 0x49;
                    int i11 = -(-(ctr1 | 0x49));
                    int i12 = (i10 & i11) + (i11 | i10);
                    state = i12 % 128;
                    if (i12 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            // Writes a header of category objArr[1] with the long objArr[2], plus a payload when
            // the value does not fit. Every writer in this class reaches this case for its header.
            case 15:
                {
                    Packet packet = (Packet) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    long longValue = ((Number) objArr[2]).longValue();
                    int ctr = counter;
                    state = (ctr + 61) % 128;
                    // The category takes the top three bits. Categories 0 to 7 fit in the byte;
                    // higher ones set bits above bit 7.
                    int i7 = intValue << 5;
                    // Values below 24 fit in the header byte. Larger values go through the width
                    // loop and then a separate payload write.
                    if (longValue < 24L) {
                        ctr += 65;
                        state = ctr % 128;
                        // The single header byte is category << 5 ORed with the value; the and/xor
                        // steps below recombine into a plain OR. For example, category 2 with
                        // value 5 gives 64 | 5 = 69.
                        Object[] args = new Object[2];
                        args[0] = packet.store;
                        int i8 = (int) longValue;
                        int i9 = i7 & i8;
                        int i10 = (i8 | i7) & ~i9;
                        int i11 = i10 & i9 | i10 ^ i9;
                        args[1] = i11;
                        ByteBuffer2.dispatch(args, 1482392167, -1482392163, i11);
                        state = (counter + 65) % 128;
                        break;
                    }
                    int i8 = ctr & 0x71;
                    state = (i8 + (ctr ^ 0x71 | i8)) % 128;
                    // i9 selects the payload width as 1 << i9 bytes, starting at 3 (eight bytes).
                    // Each pass lowers it by one, so it can reach 2, 1 and finally 0.
                    int i9 = 3;
                    // Each pass tests longValue against a mask built from i9. A nonzero result
                    // leaves the loop with the current i9; if no pass breaks, i9 ends at 0 and the
                    // payload is one byte.
                    while (i9 > 0) {
                        int st = state;
                        int i10 = st & ~0x25 | ~st & 0x25;
                        int i11 = -(-((st & 0x25) << 1));
                        int i12 = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                        counter = i12;
                        int i13 = i9 * 382;
                        int i14 = ~i13 & ~0x2f7 | i13 & 0x2f7;
                        int i15 = -(-((i13 & ~0x2f7) << 1));
                        int i16 = ((i14 | i15) << 1) - (i15 ^ i14);
                        int i17 = i9 | intValue;
                        int i18 = i17 & ~2;
                        int i19 = (i17 | 0xfffffffd) & ~i18;
                        int i20 = -(-((i19 & i18 | i19 ^ i18) * -381));
                        int i21 = i16 & i20;
                        int i22 = ((i20 | i16) & ~i21) - ~(i21 << 1) - 1;
                        int i23 = ~i9;
                        int i24 = ~2 & i23;
                        int i25 = ~(~2 & ~i23 | i23 & 2 | i24);
                        int i26 = ~intValue;
                        int i27 = i26 & i9;
                        int i28 = (i26 | i9) & ~i27;
                        int i29 = ~(i28 & i27 | i28 ^ i27);
                        int i30 = i25 ^ i29;
                        int i31 = i29 & i25;
                        int i32 = i31 & i30 | i30 ^ i31;
                        int i33 = i9 & 2;
                        int i34 = ~i33 & (i9 | 2);
                        int i35 = i34 & i33 | i34 ^ i33;
                        int i36 = ~i35;
                        int i37 = (i35 | i36) & i36;
                        int i38 = ~i32 & i37 | ~i37 & i32;
                        int i39 = i32 & i37;
                        int i40 = -(-((i39 & i38 | i38 ^ i39) * 381));
                        int i41 = i22 | i40;
                        int i42 = (i41 << 1) - (~(i40 & i22) & i41);
                        int i43 = i24 | i33;
                        int i44 = ~2 & i9;
                        int i45 = i43 & i44 | i43 ^ i44;
                        int i46 = ~i45;
                        int i47 = ((i45 | i46) & i46) * 381;
                        int i48 = i42 & i47;
                        int i49 = (i42 ^ i47 | i48) << 1;
                        int i50 = -((i47 | i42) & ~i48);
                        // A mask of the form -(1L << n) keeps only bits n and above, so the test
                        // succeeds when longValue has any bit at or above n.
                        if ((-(1L << (1 << ((i49 | i50) << 1) - (i50 ^ i49))) & longValue) != 0L) {
                            break;
                        }
                        int i51 = ((i12 ^ 9) + ((i12 & 9) << 1)) % 128;
                        state = i51;
                        // (i9 << 1) + ~i9 equals 2*i9 - i9 - 1, which is i9 - 1; for example, 3
                        // becomes 2.
                        i9 = (i9 << 1) + i23;
                        int i52 = i51 & ~0x59 | ~i51 & 0x59;
                        int i53 = -(-((i51 & 0x59) << 1));
                        counter = (((i52 | i53) << 1) - (i53 ^ i52)) % 128;
                    }
                    // Builds the header byte from i9 and the category, and the final and/xor step
                    // again recombines into an OR with intValue << 5. The header has to be written
                    // before the payload so that a reader learns the width first.
                    Object[] args = new Object[2];
                    args[0] = packet.store;
                    int i10 = -(-(i9 * -271));
                    int i11 = 0x1998 & i10;
                    int i12 = -(-(i10 | 0x1998));
                    int i13 = (i11 & i12) + (i12 | i11);
                    int i14 = ~i9;
                    int i15 = i14 & (i14 | i9);
                    int i16 = i15 & ~0x18 | 0xffffffe7 ^ i15;
                    int i17 = ~intValue;
                    int i18 = i17 & (i17 | intValue);
                    int i19 = i16 & i18;
                    int i20 = (i16 | i18) & ~i19;
                    int i21 = i20 & i19 | i20 ^ i19;
                    int i22 = ~i21;
                    int i23 = (i21 | i22) & i22;
                    int i24 = i9 ^ 0x18 | i9 & 0x18;
                    int i25 = i24 ^ intValue;
                    int i26 = i24 & intValue;
                    int i27 = ~(i26 & i25 | i25 ^ i26);
                    int i28 = i13 - ~-(-((i23 & i27 | i23 ^ i27) * -272)) - 1;
                    int i29 = ~0x18 & i9;
                    int i30 = ~i29 & (0xffffffe7 | i9);
                    int i31 = i29 & i30 | i30 ^ i29;
                    int i32 = ~i31;
                    int i33 = (i31 | i32) & i32;
                    int i34 = 0xffffffe7 | intValue;
                    int i35 = ~i34;
                    int i36 = (i34 | i35) & i35;
                    int i37 = -~((i33 & i36 | i33 ^ i36) * -272);
                    int i38 = ~(intValue & 0x18 | intValue ^ 0x18);
                    int i39 = i9 ^ i38;
                    int i40 = i38 & i9;
                    int i41 = (i40 & i39 | i39 ^ i40) * 272 + ((i28 ^ i37) + ((i37 & i28) << 1) - 1);
                    int i42 = ~i41 & i7 | ~i7 & i41;
                    int i43 = i41 & i7;
                    int i44 = i43 & i42 | i42 ^ i43;
                    args[1] = i44;
                    ByteBuffer2.dispatch(args, 1482392167, -1482392163, i44);
                    Object[] args2 = new Object[3];
                    // Payload width in bytes, 8, 4, 2 or 1 for i9 of 3 down to 0. It is passed
                    // together with the full long so that ByteBuffer2 writes that many bytes of
                    // it.
                    int i45 = 1 << i9;
                    Long boxedValue = longValue;
                    Integer mask = i45;
                    args2[0] = packet.store;
                    args2[1] = boxedValue;
                    args2[2] = mask;
                    ByteBuffer2.dispatch(args2, -1130400842, 1130400857, i45);
                    int ctr1 = counter;
                    int i46 = ctr1 & 0x37;
                    int i47 = (ctr1 ^ 0x37 | i46) << 1;
                    int i48 = -((ctr1 | 0x37) & ~i46);
                    int i49 = ((i47 | i48) << 1) - (i48 ^ i47);
                    state = i49 % 128;
                    if (i49 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
            // Returns TRUE or FALSE depending on an int from a ByteBuffer2 call on the store (keys
            // 1761804901 and -1761804890). Which constant that int is compared with depends on the
            // parity of the shared counters; in the even branch it is 255, the byte case 11
            // writes.
            case 16:
                {
                    Packet packet = (Packet) objArr[0];
                    int ctr = counter;
                    int i7 = ((ctr | 0x53) << 1) - (ctr ^ 0x53);
                    state = i7 % 128;
                    matched: {
                        if (i7 % 2 != 0) {
                            Object[] args = new Object[1];
                            if (((Integer) ByteBuffer2.dispatch(args, 1761804901, -1761804890,
                                    System.identityHashCode(args[0] = packet.store))).intValue() == 15661) {
                                break matched;
                            }
                        } else {
                            Object[] args = new Object[1];
                            if (((Integer) ByteBuffer2.dispatch(args, 1761804901, -1761804890,
                                    System.identityHashCode(args[0] = packet.store))).intValue() == 255) {
                                break matched;
                            }
                        }
                        int st = state;
                        int i8 = st & 0x51;
                        int i9 = (((st | 0x51) & ~i8) + (i8 << 1)) % 128;
                        counter = i9;
                        int i10 = i9 & 0x7d;
                        state = (i10 + (i9 ^ 0x7d | i10)) % 128;
                        // On no match, FALSE is returned and no further ByteBuffer2 call is made.
                        result = Boolean.FALSE;
                        break;
                    }
                    // Runs only after a match, making one more ByteBuffer2 call with argument 1
                    // before TRUE is returned.
                    ByteBuffer2.dispatch(new Object[]{packet.store, 1}, -74139054, 74139067, 1);
                    int ctr1 = counter;
                    int i8 = (ctr1 & 0x5b) + (ctr1 | 0x5b);
                    state = i8 % 128;
                    if (i8 % 2 != 0) {
                        int i9 = 17 / 0;
                    }
                    result = Boolean.TRUE;
                    break;
                }
            // Writes the single byte 159 through the one-byte write call that case 15 also uses.
            case 17:
                {
                    Object[] args = new Object[2];
                    Packet packet = (Packet) objArr[0];
                    state = (counter + 75) % 128;
                    args[0] = packet.store;
                    args[1] = 159;
                    ByteBuffer2.dispatch(args, 1482392167, -1482392163, 159);
                    int ctr = counter;
                    int i7 = (ctr & 0x1c) + (ctr | 0x1c) - 1;
                    state = i7 % 128;
                    if (i7 % 2 != 0) {
                        int i8 = 63 / 0;
                    }
                    break;
                }
            // Writes an entire array through case 6 (keys sum to 6) with offset 0 and the array's
            // length. This passes the same slice layout that writeBytes reads.
            case 18:
                {
                    Object[] args = new Object[4];
                    args[0] = (Packet) objArr[0];
                    byte[] data = (byte[]) objArr[1];
                    int st = state;
                    int i7 = st ^ 0x17;
                    int i8 = (st & 0x17 | i7) << 1;
                    int i9 = -i7;
                    counter = (((i8 | i9) << 1) - (i8 ^ i9)) % 128;
                    int length = data.length;
                    args[1] = data;
                    args[2] = zero;
                    args[3] = length;
                    dispatch(args, 1032248430, -1032248424, 0);
                    int ctr = counter;
                    int i10 = ctr & 0x67;
                    int i11 = ctr ^ 0x67 | i10;
                    int i12 = (i10 & i11) + (i11 | i10);
                    state = i12 % 128;
                    if (i12 % 2 != 0) {
                        int i13 = 29 / 0;
                    }
                    break;
                }
            // Decodes a value from a header byte that the caller has already read, passed as
            // objArr[1]. Cases 9 and 12 rely on the same low-five-bit rules.
            case 19:
                {
                    Packet packet = (Packet) objArr[0];
                    int intValue = ((Number) objArr[1]).intValue();
                    int st = state;
                    int i7 = (st & 0x15) + (st | 0x15);
                    counter = i7 % 128;
                    int i8;
                    small: {
                        if (i7 % 2 == 0) {
                            i8 = intValue & 3;
                            if (i8 >= 95) {
                                break small;
                            }
                        } else {
                            // Only the low five bits matter here, so the category in the upper
                            // bits never changes the decoded value.
                            i8 = intValue & 0x1f;
                            if (i8 >= 24) {
                                break small;
                            }
                        }
                        // Values below 24 come from the header alone, and no bytes are read from
                        // the store.
                        long value = i8;
                        int i9 = ~intValue;
                        int i10 = 0xb2d8286a & i9 | i9 ^ 0xb2d8286a;
                        int i11 = ~i10;
                        int i12 = (i10 | i11) & i11;
                        int i13 = 0x1235381 & i12;
                        int i14 = (i12 | 0x1235381) & ~i13;
                        int i15 = (i14 & i13 | i14 ^ i13) * -108;
                        int i16 = (~i15 & 0x7db60e21 | 0x8249f1de & i15) + ((i15 & 0x7db60e21) << 1);
                        int i17 = ~(0x6e94ac76 & intValue | 0x6e94ac76 ^ intValue);
                        int i18 = i17 ^ 0x22902862;
                        int i19 = i17 & 0x22902862;
                        int i20 = i19 & i18 | i18 ^ i19;
                        int i21 = i9 ^ 0x916b5389;
                        int i22 = 0x916b5389 & i9;
                        int i23 = ~(i22 & i21 | i21 ^ i22);
                        int i24 = ~i23 & i20 | ~i20 & i23;
                        int i25 = i20 & i23;
                        int i26 = -~((i25 & i24 | i24 ^ i25) * 54);
                        int i27 = intValue ^ 0x22902862;
                        int i28 = intValue & 0x22902862;
                        int i29 = (i27 & i28 | i27 ^ i28) * 54 + (((i16 | i26) << 1) - (i26 ^ i16) - 1);
                        int i30 = ~(0x93d3aa16 | intValue);
                        int i31 = 0x6d7ed135 & i30;
                        int i32 = (i30 | 0x6d7ed135) & ~i31;
                        int i33 = 209347455 - ~-(-((i32 & i31 | i32 ^ i31) * -948));
                        int i34 = ~i33 + (i33 << 1);
                        int i35 = i9 & (intValue | i9);
                        int i36 = ~0x4c8 & i35;
                        int i37 = (i35 | 0xfffffb37) & ~i36;
                        int i38 = i37 & i36 | i37 ^ i36;
                        int i39 = ~i38;
                        int i40 = -(-(((i38 | i39) & i39) * -948));
                        int i41 = i34 & i40;
                        int i42 = (i40 | i34) & ~i41;
                        int i43 = i41 << 1;
                        int i44 = ((i42 | i43) << 1) - (i42 ^ i43);
                        if (i29 <= ((i44 | 0x6be38e18) << 1) - (0x6be38e18 ^ i44)) {
                            throw null;
                        }
                        result = value;
                        break;
                    }
                    long value;
                    // Low bits of 28 to 31 carry no payload, and the result is -1.
                    if (i8 > 27) {
                        int i9 = st & 7;
                        int i10 = 7 | st;
                        int i11 = ((i9 | i10) << 1) - (i9 ^ i10);
                        counter = i11 % 128;
                        if (i11 % 2 == 0) {
                            throw null;
                        }
                        value = -1L;
                    } else {
                        Object[] args = new Object[2];
                        args[0] = packet.store;
                        int i9 = i8 & 0x17 | ~i8 & ~0x17;
                        int i10 = (i8 & ~0x17) << 1;
                        // The shift is 1 << (low - 24). Tracing the xor and and steps gives 24 →
                        // 1, 25 → 2, 26 → 4 and 27 → 8 bytes; for example, 25 yields ~(25 ^ 23) +
                        // 2*(25 & ~23) = -15 + 16 = 1, so 1 << 1 = 2.
                        int i11 = 1 << ((i9 | i10) << 1) - (i9 ^ i10);
                        args[1] = i11;
                        // Reads a payload of that width from the store through ByteBuffer2 and
                        // returns it as a long.
                        value = ((Long) ByteBuffer2.dispatch(args, -1664542650, 1664542660, i11)).longValue();
                        state = (counter + 71) % 128;
                    }
                    result = value;
                    break;
                }
            // Reads a long written by writeLong. The header must be category 2 with value exactly
            // 8, and then an eight-byte payload is read.
            case 20:
                {
                    Object[] args = new Object[2];
                    Packet packet = (Packet) objArr[0];
                    args[0] = packet;
                    args[1] = two;
                    int st = state;
                    int i7 = st & 9;
                    int i8 = st ^ 9 | i7;
                    counter = ((i7 ^ i8) + ((i8 & i7) << 1)) % 128;
                    // Any other length, including -1 from low bits above 27, ends in a
                    // ConfigException before the store is read further.
                    if (8 != (int) ((Long) dispatch(args, -2032972594, 2032972606, 2)).longValue()) {
                        throw new ConfigException(0);
                    }
                    // Uses the same ByteBuffer2 read call as case 19, with a fixed width of 8.
                    long longValue = ((Long) ByteBuffer2.dispatch(new Object[]{packet.store, 8}, -1664542650, 1664542660, 8)).longValue();
                    int ctr = counter;
                    int i9 = ((ctr | 0x2e) << 1) - (ctr ^ 0x2e);
                    int i10 = ~i9 + (i9 << 1);
                    state = i10 % 128;
                    if (i10 % 2 != 0) {
                        throw null;
                    }
                    result = longValue;
                    break;
                }
            // Reads a flag written by toggleState: the category must be 7, and the low five bits
            // must be 20 for FALSE or 21 for TRUE.
            case 21:
                {
                    Packet packet = (Packet) objArr[0];
                    int ctr = counter;
                    int i7 = (ctr & 5) + (ctr | 5);
                    state = i7 % 128;
                    matched: {
                        int intValue;
                        if (i7 % 2 != 0) {
                            Object[] args = new Object[1];
                            intValue = ((Integer) ByteBuffer2.dispatch(args, -1494747154, 1494747160,
                                    System.identityHashCode(args[0] = packet.store))).intValue();
                            if ((intValue & ~1) + (intValue | 0xfffffffe) != 112) {
                                break matched;
                            }
                        } else {
                            Object[] args = new Object[1];
                            intValue = ((Integer) ByteBuffer2.dispatch(args, -1494747154, 1494747160,
                                    System.identityHashCode(args[0] = packet.store))).intValue();
                            // Category 7 in the top three bits; for example, 245 >> 5 is 7.
                            if (intValue >> 5 != 7) {
                                break matched;
                            }
                        }
                        int i8 = intValue & 0x1f;
                        // 20 and 21 are the only values toggleState writes, so any other low value
                        // is treated as corrupt input.
                        if (i8 != 20) {
                            if (i8 != 21) {
                                throw new ConfigException(0);
                            }
                            int st = state;
                            int i9 = st & 0xd;
                            int i10 = i9 - ~(st ^ 0xd | i9) - 1;
                            counter = i10 % 128;
                            if (i10 % 2 == 0) {
                                throw null;
                            }
                            result = Boolean.TRUE;
                            break;
                        }
                        int st = state;
                        int i9 = st ^ 0x73;
                        int i10 = (st & 0x73) << 1;
                        counter = ((i9 & i10) + (i10 | i9)) % 128;
                        // The low value 20 decodes as FALSE, matching the value written for a
                        // false flag.
                        result = Boolean.FALSE;
                        break;
                    }
                    // Reached when the header's category is not the flag category.
                    throw new ConfigException(0);
                }
            // Reads a category 4 value, which case 5 writes, through case 12 and returns it
            // truncated to int.
            case 22:
                {
                    Object[] args = {(Packet) objArr[0], four};
                    int ctr = counter;
                    int i7 = ctr & 0x1f;
                    state = androidx.navigation.b_2.m((ctr | 0x1f) & ~i7, ~(i7 << 1), 1, 128);
                    // Keys sum to 12. The long from case 12 is cast to int, so values above
                    // Integer.MAX_VALUE wrap.
                    int i8 = (int) ((Long) dispatch(args, -2032972594, 2032972606, 4)).longValue();
                    counter = (state + 61) % 128;
                    result = i8;
                    break;
                }
            // Runs for any key sum outside 1 to 22, including 0. It writes one byte through the
            // one-byte write call, 191 or 32015 depending on the parity of counter.
            default:
                {
                    Packet packet = (Packet) objArr[0];
                    int ctr = counter;
                    int i7 = ctr ^ 0x3f;
                    int i8 = ((ctr & 0x3f | i7) << 1) - i7;
                    state = i8 % 128;
                    if (i8 % 2 != 0) {
                        ByteBuffer2.dispatch(new Object[]{packet.store, 32015}, 1482392167, -1482392163, 32015);
                    } else {
                        ByteBuffer2.dispatch(new Object[]{packet.store, 191}, 1482392167, -1482392163, 191);
                    }
                    int ctr1 = counter;
                    int i9 = ctr1 & 0x71;
                    int i10 = (ctr1 | 0x71) & ~i9;
                    int i11 = i9 << 1;
                    state = ((i10 ^ i11) + ((i10 & i11) << 1)) % 128;
                    break;
                }
        }
        return (Serializable) result;
    }

    /**
     * Reads a length header through case 12, expecting category 5 or 3 depending on the parity of
     * the shared counters, and then reads that many bytes from the store. Returns the bytes as a
     * byte[].
     */
    public static Object loadBytes(Object[] objArr) {
        Packet packet = (Packet) objArr[0];
        int st = state;
        int i = (st & 0x54) + (st | 0x54);
        int i1 = ~i + (i << 1);
        counter = i1 % 128;
        Serializable serializable;
        if (i1 % 2 == 0) {
            Object[] args = new Object[2];
            // The length is cast to int before being handed to ByteBuffer2, so a decoded -1 or a
            // very large length is passed on unchanged as an int.
            int i2 = (int) ((Long) dispatch(new Object[]{packet, 5}, -2032972594, 2032972606, 5)).longValue();
            args[0] = packet.store;
            args[1] = i2;
            serializable = ByteBuffer2.dispatch(args, -787215036, 787215043, i2);
        } else {
            Object[] args = new Object[2];
            int i2 = (int) ((Long) dispatch(new Object[]{packet, 3}, -2032972594, 2032972606, 3)).longValue();
            args[0] = packet.store;
            args[1] = i2;
            serializable = ByteBuffer2.dispatch(args, -787215036, 787215043, i2);
        }
        // ByteBuffer2 is expected to return a byte[] here; any other type fails this cast with a
        // ClassCastException.
        byte[] data = (byte[]) serializable;
        int i2 = state + 49;
        counter = i2 % 128;
        if (i2 % 2 == 0) {
            throw null;
        }
        return data;
    }

    /**
     * Writes a header of category 2 with value 8 and then the eight-byte long. The fixed header
     * lets case 20 check the length before reading.
     */
    public static void writeLong(Object[] objArr) {
        Object[] args = new Object[3];
        Object[] lengthArgs = new Object[3];
        Packet packet = (Packet) objArr[0];
        lengthArgs[0] = packet;
        long longValue = ((Number) objArr[1]).longValue();
        int ctr = counter;
        int i = ctr & 7;
        int i1 = ctr ^ 7 | i;
        state = ((i ^ i1) + ((i1 & i) << 1)) % 128;
        // Category 2 with value 8 fits in one header byte: 2 << 5 | 8 gives 72.
        lengthArgs[1] = 2;
        lengthArgs[2] = 8L;
        dispatch(lengthArgs, 1083237109, -1083237094, 2);
        args[0] = packet.store;
        args[1] = longValue;
        args[2] = 8;
        // Sends the store, the long and a width of 8 through the same payload call case 15 uses
        // after a long header.
        ByteBuffer2.dispatch(args, -1130400842, 1130400857, 8);
        int ctr1 = counter;
        int i2 = ctr1 & 0x33;
        int i3 = ((ctr1 ^ 0x33 | i2) << 1) - ((ctr1 | 0x33) & ~i2);
        state = i3 % 128;
        if (i3 % 2 != 0) {
            throw null;
        }
    }

    /**
     * Writes a signed long from objArr[1]. Non-negative values go out as category 0 unchanged;
     * negative values go out as category 1.
     */
    public static void writeSigned(Object[] objArr) {
        Packet packet = (Packet) objArr[0];
        Integer one = 1;
        long longValue = ((Number) objArr[1]).longValue();
        int ctr = counter;
        int i = ctr & 0x49;
        int i1 = ctr ^ 0x49 | i;
        state = ((i ^ i1) + ((i & i1) << 1)) % 128;
        // Zero counts as non-negative, so it is written as category 0 with value 0 in one byte.
        if (longValue < 0L) {
            int i2 = ctr & 0x43;
            int i3 = ((ctr ^ 0x43 | i2) << 1) - ((ctr | 0x43) & ~i2);
            state = i3 % 128;
            if (i3 % 2 != 0) {
                // Which form of the negative value is written depends on the parity of state.
                // ~longValue is never negative here: for example, -1 gives 0 and -5 gives 4, and
                // case 9 reverses this with another complement.
                dispatch(new Object[]{packet, one, longValue / -1L}, 1083237109, -1083237094, 1);
            } else {
                dispatch(new Object[]{packet, one, ~longValue}, 1083237109, -1083237094, 1);
            }
            int ctr1 = counter;
            int i4 = ctr1 & 0x47;
            int i5 = (ctr1 ^ 0x47 | i4) << 1;
            int i6 = -((ctr1 | 0x47) & ~i4);
            int i7 = (i5 ^ i6) + ((i6 & i5) << 1);
            state = i7 % 128;
            if (i7 % 2 != 0) {
                int i8 = 16 / 0;
            }
            return;
        }
        // Category 0, so the value is stored as given; for example, 5 becomes the single byte 5.
        dispatch(new Object[]{packet, 0, longValue}, 1083237109, -1083237094, 0);
        int i2 = state + 72;
        counter = (~i2 + (i2 << 1)) % 128;
    }

    /**
     * Writes a slice of a byte array. objArr holds the Packet, the array, a start offset and a
     * length.
     */
    public static void writeBytes(Object[] objArr) {
        Object[] args = new Object[4];
        Object[] lengthArgs = new Object[3];
        Packet packet = (Packet) objArr[0];
        lengthArgs[0] = packet;
        byte[] data = (byte[]) objArr[1];
        int intValue = ((Number) objArr[2]).intValue();
        int intValue2 = ((Number) objArr[3]).intValue();
        int st = state;
        counter = androidx.navigation.b_2.o(st & 0x58, st | 0x58, 1, 128);
        // Category 3 header carrying the slice length. It is written before the bytes so a reader
        // knows how many follow; the offset itself is not recorded.
        lengthArgs[1] = 3;
        lengthArgs[2] = (long) intValue2;
        dispatch(lengthArgs, 1083237109, -1083237094, 3);
        args[0] = packet.store;
        args[1] = data;
        args[2] = intValue;
        args[3] = intValue2;
        // Copies the slice from intValue for intValue2 bytes into the store, using the same
        // ByteBuffer2 call as case 1.
        ByteBuffer2.dispatch(args, -169958422, 169958422, intValue);
        int i = state + 37;
        counter = i % 128;
        if (i % 2 == 0) {
            throw null;
        }
    }

    /**
     * Wraps an existing buffer instead of creating one, so reads and writes through this Packet
     * act on that buffer.
     */
    public Packet(ByteBuffer2 storeIn) {
        // A null buffer is rejected here with a NullPointerException, so it cannot fail later in
        // dispatch.
        Objects.requireNonNull(storeIn);
        this.store = storeIn;
    }

    /**
     * Unlike the other constructors, this one leaves store null, so any encode or decode on the
     * instance fails until store is assigned.
     */
    public Packet(int i) {}
}
