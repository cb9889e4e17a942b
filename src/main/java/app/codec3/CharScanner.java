/*
 * Walks a CharSequence with a mutable position, offering four operations through one static
 * dispatch: finding the next index holding either of two characters, reading the next character,
 * consuming an expected character, and turning a run of characters into a number through
 * FrameCodec.dispatch. The three keys reduce to a selector that picks the operation. args[0] holds
 * the scanner and later entries carry operands. Results come back boxed as Object: an Integer
 * index or character code, a Boolean, or an Integer parsed value. The operations also step the
 * static counters state and lastState modulo 128, which all scanners share.
 */
package app.codec3;

/**
 * Cursor over a character sequence. The operations are selected by the keys passed to {@link #dispatch}.
 */
public final class CharScanner {
    /**
     * Static counters shared by every scanner. The operations add fixed amounts to one counter and
     * store the sum modulo 128 in the other, and the parity of these sums decides branches inside
     * the operations.
     */
    public static int state = 1;
    public static int lastState;

    /**
     * Never reassigned after construction; every operation reads its characters from here.
     */
    public final CharSequence text;
    /**
     * Starts at 0 as an int field default. The search leaves it unchanged, while reading, a
     * successful consume and parsing move it.
     */
    public int position;

    /**
     * Only the reference is kept, so later changes to a mutable CharSequence show up in subsequent
     * reads.
     */
    public CharScanner(CharSequence text) {
        this.text = text;
    }

    /**
     * The keys map to selector 1 for the two-character search, 2 for parsing, 3 for consuming an
     * expected character, and any other value for reading the next character. Key combinations
     * that are not recognised therefore fall through to the read operation instead of failing.
     */
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        int i3 = ~key2;
        int i4 = ~key3;
        int i5 = ~key1;
        int selector = (~(key1 | key3) | (~(i3 | key3) | ~(i5 | i4))) * 959
                + (~(key2 | key1) * -959 + ((~(i3 | i4) | ~(i5 | key3) | ~(i4 | key1)) * 959 + (key2 * -958 + key1 * -958)));
        if (selector == 1) {
            // index of the next occurrence of either character from the position on, or -1
            CharScanner scanner = (CharScanner) args[0];
            // Both targets are compared with char values, so a target outside 0 to 65535 never
            // matches any character.
            int target = ((Number) args[1]).intValue();
            int otherTarget = ((Number) args[2]).intValue();
            // The values from here to the comparison below come from target alone; otherTarget and
            // the text play no part in that test.
            int i7 = ~target;
            int i8 = (i7 | target) & i7;
            int i9 = ~i8 & 0xb8c53fbb | 0x473ac044 & i8;
            int i10 = i8 & 0xb8c53fbb;
            int i11 = i10 & i9 | i9 ^ i10;
            int i12 = i11 ^ 0x3124d12b;
            int i13 = i11 & 0x3124d12b;
            int i14 = ~(i13 & i12 | i12 ^ i13);
            int i15 = 0x773ed16f & i7 | 0x88c12e90 & target;
            int i16 = 0x773ed16f & target;
            int i17 = ~(i16 & i15 | i15 ^ i16);
            int i18 = i14 & i17;
            int i19 = (i14 | i17) & ~i18;
            int i20 = -(-((i19 & i18 | i19 ^ i18) * -302));
            int i21 = 0x863fa0ed & i20;
            int i22 = i20 ^ 0x863fa0ed | i21;
            int i23 = (i21 ^ i22) + ((i22 & i21) << 1);
            int i24 = -~(~(0xb9e5ffbb & target | (0xb9e5ffbb & i7 | 0x461a0044 & target)) * -604);
            int i25 = (i23 & i24) + (i24 | i23) - 1;
            int i26 = 0x3124d12b & i7 | 0xcedb2ed4 & target;
            int i27 = 0x3124d12b & target;
            int i28 = ~(i26 & i27 | i26 ^ i27);
            int i29 = 0x3004112b & i28;
            int i30 = (i28 | 0x3004112b) & ~i29;
            int i31 = -~((i30 & i29 | i30 ^ i29) * 302);
            int i32 = -2 - ~((i25 ^ i31) + ((i31 & i25) << 1));
            int i33 = 0xfcbdbf93 ^ i7;
            int i34 = 0xfcbdbf93 & i7;
            int i35 = ~(i34 & i33 | i33 ^ i34);
            int i36 = i35 & 0x70800e90;
            int i37 = (i35 | 0x70800e90) & ~i36;
            int i38 = i37 & i36 | i37 ^ i36;
            int i39 = 0x8b7be06c & target;
            int i40 = ~i39 & (0x8b7be06c | target);
            int i41 = ~(i39 & i40 | i40 ^ i39);
            int i42 = ~i41 & i38 | ~i38 & i41;
            int i43 = i38 & i41;
            int i44 = -(-((i43 & i42 | i42 ^ i43) * -68));
            int i45 = 0x748836a7 & i44;
            int i46 = (0x748836a7 ^ i44 | i45) << 1;
            int i47 = -((i44 | 0x748836a7) & ~i45);
            int i48 = (i46 & i47) + (i47 | i46);
            int i49 = 0xf8b9ae90 ^ i7 | 0xf8b9ae90 & i7;
            int i50 = -~(~(0x8b7be06c & i49 | i49 ^ 0x8b7be06c) * -68);
            int i51 = ((i48 | i50) << 1) - (i50 ^ i48);
            int i52 = ~i51 + (i51 << 1);
            int i53 = 0x74841f93 & i7;
            int i54 = ~((i7 | 0x74841f93) & ~i53 | i53);
            int i55 = 0xf8b9ae90 & i54;
            int i56 = (i54 | 0xf8b9ae90) & ~i55;
            int i57 = -(-((i56 & i55 | i56 ^ i55) * 68));
            int i58 = i52 & i57;
            int i59 = i57 ^ i52 | i58;
            if (i32 <= (i58 ^ i59) + ((i59 & i58) << 1)) {
                int index = scanner.position;
                scanner.text.length();
                throw null;
            }
            // The search starts at the current position and never writes it back, so repeated
            // calls return the same index until another operation moves the scanner.
            int index = scanner.position;
            int length = scanner.text.length();
            int snapshot = state;
            lastState = androidx.navigation.b_2.n(snapshot & 0x3e, snapshot | 0x3e, -1, 128);
            // The loop stops at the first index whose character equals target or otherTarget: for
            // text "a,b;" at position 0 with target ';' and otherTarget ',', the result is 1.
            while (index < length) {
                // Nothing in the loop writes state, so this sum is the same on every pass;
                // lastState becomes (state + 95) modulo 128.
                int i60 = state + 95;
                lastState = i60 % 128;
                found: {
                    char charAt;
                    if (i60 % 2 != 0) {
                        charAt = scanner.text.charAt(index);
                        int i61 = 60 / 0;
                        if (charAt == target) {
                            // Leaving the labelled block skips the increment and goes straight to
                            // the return of the current index.
                            break found;
                        }
                    } else {
                        charAt = scanner.text.charAt(index);
                        if (charAt == target) {
                            break found;
                        }
                    }
                    int current = state;
                    // Doubling the OR and subtracting the XOR adds two ints, so lastState becomes
                    // state plus 0x25 modulo 128; with state 1 that is 38.
                    int i61 = (current | 0x25) << 1;
                    int i62 = -(current & ~0x25 | ~current & 0x25);
                    lastState = (((i61 | i62) << 1) - (i61 ^ i62)) % 128;
                    // A character equal to otherTarget also falls out of the labelled block, so
                    // either match ends the search the same way.
                    if (charAt != otherTarget) {
                        // i65 equals index plus 0x11. Then (i65 & ~0xe) + (i65 | 0xfffffff1)
                        // equals i65 - 15, and -2 - ~x equals x - 1, so index grows by exactly
                        // one: index 3 gives i65 20, then 5, then 4.
                        int i63 = index & 0x11;
                        int i64 = -(-(index ^ 0x11 | i63));
                        int i65 = (i63 ^ i64) + ((i64 & i63) << 1);
                        index = -2 - ~((i65 & ~0xe) + (i65 | 0xfffffff1));
                        // Before the next pass, lastState becomes (state + 93) modulo 128.
                        lastState = (((current | 0x5d) << 1) - (current ^ 0x5d)) % 128;
                        continue;
                    }
                }
                int current = state;
                // Before the matching index is returned, lastState records state plus 0x31 modulo
                // 128.
                int i61 = current & ~0x31 | ~current & 0x31;
                int i62 = (current & 0x31) << 1;
                lastState = (((i61 | i62) << 1) - (i62 ^ i61)) % 128;
                return index;
            }
            int current = state;
            // Reached when no character from the position to the end matched, including a position
            // already at or past the end; lastState becomes (state + 63) modulo 128.
            int i60 = (current & 0x3f) + (current | 0x3f);
            lastState = i60 % 128;
            if (i60 % 2 != 0) {
                int i61 = 0 / 0;
            }
            // Valid indices are never negative, so -1 cannot be mistaken for a match.
            return -1;
        }
        Object result;
        if (selector != 2) {
            if (selector != 3) {
                // next character, moving the position past it, or -1 at the end
                CharScanner scanner = (CharScanner) args[0];
                int last = lastState;
                // Reading starts by setting state to (lastState + 15) modulo 128.
                state = ((last ^ 0xf) + ((last & 0xf) << 1)) % 128;
                int index = scanner.position;
                CharSequence text = scanner.text;
                // The check uses the current length, so a position at or past the end returns -1
                // and leaves the position as it is.
                if (index < text.length()) {
                    int snapshot = state;
                    int i7 = snapshot & ~7 | ~snapshot & 7;
                    int i8 = -(-((snapshot & 7) << 1));
                    // XOR plus doubled AND is addition, so lastState becomes state plus 7 modulo
                    // 128.
                    lastState = ((i7 & i8) + (i8 | i7)) % 128;
                    // The new position is derived from this old index and the identity hash of the
                    // scanner.
                    int pos = scanner.position;
                    int hash = System.identityHashCode(scanner);
                    int i9 = ~pos;
                    int i10 = (i9 | pos) & i9;
                    int i11 = ~hash;
                    int i12 = ~(i10 & i11 | i10 ^ i11);
                    int i13 = i12 & ~1 | 0xfffffffe ^ i12;
                    int i14 = pos & i11 | hash & i9;
                    int i15 = pos & hash;
                    int i16 = ~(i14 & i15 | i14 ^ i15);
                    int i17 = i13 & i16;
                    int i18 = (i13 | i16) & ~i17;
                    int i19 = -564 - ~-(-(pos * 565)) - ~((i18 & i17 | i18 ^ i17) * -564);
                    int i20 = pos & 1;
                    int i21 = ~1 & i9 | i20;
                    int i22 = ~1 & pos;
                    int i23 = i21 & i22 | i21 ^ i22;
                    int i24 = i23 & hash;
                    int i25 = -2 - ~(~i19 + (i19 << 1) - ~-(-(~(~i24 & (i23 | hash) | i24) * 1128)));
                    int i26 = (hash | i11) & i11;
                    int i27 = ~i26 & ~1 | i26 & 1;
                    int i28 = ~1 & i26;
                    int i29 = i28 & i27 | i27 ^ i28;
                    int i30 = ~i29;
                    int i31 = (i29 | i30) & i30;
                    int i32 = i9 & 1 | i22;
                    int i33 = ~(i32 & i20 | i32 ^ i20);
                    int i34 = i31 & i33;
                    int i35 = (i31 | i33) & ~i34;
                    int i36 = -(-((i35 & i34 | i35 ^ i34) * 564));
                    int i37 = i25 & i36;
                    int i38 = (i25 ^ i36 | i37) << 1;
                    int i39 = -((i25 | i36) & ~i37);
                    scanner.position = (i38 & i39) + (i39 | i38);
                    // The character is read at pos, the index captured before the position was
                    // reassigned.
                    char charAt = text.charAt(pos);
                    int lastNow = lastState;
                    // i40 is lastState plus 77, and its remainder modulo 128 becomes state.
                    int i40 = ((lastNow | 0x4e) << 1) - (lastNow ^ 0x4e) - 1;
                    state = i40 % 128;
                    if (i40 % 2 == 0) {
                        int i41 = 1 / 0;
                    }
                    // The char widens to its unsigned code in the range 0 to 65535, so it never
                    // collides with the -1 end marker.
                    result = (int) charAt;
                } else {
                    int lastNow = lastState;
                    int i7 = lastNow & 1;
                    int i8 = (lastNow | 1) & ~i7;
                    int i9 = i7 << 1;
                    // With nothing left to read, state becomes lastState plus 1 modulo 128.
                    state = ((i8 & i9) + (i8 | i9)) % 128;
                    result = -1;
                }
            } else {
                // moves past the expected character if it is the next one
                CharScanner scanner = (CharScanner) args[0];
                // The value is compared with a char, so only values from 0 to 65535 can match.
                int expected = ((Number) args[1]).intValue();
                int snapshot = state;
                int i7 = snapshot & 0x29;
                // i8 equals state plus 0x29; its remainder modulo 128 goes to lastState, and its
                // parity picks the path.
                int i8 = i7 + (snapshot ^ 0x29 | i7);
                lastState = i8 % 128;
                if (i8 % 2 != 0) {
                    int index = scanner.position;
                    scanner.text.length();
                    throw null;
                }
                // A position at or past the end goes straight to the false result without reading
                // a character.
                if (scanner.position < scanner.text.length()) {
                    int current = state;
                    // lastState becomes state plus 0x43 modulo 128.
                    int i9 = (current & 0x43) + (current | 0x43);
                    lastState = i9 % 128;
                    if (i9 % 2 != 0) {
                        scanner.text.charAt(scanner.position);
                        throw null;
                    }
                    // On a match the position is advanced and TRUE is returned; a mismatch leaves
                    // the position unchanged.
                    if (scanner.text.charAt(scanner.position) == expected) {
                        int index = scanner.position;
                        int i10 = -407 - ~-~-(-(index * 407));
                        int i11 = ~index;
                        int i12 = ~expected;
                        int i13 = ~(i11 ^ expected | i11 & expected);
                        int i14 = i12 ^ 1;
                        int i15 = i12 & 1;
                        int i16 = i14 & i15 | i14 ^ i15;
                        int i17 = i16 & index;
                        int i18 = (i16 | index) & ~i17 | i17;
                        int i19 = ~i18;
                        int i20 = (i18 | i19) & i19;
                        int i21 = (i13 & i20 | i13 ^ i20) * -406;
                        int i22 = (i11 | index) & i11;
                        int i23 = ~i12;
                        int i24 = i22 & i23 | ~i22 & i12;
                        int i25 = i22 & i12;
                        int i26 = i25 & i24 | i24 ^ i25;
                        int i27 = i26 & 1 | i26 ^ 1;
                        int i28 = ~i27;
                        int i29 = -2 - ~((i10 & i21) + (i10 | i21) - ~-~(((i27 | i28) & i28) * -406) - 1);
                        int i30 = ~(expected & ~1 | 0xfffffffe ^ expected);
                        int i31 = i12 & i11 | index & i23;
                        int i32 = index & i12;
                        int i33 = ~(i32 & i31 | i31 ^ i32);
                        int i34 = ~i33 & i30 | ~i30 & i33;
                        int i35 = i30 & i33;
                        int i36 = -(-((i35 & i34 | i34 ^ i35) * 406));
                        int i37 = i29 ^ i36;
                        int i38 = (i36 & i29) << 1;
                        scanner.position = ((i37 | i38) << 1) - (i38 ^ i37);
                        int latest = state;
                        int i39 = latest & 0x7d;
                        lastState = androidx.navigation.b_2.m(i39, ~(latest ^ 0x7d | i39), 1, 128);
                        return Boolean.TRUE;
                    }
                }
                int i9 = ~expected;
                int i10 = ~i9 & 0xbad71d1a | 0x4528e2e5 & i9;
                int i11 = 0xbad71d1a & i9;
                int i12 = i10 & i11 | i10 ^ i11;
                int i13 = -(-(~(i12 & 0xa9c2c2ca | i12 ^ 0xa9c2c2ca) * 433));
                int i14 = 0x172f5804 & i13;
                int i15 = 0x563d3d35 & expected;
                int i16 = (0x563d3d35 | expected) & ~i15;
                int i17 = ~(i16 & i15 | i16 ^ i15);
                int i18 = (i17 & 0xbad71d1a | 0xbad71d1a ^ i17) * -433 + (i14 - ~(i13 ^ 0x172f5804 | i14) - 1);
                int i19 = ~(0xbad71d1a | expected);
                int i20 = i19 & 0x12151d10;
                int i21 = (i19 | 0x12151d10) & ~i20;
                int i22 = -(-((i21 & i20 | i21 ^ i20) * 433));
                int i23 = (i18 ^ i22) + ((i18 & i22) << 1);
                int i24 = 0x18f6afbb ^ expected | 0x18f6afbb & expected;
                int i25 = ~i24;
                int i26 = (i24 | i25) & i25;
                int i27 = 0x18168f39 | i9;
                int i28 = i27 ^ 0xe70b5c45;
                int i29 = i27 & 0xe70b5c45;
                int i30 = i29 & i28 | i28 ^ i29;
                int i31 = ~i30;
                int i32 = (i30 | i31) & i31;
                int i33 = -~-(-((i26 & i32 | (~i32 & i26 | ~i26 & i32)) * 920));
                int i34 = i9 & (i9 | expected);
                int i35 = 0x18f4a3ba & i34;
                int i36 = ~((0x18f4a3ba | i34) & ~i35 | i35);
                int i37 = ((0xf33ed83 | i33) << 1) - (i33 ^ 0xf33ed83) - 1
                        - ~-~((i36 & 0xe7095044 | 0xe7095044 ^ i36) * 920) - 2;
                int i38 = ~i34 & 0x18f6afbb | i34 & 0xe7095044;
                int i39 = i34 & 0x18f6afbb;
                int i40 = ~(i39 & i38 | i38 ^ i39);
                int i41 = 0xfffdf3fe ^ expected;
                int i42 = ~0x20c01 & expected;
                int i43 = i42 & i41 | i41 ^ i42;
                int i44 = ~i43;
                int i45 = (i43 | i44) & i44;
                int i46 = i40 & i45 | i40 ^ i45;
                int i47 = ~(expected | 0xff1fdf7d);
                int i48 = ~i47 & i46 | ~i46 & i47;
                int i49 = i47 & i46;
                int i50 = -(-((i49 & i48 | i48 ^ i49) * 920));
                int i51 = ~i50 & i37 | ~i37 & i50;
                int i52 = -(-((i50 & i37) << 1));
                if (i23 <= ((i51 | i52) << 1) - (i52 ^ i51)) {
                    int i53 = 53 / 0;
                }
                // Both a mismatched character and an exhausted sequence end here with FALSE and an
                // unchanged position.
                result = Boolean.FALSE;
            }
        } else {
            // parses a sub-sequence starting at the position into a number and moves the position on
            Object[] parseArgs = new Object[2];
            CharScanner scanner = (CharScanner) args[0];
            // Together with the starting index, count determines the end of the sub-sequence and
            // the new position.
            int count = ((Number) args[1]).intValue();
            int snapshot = state;
            int i7 = snapshot & 0x25;
            int i8 = (snapshot ^ 0x25 | i7) << 1;
            int i9 = -((snapshot | 0x25) & ~i7);
            // lastState becomes state plus 0x25 modulo 128; state is written back at the end of
            // this operation.
            lastState = ((i8 & i9) + (i9 | i8)) % 128;
            // The text and index are captured before parsing, so the sub-sequence starts where the
            // position stood on entry.
            CharSequence text = scanner.text;
            int index = scanner.position;
            int i10 = count * -1529;
            int i11 = index * -764;
            int i12 = i10 & i11;
            int i13 = -(-(i10 ^ i11 | i12));
            int i14 = ((i12 | i13) << 1) - (i13 ^ i12);
            int i15 = ~count;
            int i16 = ~index;
            int i17 = i15 & i16;
            int i18 = ~i17 & (i15 | i16);
            int i19 = i18 & i17 | i18 ^ i17;
            int i20 = (i15 | count) & i15;
            int i21 = ~i20;
            int i22 = ~i19;
            int i23 = ~(i19 & i21 | i20 & i22 | i19 & i20);
            int i24 = i15 ^ index | i15 & index;
            int i25 = i24 & i15 | ~i24 & count;
            int i26 = i24 & count;
            int i27 = i25 ^ i26 | i26 & i25;
            int i28 = ~i27;
            int i29 = (i27 | i28) & i28;
            int i30 = ~i29 & i23 | ~i23 & i29;
            int i31 = i29 & i23;
            int i32 = i16 ^ count;
            int i33 = i16 & count;
            int i34 = i15 & i20;
            int i35 = -2 - ~((i31 & i30 | i30 ^ i31 | ~(i32 & i33 | i32 ^ i33 | count)) * 765 + i14
                    - ~-~((~(i15 ^ i16 | i17) | ~(i15 ^ i20 | i34)) * 1530) - 1);
            int i36 = i15 & count;
            int i37 = ~(i15 ^ count | i36);
            int i38 = i22 & count | i19 & i15;
            int i39 = i19 & count;
            int i40 = ~(i38 & i39 | i38 ^ i39);
            int i41 = (i37 & i40 | i37 ^ i40) * 765;
            int i42 = i35 & i41;
            // subSequence throws IndexOutOfBoundsException if the computed end is below index or
            // beyond the text length.
            parseArgs[0] = text.subSequence(index, ((i35 | i41) & ~i42) - ~(i42 << 1) - 1);
            // The long -1 is passed alongside the characters as the second argument to
            // FrameCodec.dispatch.
            parseArgs[1] = -1L;
            // FrameCodec.dispatch must return a Long, and the int cast keeps only its low 32 bits.
            // The current time in milliseconds, narrowed to int, goes in as the third key.
            int value = (int) ((Long) FrameCodec.dispatch(parseArgs, 199169411, -199169409, (int) System.currentTimeMillis())).longValue();
            // The position is read again after parsing, so the new position is computed from its
            // value once FrameCodec.dispatch has returned.
            int pos = scanner.position;
            int i44 = count * 569;
            int i45 = -~(pos * 569);
            int i46 = (i44 & i45) + (i44 | i45) - 1;
            int i47 = ~pos;
            int i48 = ~i47;
            int i49 = i15 & i47;
            int i50 = ~i49 & (i15 | i47);
            int i51 = ~(i50 & i49 | i50 ^ i49);
            int i52 = ~i34 & (i15 | i20) | i34;
            int i53 = ~i52;
            int i54 = (i52 | i53) & i53;
            int i55 = i51 & i54 | i51 ^ i54;
            int i56 = (i47 | pos) & i47;
            int i57 = i56 ^ i15 | i56 & i15;
            int i58 = ~i57;
            int i59 = i58 & (i57 | i58);
            int i60 = (i59 & i55 | i55 ^ i59) * -1136 + i46;
            int i61 = count & i21 | i34;
            int i62 = i20 & count;
            int i63 = ~(i61 & i62 | i61 ^ i62);
            int i64 = ~(i56 ^ count | i56 & count);
            int i65 = ~i64 & i63 | ~i63 & i64;
            int i66 = i63 & i64;
            int i67 = i66 & i65 | i65 ^ i66;
            int i68 = ~i15;
            int i69 = count & i68 | i15;
            int i70 = i36 & i69 | i69 ^ i36;
            int i71 = ~(i70 & pos | i70 ^ pos);
            int i72 = i67 ^ i71;
            int i73 = i67 & i71;
            int i74 = (i73 & i72 | i72 ^ i73) * -568;
            int i75 = i60 & i74;
            int i76 = i60 ^ i74 | i75;
            int i77 = (i75 ^ i76) + ((i76 & i75) << 1);
            int i78 = ~i62 & (i20 | count);
            int i79 = ~(i78 & i62 | i78 ^ i62);
            int i80 = ~(pos & i15 | i15 ^ pos);
            int i81 = i79 & i80;
            int i82 = (i79 | i80) & ~i81;
            int i83 = i82 & i81 | i82 ^ i81;
            int i84 = i15 & i48 | i47 & i68;
            int i85 = i84 & i49 | i84 ^ i49;
            int i86 = count & i85 | i85 ^ count;
            int i87 = ~i86;
            int i88 = (i86 | i87) & i87;
            int i89 = i83 & i88;
            int i90 = ((i88 | i83) & ~i89 | i89) * 568;
            int i91 = i77 & i90;
            scanner.position = ((i90 | i77) & ~i91) + (i91 << 1);
            // state becomes lastState plus 35 modulo 128; with lastState 38 that gives 73.
            state = (lastState + 35) % 128;
            // The parsed value is returned boxed as an Integer.
            result = value;
        }
        // Parsing, a failed consume and the read operation all return from here; the search and a
        // successful consume return earlier.
        return result;
    }
}
