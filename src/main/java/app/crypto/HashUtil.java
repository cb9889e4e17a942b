/*
 * Computes a 32-bit MurmurHash3-style hash. A bitwise expression over the three keys sets a
 * selector. One value hashes a CharSequence from args[0] and another hashes args[1] to args[2] of
 * the byte array in args[0]. Any other value wraps args[0] as a CharSequence and calls the method
 * again. The static path fields change on each call, and their parity chooses among some start
 * values.
 */
package app.crypto;

/**
 * MurmurHash3 (32-bit) over a char sequence or a byte range, chosen by a key triple.
 */
public final class HashUtil {
    /**
     * Static fields shared by every call and kept in 0..127; their parity picks the seed and the
     * block end.
     */
    public static int pathCounter;
    public static int pathState = 1;

    /**
     * args holds a CharSequence, or a byte array, an offset and a length, depending on the
     * selector; the hash comes back boxed.
     */
    public static Integer murmurHash(Object[] args, int keyA, int keyB, int keyC) {
        int notA = ~keyA;
        int notB = ~keyB;
        int notAB = notA | notB;
        int notC = ~keyC;
        // 1 hashes a CharSequence, 2 a byte range, anything else re-dispatches to 1
        int selector = (~(keyA | notB | keyC) | (~(keyB | notA | keyC) | ~(notAB | notC))) * 920
                + ((~notAB | ~(notA | notC)) * 920 + ((~(notAB | keyC) | ~(notB | notC | keyA)) * 920
                + (keyB * -919 + keyA * -919)));
        int h = 0;
        Integer result;
        if (selector != 1) {
            if (selector == 2) {
                byte[] data = (byte[]) args[0];
                int offset = ((Number) args[1]).intValue();
                int length = ((Number) args[2]).intValue();
                int counter = pathCounter;
                int next = counter + 0x77;
                pathState = next % 128;
                int end;
                if (next % 2 == 0) {
                    end = offset - (length & 0x33);
                } else {
                    // The end is offset plus length rounded down to a multiple of 4, so offset 2
                    // and length 11 give end 10 and blocks at 2 and 6.
                    end = offset + (length & ~3);
                }
                int state = androidx.navigation.b_2.m((counter | 0x32) << 1, counter ^ 0x32, 1, 128);
                while (true) {
                    pathState = state;
                    if (offset >= end) {
                        break;
                    }
                    pathCounter = (pathState + 15) % 128;
                    // ByteReader.read gives each 4-byte block as an int, mixed the Murmur way with
                    // multiply, rotate 15, multiply, then xor into h, rotate 13, h*5+constant.
                    int k = ((Integer) ByteReader.read(new Object[]{data, offset}, 1748202252, -1748202241, offset))
                            .intValue() * 0xCC9E2D51;
                    k = (k << 15) | (k >>> 17);
                    k *= 0x1B873593;
                    h ^= k;
                    h = (h << 13) | (h >>> 19);
                    h = h * 5 + 0xE6546B64;
                    offset += 4;
                    state = (pathCounter + 57) % 128;
                }
                // The 0 to 3 tail bytes at end are read together and mixed without the rotate-13
                // step that whole blocks get.
                int k = ((Integer) ByteReader.read(new Object[]{data, end, length & 3}, 933441800, -933441795, end))
                        .intValue() * 0xCC9E2D51;
                k = (k << 15) | (k >>> 17);
                k *= 0x1B873593;
                h ^= k;
                // Finalization folds in the byte length, then runs the shift-xor and multiply
                // avalanche.
                h ^= length;
                h ^= h >>> 16;
                h *= 0x85EBCA6B;
                h ^= h >>> 13;
                h *= 0xC2B2AE35;
                pathState = (pathCounter + 27) % 128;
                return h ^ (h >>> 16);
            }
            // A non-CharSequence args[0] fails here with ClassCastException.
            Object[] forwarded = {(CharSequence) args[0]};
            int state = pathState;
            int masked = state & 0x73;
            pathCounter = androidx.navigation.b_2.m(masked, ~(state ^ 0x73 | masked), 1, 128);
            // The third key comes from the clock, so it varies between calls.
            int value = murmurHash(forwarded, 1128058106, -1128058105, (int) System.currentTimeMillis()).intValue();
            pathState = (pathCounter + 1) % 128;
            result = value;
        } else {
            CharSequence s = (CharSequence) args[0];
            int next = pathState + 9;
            pathCounter = next % 128;
            int length;
            int length2;
            int hash;
            // On the even path the seed is 0 and length2 is length rounded down to a multiple of
            // 4, so length 7 gives length2 4 and remainder 3.
            if (next % 2 != 0) {
                length = s.length();
                length2 = length & 0x57;
                hash = 1;
            } else {
                length = s.length();
                length2 = length & ~3;
                hash = 0;
            }
            pathCounter = (pathState + 79) % 128;
            for (int i = 0; i < length2; i += 4) {
                pathState = (pathCounter + 5) % 128;
                // Four chars are packed, lowest index in the low bits, each shifted 8 bits, so
                // chars above 0xFF overlap their neighbours' bits.
                int k = (s.charAt(i + 3) << 24) | (s.charAt(i + 2) << 16) | (s.charAt(i + 1) << 8) | s.charAt(i);
                k *= 0xCC9E2D51;
                k = (k << 15) | (k >>> 17);
                k *= 0x1B873593;
                hash ^= k;
                hash = (hash << 13) | (hash >>> 19);
                hash = hash * 5 + 0xE6546B64;
                pathCounter = (pathState + 47) % 128;
            }
            int remainder = length & 3;
            if (remainder == 0) {
                pathCounter = (pathState + 7) % 128;
            } else {
                int k;
                // Remainder 3 takes chars length2+2, +1 and +0, remainder 2 takes +1 and +0, and
                // remainder 1 only +0; length 7 uses chars 6, 5 and 4.
                if (remainder != 1) {
                    int high;
                    if (remainder == 3) {
                        high = s.charAt(length2 + 2) << 16;
                        pathState = (pathCounter + 31) % 128;
                    } else {
                        high = 0;
                    }
                    k = high | (s.charAt(length2 + 1) << 8);
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                } else {
                    k = 0;
                }
                k |= s.charAt(length2);
                k *= 0xCC9E2D51;
                k = (k << 15) | (k >>> 17);
                k *= 0x1B873593;
                hash ^= k;
                pathState = (pathCounter + 0x33) % 128;
            }
            // The char count is what gets folded in, not a byte count.
            hash ^= length;
            hash ^= hash >>> 16;
            hash *= 0x85EBCA6B;
            hash ^= hash >>> 13;
            hash *= 0xC2B2AE35;
            hash ^= hash >>> 16;
            pathCounter = (pathState + 31) % 128;
            result = hash;
        }
        return result;
    }
}
