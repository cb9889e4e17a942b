/*
 * Converts packed BCD numbers to binary longs and checks that a long holds only decimal nibbles.
 * The static block fills a 256-entry table so that index (tens << 4) | units holds the value 0 to
 * 99, leaving all other entries 0. convertValue picks its operation from key + mask. Case 1
 * decodes four digits from the low 16 bits, the default branch joins two case-1 results into eight
 * digits, case 2 joins two default results into sixteen, and case 3 returns the digit test as a
 * Boolean. The static counters index and seed are stepped on each path, and some steps throw on
 * the wrong parity.
 */
package app.codec2;

public final class ValueConverter {
    /**
     * Set only for indices whose two nibbles are both 0 to 9; any other byte looks up 0.
     */
    public static final int[] crcTable = new int[256];
    public static int index;
    public static int seed;

    static {
        index = 5 % 128;
        // Table from packed BCD bytes to their decimal values
        int value = 0;
        int low = 0;
        int high = 0;
        while (value < 100) {
            int current = seed;
            int flipped = current & ~0x65 | ~current & 0x65;
            int carried = (current & 0x65) << 1;
            // flipped + carried is seed + 101. seed stays a multiple of 16 during the loop, which
            // makes counter odd.
            int counter = (((flipped | carried) << 1) - (carried ^ flipped)) % 128;
            index = counter;
            int notLow = ~low;
            int notHigh = ~high;
            int differ = high & notLow | low & notHigh;
            int common = high & low;
            // differ | common collapses to high | low. Because high holds multiples of 16 and low
            // stays below 10, this is the packed pair; for example, high 0x30 and low 7 store 37
            // at index 0x37.
            crcTable[differ & common | differ ^ common] = value;
            int toggled = low & ~0x80 | notLow & 0x80;
            int doubled = -(-((low & 0x80) << 1));
            int sum = (toggled & doubled) + (doubled | toggled);
            int cleared = sum & ~0x7e;
            // sum is low + 0x80 and this step subtracts 0x7f, so low rises by one per pass; the
            // first pass turns 0 into 1.
            low = cleared + (sum ^ 0xffffff81 | cleared);
            if (low == 10) {
                int both = counter & 0x6b;
                int rest = -(-(counter ^ 0x6b | both));
                // step is counter + 107, which is even because counter is odd, so the else arm
                // always runs and high grows by 16.
                int step = (both & rest) + (both | rest);
                seed = step % 128;
                int left;
                int right;
                if (step % 2 != 0) {
                    int xored = high ^ 0x23;
                    int carry = (high & 0x23) << 1;
                    left = xored & carry;
                    right = xored | carry;
                } else {
                    int shifted = (high ^ 0x10 | high & 0x10) << 1;
                    int negated = -(high & ~0x10 | notHigh & 0x10);
                    left = shifted ^ negated;
                    right = (shifted & negated) << 1;
                }
                high = left + right;
                int masked = counter & 0x2b;
                seed = (masked + (counter ^ 0x2b | masked)) % 128;
                low = 0;
            }
            int picked = value & 0x6a;
            int merged = value ^ 0x6a | picked;
            int raised = ((picked | merged) << 1) - (merged ^ picked);
            int lowered = (raised ^ 0xffffff98) + ((raised & ~0x67) << 1);
            // raised is value + 106 and lowered is raised - 104, so value ends one higher, and the
            // loop covers 0 to 99.
            value = (lowered << 1) + ~lowered;
            int latest = seed;
            index = ((latest ^ 0x47) + ((latest & 0x47) << 1)) % 128;
        }
        seed = (index + 43) % 128;
    }

    public static Object convertValue(Object[] args, int key, int mask, int tweak) {
        // The operation is chosen from the three keys
        int selector = (key | ~(mask | ~tweak)) * 56 + (~(key | mask) * -56 + ((~(key | tweak) | mask) * 56 + (mask * -55 + key * -55)));
        long result = 0L;
        Object converted;
        switch (selector) {
            case 1: {
                int packed = ((Number) args[0]).intValue();
                int current = index;
                int lowBits = current & 3;
                seed = androidx.navigation.b_2.m(~lowBits & (current | 3), ~(lowBits << 1), 1, 128);
                // A zero input leaves result at 0L without reading the table.
                if (packed == 0) {
                    int both = current & 0x25;
                    int rest = current ^ 0x25 | both;
                    index = ((seed = (((both | rest) << 1) - (both ^ rest)) % 128) + 35) % 128;
                } else {
                    int[] table = crcTable;
                    // Only bits 8 to 15 and 0 to 7 are read, so a wider int, such as the full
                    // value passed from the default branch, contributes only its low 16 bits.
                    int hundreds = table[packed >> 8 & 0xff] * 100;
                    int units = table[packed & 0xff];
                    int xored = hundreds ^ units;
                    // This reduces to hundreds + units; for example, 0x1234 gives 12 * 100 + 34 =
                    // 1234.
                    result = ((units & hundreds | xored) << 1) - ~-xored - 1;
                    current += 11;
                    seed = current % 128;
                }
                converted = result;
                break;
            }
            case 2: {
                long packed = ((Number) args[0]).longValue();
                int current = index;
                int step = androidx.navigation.b_2.m((current | 0x3c) << 1, current ^ 0x3c, 1, 128);
                seed = step;
                if (packed == 0L) {
                    index = ((step ^ 0x27) + ((step & 0x27) << 1)) % 128;
                    converted = 0L;
                } else {
                    Object[] highArgs = new Object[1];
                    // The high 32 bits carry the first eight digits, scaled by 10^8 and added to
                    // the low eight; for example, 0x0000000100000002L yields 100000002.
                    int highHalf = (int) (packed >> 32);
                    highArgs[0] = highHalf;
                    long highValue = ((Long) convertValue(highArgs, -1653415754, 1653415754, highHalf)).longValue() * 100000000L;
                    Object[] lowArgs = new Object[1];
                    int lowHalf = (int) packed;
                    lowArgs[0] = lowHalf;
                    long total = ((Long) convertValue(lowArgs, -1653415754, 1653415754, lowHalf)).longValue() + highValue;
                    // index is read after both recursive calls have rewritten it. index + 83 must
                    // be even, or the division by zero throws ArithmeticException.
                    int latest = index;
                    int flipped = latest & ~0x53 | ~latest & 0x53;
                    int carried = -(-((latest & 0x53) << 1));
                    int check = (flipped ^ carried) + ((carried & flipped) << 1);
                    seed = check % 128;
                    if (check % 2 != 0) {
                        int trap = 67 / 0;
                    }
                    converted = total;
                }
                break;
            }
            case 3: {
                long digits = ((Number) args[0]).longValue();
                int current = seed;
                int both = current & 0x49;
                int rest = -(-(current ^ 0x49 | both));
                int next = ((both & rest) + (both | rest)) % 128;
                index = next;
                // highBits keeps bit 3 of each nibble, and shifting by 1 and 2 lines it up with
                // bits 2 and 1. A nibble of 10 to 15 therefore makes the AND non-zero and returns
                // FALSE; for example, 0x1234 passes and 0x12A4 fails.
                long highBits = 0x8888888888888888L & digits;
                if ((digits & (highBits >> 2 | highBits >> 1)) == 0L) {
                    int shifted = (next ^ 0x15 | next & 0x15) << 1;
                    int negated = -(next & ~0x15 | ~next & 0x15);
                    // check is next + 21. An odd check throws ArithmeticException before TRUE is
                    // returned.
                    int check = (shifted ^ negated) + ((shifted & negated) << 1);
                    seed = check % 128;
                    if (check % 2 != 0) {
                        int trap = 18 / 0;
                    }
                    converted = Boolean.TRUE;
                } else {
                    int shifted = (current | 0x47) << 1;
                    int negated = -(current & ~0x47 | ~current & 0x47);
                    index = ((shifted ^ negated) + ((shifted & negated) << 1)) % 128;
                    converted = Boolean.FALSE;
                }
                break;
            }
            default: {
                int packed = ((Number) args[0]).intValue();
                int current = index;
                int step = androidx.navigation.b_2.m((current | 0x22) << 1, current ^ 0x22, 1, 128);
                seed = step;
                if (packed == 0) {
                    int both = step & 0x25;
                    int next = (((step | 0x25) & ~both) + (both << 1)) % 128;
                    index = next;
                    // For a zero input, check is index + 53 and an odd value throws
                    // ArithmeticException; otherwise result stays 0L.
                    int check = -2 - ~((next & 0x36) + (next | 0x36));
                    seed = check % 128;
                    if (check % 2 != 0) {
                        int trap = 98 / 0;
                    }
                } else {
                    Object[] highArgs = new Object[1];
                    // The arithmetic shift keeps the sign, and case 1 reads only the low 16 bits
                    // of each half; for example, 0x12345678 gives 1234 * 10000 + 5678 = 12345678.
                    int highHalf = packed >> 16;
                    highArgs[0] = highHalf;
                    long highValue = ((Long) convertValue(highArgs, -121373809, 121373810, highHalf)).longValue() * 10000L;
                    result = ((Long) convertValue(new Object[]{packed}, -121373809, 121373810, packed)).longValue() + highValue;
                    int latest = seed;
                    // check is seed + 91, read after the recursion. An even value throws
                    // NullPointerException through throw null.
                    int check = (latest & 0x5c) + (latest | 0x5c) - 1;
                    index = check % 128;
                    if (check % 2 == 0) {
                        throw null;
                    }
                }
                converted = result;
                break;
            }
        }
        return converted;
    }
}
