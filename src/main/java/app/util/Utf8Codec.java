/*
 * Converts between chars and UTF-8 bytes through one static method, dispatch, whose key arguments
 * pick one of six cases. The encode side packs a char's one to three UTF-8 bytes into an int,
 * writes those bytes to a buffer lowest first, walks a whole sequence char by char, and collects
 * the bytes of a sequence into an array. The decode side reads a lead byte, gets the length of its
 * sequence, and joins that many bytes into one char. The cases call one another through nested
 * dispatch calls, and they share the static fields position and lastValue, which they rewrite as
 * they run.
 */
package app.util;

import app.crypto.ByteBuffer2;

import androidx.navigation.b_2;

import java.io.Serializable;
import java.util.Arrays;

public final class Utf8Codec {
    public static int position = 1;
    public static int lastValue;

    public static Serializable dispatch(Object[] args, int index, int key, int seed) {
        int i3 = ~key;
        int i4 = ~seed;
        int i5 = ~(i3 | index);
        // The operation is selected from the three key arguments.
        switch ((~(index | seed) | i5) * 464
                + ((i3 | (~index | seed)) * -464 + ((~(i4 | index) | (~(i3 | i4) | i5)) * 464 + (key * -463 + index * 465)))) {
            case 1: {
                // Writes the encoded bytes of a character to the buffer, lowest byte first.
                Character ch = (Character) args[0];
                ByteBuffer2 buffer = (ByteBuffer2) args[1];
                int last = lastValue;
                int i9 = (last ^ 0x6f) + ((last & 0x6f) << 1);
                position = i9 % 128;
                if (i9 % 2 == 0) {
                    dispatch(new Object[]{ch}, -889890774, 889890777, (int) System.currentTimeMillis());
                    throw null;
                }
                // The nested dispatch returns the packed bytes as an Integer; widened to long,
                // this value is shifted right 8 bits per pass until nothing is left, so é, packed
                // as 0xA9C3, gives 0xC3 and then 0xA9.
                long encoded = ((Integer) dispatch(new Object[]{ch}, -889890774, 889890777, (int) System.currentTimeMillis())).intValue();
                int current = lastValue;
                int i10 = current & 0x63;
                int i11 = (current | 0x63) & ~i10;
                int i12 = i10 << 1;
                position = (((i11 | i12) << 1) - (i11 ^ i12)) % 128;
                // A packed value of 0 ends the loop at once, so no byte is written for it.
                while (encoded != 0L) {
                    int pos = position;
                    int i13 = pos & 0x57;
                    int i14 = (pos | 0x57) & ~i13;
                    int i15 = i13 << 1;
                    lastValue = (((i14 | i15) << 1) - (i14 ^ i15)) % 128;
                    int value = (int) encoded;
                    // The remaining value, whose low 8 bits are the next UTF-8 byte, is passed to
                    // ByteBuffer2.dispatch together with the buffer.
                    ByteBuffer2.dispatch(new Object[]{buffer, value}, 1482392167, -1482392163, value);
                    encoded >>= 8;
                    position = (lastValue + 9) % 128;
                }
                int pos = position;
                lastValue = b_2.m(pos & ~0x5d | ~pos & 0x5d, ~-(-((pos & 0x5d) << 1)), 1, 128);
                return null;
            }
            case 2: {
                // Encodes a character sequence into a byte array.
                CharSequence charSequence = (CharSequence) args[0];
                ByteBuffer2.SafeByteBuffer safeByteBuffer = new ByteBuffer2.SafeByteBuffer(charSequence.length());
                Serializable invoke;
                try {
                    // The sequence and the buffer go through a nested dispatch that fills the
                    // buffer; a second call on the buffer yields the byte array that is returned.
                    dispatch(new Object[]{charSequence, safeByteBuffer}, -1453161568, 1453161572, (int) System.currentTimeMillis());
                    invoke = (byte[]) ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{safeByteBuffer}, -198894882, 198894884, System.identityHashCode(safeByteBuffer));
                } catch (Throwable th) {
                    try {
                        ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{safeByteBuffer}, 1926565083, -1926565082, System.identityHashCode(safeByteBuffer));
                    } catch (Throwable th2) {
                        th.addSuppressed(th2);
                        throw th;
                    }
                    int last = lastValue;
                    position = b_2.o(last ^ 8, (last & 8) << 1, 1, 128);
                    throw th;
                }
                // On success this final call runs after the bytes were taken, so the returned
                // array was read before it.
                ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{safeByteBuffer}, 1926565083, -1926565082, System.identityHashCode(safeByteBuffer));
                int i9 = position + 23;
                lastValue = i9 % 128;
                if (i9 % 2 != 0) {
                    throw null;
                }
                return invoke;
            }
            case 3: {
                // Packs the UTF-8 bytes of a character into an int, first byte lowest.
                int charValue = ((Character) args[0]).charValue();
                int pos = position;
                int i10 = ((pos | 0x45) << 1) - (pos ^ 0x45);
                int i11 = i10 % 128;
                lastValue = i11;
                // A char below 128 is its own single byte, so 'A' packs to 0x41.
                if (i10 % 2 != 0 ? charValue < 23157 : charValue < 128) {
                    int i12 = pos & 0x75;
                    lastValue = b_2.m((pos ^ 0x75 | i12) << 1, ~-((pos | 0x75) & ~i12), 1, 128);
                } else if (charValue < 2048) {
                    int i12 = i11 ^ 0x2f;
                    int i13 = (i11 & 0x2f | i12) << 1;
                    int i14 = -i12;
                    int i15 = ((i13 & i14) + (i14 | i13)) % 128;
                    position = i15;
                    int i16 = charValue << 8 & 0x3f00 ^ 0x80c0;
                    int i17 = charValue >> 6 & 0x1f;
                    // x & ~y | ~x & y is x ^ y; the two fields share no bits, so it acts as OR.
                    charValue = i17 & ~i16 | ~i17 & i16;
                    int i18 = (i15 & 0x39) + (i15 | 0x39);
                    lastValue = i18 % 128;
                    if (i18 % 2 != 0) {
                        throw null;
                    }
                } else {
                    // From 2048 up, every remaining char, surrogate halves included, takes three
                    // bytes, lowest first: 0xE0 | c >> 12, then 0x80 | (c >> 6 & 0x3F), then 0x80
                    // | (c & 0x3F). The euro sign 0x20AC gives E2 82 AC, packed as 0xAC82E2.
                    int i12 = charValue << 16 & 0x3f0000;
                    charValue = charValue >> 12 & 0xf ^ ((i12 | ~i12 & 0x8080e0) ^ charValue << 2 & 0x3f00);
                    int i13 = ((pos | 0x75) << 1) - (pos ^ 0x75);
                    lastValue = i13 % 128;
                    if (i13 % 2 != 0) {
                        throw null;
                    }
                }
                return charValue;
            }
            case 4: {
                // Encodes each character of the sequence into the buffer.
                CharSequence sequence = (CharSequence) args[0];
                ByteBuffer2 buffer = (ByteBuffer2) args[1];
                int last = lastValue;
                position = b_2.m(last & 0x51, ~-(-(last | 0x51)), 1, 128);
                int charIndex = 0;
                // Visits each char index once; an empty sequence writes nothing.
                while (charIndex < sequence.length()) {
                    int pos = position;
                    int i10 = pos & 0x25;
                    int i11 = -(-(pos ^ 0x25 | i10));
                    lastValue = ((i10 ^ i11) + ((i11 & i10) << 1)) % 128;
                    // Each char is sent with the buffer through a nested dispatch.
                    dispatch(new Object[]{sequence.charAt(charIndex), buffer}, -625634243, 625634244, (int) System.currentTimeMillis());
                    int i12 = charIndex & 1;
                    int i13 = -(-(charIndex | 1));
                    // This bit arithmetic is charIndex + 1: (c & 1) + (c | 1) equals c + 1,
                    // because ((a | b) << 1) - (a ^ b) is a + b; for 4 that is 0 + 5.
                    charIndex = ((i12 | i13) << 1) - (i12 ^ i13);
                    int current = lastValue;
                    int i14 = current & ~7 | ~current & 7;
                    int i15 = (current & 7) << 1;
                    position = (((i14 | i15) << 1) - (i15 ^ i14)) % 128;
                }
                int current = lastValue;
                int i10 = ((current ^ 0x29 | current & 0x29) << 1) - ~-(~current & 0x29 | current & ~0x29) - 1;
                position = i10 % 128;
                if (i10 % 2 == 0) {
                    throw null;
                }
                return null;
            }
            case 5: {
                // Decodes the UTF-8 bytes from start up to end into characters.
                byte[] bytes = (byte[]) args[0];
                int start = ((Number) args[1]).intValue();
                int end = ((Number) args[2]).intValue();
                int i10 = lastValue + 117;
                position = i10 % 128;
                int i11 = i10 % 2;
                // The output is sized to end, not end - start; count is the index of the next free
                // slot.
                char[] chars = new char[end];
                int count = 0;
                while (start < end) {
                    lastValue = (position + 109) % 128;
                    int i13 = start & 1;
                    int i14 = ~i13 & (start | 1);
                    int i15 = -(-(i13 << 1));
                    // next always works out to start + 1, the byte after the lead; for start 3 the
                    // odd path gives (2 ^ 2) + (2 << 1) = 4.
                    int next = (i14 ^ i15) + ((i15 & i14) << 1);
                    byte lead = bytes[start];
                    // A nested dispatch gives the length of the lead byte's sequence; lengths 1, 2
                    // and 3 are joined into one char.
                    int length = ((Integer) dispatch(new Object[]{lead}, -1538900746, 1538900746, (int) System.currentTimeMillis())).intValue();
                    if (length != 1) {
                        if (length == 2) {
                            int i17 = next & ~0x31;
                            int i18 = next ^ 0xffffffce | i17;
                            int i19 = (i17 ^ i18) + ((i17 & i18) << 1);
                            // Two bytes: 5 bits from the lead and 6 from the next; C3 A9 gives (3
                            // << 6) | 0x29 = 0xE9, which is é. start then moves to next + 1, two
                            // bytes past the lead.
                            chars[count] = (char) ((lead & 0x1f) << 6 ^ bytes[next] & 0x3f);
                            int pos = position;
                            int i20 = pos & 0x4f;
                            int i21 = (pos ^ 0x4f | i20) << 1;
                            int i22 = -((pos | 0x4f) & ~i20);
                            lastValue = ((i21 & i22) + (i22 | i21)) % 128;
                            start = (i19 ^ 0x34) + ((i19 & 0x34) << 1) - 1;
                        } else if (length == 3) {
                            int i17 = next - 98;
                            int i18 = (i17 ^ 0x63) + ((i17 & 0x63) << 1);
                            // Three bytes: 4 + 6 + 6 bits, with the third read at next + 1; E2 82
                            // AC gives 0x20AC. start ends at next + 2.
                            int i19 = (lead & 0xf) << 12 | (bytes[next] & 0x3f) << 6;
                            int i20 = (i18 ^ 1 | i18 & 1) << 1;
                            int i21 = -(i18 & ~1 | ~i18 & 1);
                            int i22 = bytes[i18] & 0x3f;
                            chars[count] = (char) (~i19 & i22 | ~i22 & i19);
                            int pos = position;
                            int i23 = pos & 0x65;
                            lastValue = b_2.m((pos | 0x65) & ~i23, ~-(-(i23 << 1)), 1, 128);
                            start = (i20 ^ i21) + ((i20 & i21) << 1);
                        } else {
                            // Any other length skips only the lead byte, and the slot at count
                            // keeps its default char 0.
                            start = next;
                        }
                    } else {
                        // One byte: its value is the char itself.
                        chars[count] = (char) lead;
                        int last = lastValue;
                        int i17 = last & 0x3d;
                        int i18 = last ^ 0x3d | i17;
                        position = ((i17 & i18) + (i18 | i17)) % 128;
                        start = next;
                    }
                    int i17 = count & 0x32;
                    int i18 = -(-(count ^ 0x32 | i17));
                    int i19 = (i17 ^ i18) + ((i18 & i17) << 1);
                    int i20 = i19 & ~0x30;
                    // count ends one higher for each lead byte, whatever its length: count + 0x32
                    // is followed by minus 49.
                    count = i20 + (i19 ^ 0xffffffcf | i20);
                    int last = lastValue;
                    position = (-2 - ~(((last | 0x68) << 1) - (last ^ 0x68))) % 128;
                }
                // When every slot was filled, the array is returned as it is; otherwise a trimmed
                // copy is returned and the work array is overwritten with spaces. Bytes C3 A9 41
                // read from 0 to 3 give count 2, so the copy "éA" is returned.
                if (count == end) {
                    int pos = position;
                    int i13 = (((pos | 0x6f) << 1) - (pos ^ 0x6f)) % 128;
                    lastValue = i13;
                    position = ((i13 ^ 0x35) + ((i13 & 0x35) << 1)) % 128;
                    return chars;
                }
                Serializable copy = Arrays.copyOf(chars, count);
                Arrays.fill(chars, ' ');
                int i13 = position + 51;
                lastValue = i13 % 128;
                if (i13 % 2 != 0) {
                    int i14 = 95 / 0;
                }
                return copy;
            }
            default: {
                // Returns the length of the UTF-8 sequence that a lead byte starts.
                byte byteValue = (Byte) args[0];
                int last = lastValue;
                int i10 = (last & 0x49) - ~-(-(last | 0x49)) - 1;
                int i11 = i10 % 128;
                position = i11;
                int lead;
                boolean single;
                if (i10 % 2 == 0) {
                    lead = byteValue & 0x5277;
                    single = lead < 11066;
                } else {
                    // Masking with 0xFF reads the byte as 0 to 255, so 0xE2 (byte -30) becomes
                    // 226.
                    lead = byteValue & 0xff;
                    single = lead < 128;
                }
                // A value below 128 stands alone, giving length 1.
                if (single) {
                    int i13 = ((i11 ^ 0x5d) + ((i11 & 0x5d) << 1)) % 128;
                    lastValue = i13;
                    int i14 = i13 & 0x25;
                    int i15 = (i13 | 0x25) & ~i14;
                    int i16 = -(-(i14 << 1));
                    int i17 = ((i15 | i16) << 1) - (i15 ^ i16);
                    position = i17 % 128;
                    if (i17 % 2 == 0) {
                        throw null;
                    }
                    return 1;
                }
                // Lead ranges: 192 to 223 start two bytes, 224 to 239 start three, and 240 and up
                // start four; 226 gives 3.
                if (lead >= 192) {
                    if (lead < 224) {
                        i11 += 75;
                        lastValue = i11 % 128;
                        return 2;
                    }
                    if (lead < 240) {
                        int i13 = ((i11 ^ 0x65 | i11 & 0x65) << 1) - ~-(i11 & ~0x65 | ~i11 & 0x65) - 1;
                        lastValue = i13 % 128;
                        return i13 % 2 != 0 ? 5 : 3;
                    }
                    lastValue = b_2.o(i11 & 0x20, i11 | 0x20, 1, 128);
                    return 4;
                }
                // Values 128 to 191 are continuation bytes, not leads, and they reach this tail.
                int i13 = last & 0x7b;
                int i14 = ((last ^ 0x7b | i13) << 1) - ((last | 0x7b) & ~i13);
                position = i14 % 128;
                int length = 1;
                if (i14 % 2 != 0) {
                    length = 0;
                }
                return length;
            }
        }
    }
}
