/*
 * Packs a ByteWindow's year, month, day, hour, minute, second, millisecond and zone offset into
 * fixed bit fields of one long, and unpacks such a long back into a new ByteWindow. Decoding
 * rejects any long whose top nibble is not 0xE or whose low nibble is not 0.
 */
package app.codec3;

/**
 * Converts between ByteWindow and a single tagged long.
 */
public final class PackedKeyCodec {
    /**
     * Rolling counters, updated by every dispatch call.
     */
    public static int stateA;
    public static int stateB = 1;

    // Packs a ByteWindow into a tagged long, or unpacks such a long back into a ByteWindow.
    public static Object dispatch(Object[] args, int opcode, int mask, int noise) {
        int notMask = ~mask;
        int masked = ~(notMask | opcode | noise);
        Object o;
        // A selector of 1 encodes a ByteWindow; any other value decodes a long in args[0].
        if (~(opcode | (notMask | ~noise)) * 476 + (masked * 952 + ((~(~opcode | mask) | masked) * -476 + (mask * -475 + opcode * 477))) != 1) {
            // args[0] must be a Number, or the cast throws ClassCastException.
            long packed = ((Number) args[0]).longValue();
            int current = stateB;
            int both = current & 5;
            int mixed = current ^ 5 | both;
            stateA = ((both & mixed) + (mixed | both)) % 128;
            // The mask keeps only the top and bottom nibbles, which must read 0xE and 0 as the
            // encode path leaves them; any other long throws IllegalArgumentException.
            if ((0xf00000000000000fL & packed) != -2305843009213693952L) {
                throw new IllegalArgumentException();
            }
            // Bits 4 to 10 hold the offset in quarter hours, biased by 64. The expression below
            // yields the low six bits when bit 6 is set and the low six bits minus 64 otherwise.
            // So a field of 68 gives 4 quarters (3,600,000 ms), and a field of 60 gives -4.
            int quarters = (int) (packed >> 4 & 0x7fL);
            // From the top down: year in bits 47-58 (12 bits), month 43-46, day 38-42, hour 33-37,
            // minute 27-32, second 21-26, milliseconds 11-20.
            o = new ByteWindow((int) (packed >> 47 & 0xfffL), (int) (packed >> 43 & 0xfL),
                    (int) (packed >> 38 & 0x1fL), (int) (packed >> 33 & 0x1fL), (int) (packed >> 27 & 0x3fL),
                    (int) (packed >> 21 & 0x3fL), (int) (packed >> 11 & 0x3ffL),
                    ((quarters & ~0x3f) + (quarters | 0xffffffc0)) * 900000);
            int tail = stateA;
            int turn = ((tail | 0x6c) << 1) - (tail ^ 0x6c) - 1;
            stateB = turn % 128;
            if (turn % 2 == 0) {
                throw null;
            }
        } else {
            ByteWindow calendarDate = (ByteWindow) args[0];
            int current = stateA;
            stateB = (-2 - ~((current ^ 0x40) + ((current & 0x40) << 1))) % 128;
            // Each field is shifted in above the one before, and then the value moves up 7 and
            // later 4 more, which puts milliseconds at bit 11. ORing 0x1c000 into the year sets
            // bits 61-63, the 0xE tag, for years below 8192. Nothing here masks the fields, so
            // each one must fit its width, for example month below 16 and millis below 1024.
            long bits = (((((((calendarDate.year | 0x1c000L) << 4 | calendarDate.month) << 5 | calendarDate.day) << 5 | calendarDate.hour) << 6 | calendarDate.minute) << 6 | calendarDate.second) << 10
                    | calendarDate.millis) << 7;
            // Offset in quarter hours, folded into the low bits through opaque arithmetic.
            int quarters = calendarDate.zoneOffset / 900000;
            int clock = (int) System.currentTimeMillis();
            int scaled = -(-(quarters * -932));
            int scaledXor = ~scaled & 0xe980 | ~0xe980 & scaled;
            int scaledCarry = -(-((scaled & 0xe980) << 1));
            int base = (scaledXor ^ scaledCarry) + ((scaledCarry & scaledXor) << 1);
            int notQuarters = ~quarters;
            int notClock = ~clock;
            int clockLow = ~0x40 & notClock;
            int clockHigh = (0xffffffbf | notClock) & ~clockLow;
            int clockMask = ~(clockHigh & clockLow | clockHigh ^ clockLow);
            int overlap = notQuarters & clockMask;
            int firstTerm = -(-(((clockMask | notQuarters) & ~overlap | overlap) * -933));
            int partial = ((base ^ firstTerm | base & firstTerm) << 1) - (~base & firstTerm | ~firstTerm & base);
            int keptQuarters = notQuarters & (notQuarters | quarters);
            int keptClock = (clock | notClock) & notClock;
            int shared = keptQuarters & keptClock;
            int spread = (keptClock | keptQuarters) & ~shared;
            int joined = ~(spread & shared | spread ^ shared);
            int flag = keptQuarters & 0x40;
            int flagRest = (keptQuarters | 0x40) & ~flag;
            int flagMask = ~(flagRest & flag | flagRest ^ flag);
            int secondTerm = (joined & flagMask | (~flagMask & joined | ~joined & flagMask)) * 933;
            int doubled = (partial ^ secondTerm | partial & secondTerm) << 1;
            int difference = -(secondTerm & ~partial | ~secondTerm & partial);
            int total = (doubled & difference) + (difference | doubled);
            int bit = quarters & 0x40;
            int bitRest = (quarters | 0x40) & ~bit;
            int bitAll = bitRest & bit | bitRest ^ bit;
            int bitNot = ~bitAll;
            int thirdTerm = -(-(((bitAll | bitNot) & bitNot) * 933));
            int high = (total | thirdTerm) << 1;
            int low = -(thirdTerm & ~total | ~thirdTerm & total);
            int tail = stateB;
            stateA = (((tail | 0x4e) << 1) - (tail ^ 0x4e) - 1) % 128;
            // The final shift by 4 leaves the low nibble zero, which the decode path checks.
            o = (((high | low) << 1) - (low ^ high) | bits) << 4;
        }
        return o;
    }
}
