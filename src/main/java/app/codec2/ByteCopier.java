/*
 * Either turns an int into bytes through ByteCodec2.dispatch with a width of 2, or copies a byte
 * array to a computed length and returns the copy. In the copy path, the copy, the source length,
 * the constant 36864 and the width are passed to ByteCodec2.dispatch before the copy is returned.
 * The static counters cursor and slot feed each other across calls and are reduced by % 128. The
 * parity of a step derived from them can end a call with an exception.
 */
package app.codec2;

import app.crypto.ByteCodec2;

import java.util.Arrays;

public final class ByteCopier {
    /**
     * Read by the int path and by the copy path after dispatch, and rewritten from slot in the
     * copy path; starts at 0.
     */
    public static int cursor;
    public static int slot = 1;

    public static Object copyBytes(Object[] args, int key, int mask, int tweak) {
        int notMask = ~mask;
        int notKey = ~key;
        int notTweak = ~tweak;
        // Boxed width passed to both dispatch calls, as the second argument in the int path and
        // the fourth in the copy path.
        Integer width = 2;
        byte[] bytes;
        // The operation is chosen from the three keys
        if ((~(key | mask) | (~(notMask | notKey) | ~(notTweak | mask))) * 494
                + ((mask | notKey | notTweak) * 494 + ((key | notMask) * -988 + (mask * -493 + key * 495))) != 1) {
            int value = ((Number) args[0]).intValue();
            int current = cursor;
            // (a | b) * 2 - (a ^ b) equals a + b, so step is cursor + 99. From cursor 0 the step
            // is 99 and slot becomes 99; both arms of the conditional make the same call.
            int step = ((current | 0x63) << 1) - (current ^ 0x63);
            slot = step % 128;
            bytes = (byte[]) (step % 2 == 0
                    ? ByteCodec2.dispatch(new Object[]{Integer.valueOf(value), width}, 910040920, -910040900, value)
                    : ByteCodec2.dispatch(new Object[]{Integer.valueOf(value), width}, 910040920, -910040900, value));
        } else {
            Object[] writeArgs = new Object[4];
            byte[] source = (byte[]) args[0];
            int current = slot;
            // (a & b) + (a | b) equals a + b, so cursor becomes slot + 123 reduced by % 128; for
            // example, slot 1 gives 124.
            cursor = ((current & 0x7b) + (current | 0x7b)) % 128;
            int length = source.length;
            // Only the low 32 bits of the clock enter the length arithmetic below.
            int time = (int) System.currentTimeMillis();
            // Obfuscated arithmetic for the copy's length
            int scaled = 386 - ~-(-(length * 193));
            int base = ~scaled + (scaled << 1);
            int notTime = ~time;
            int lengthHigh = ~2 & length;
            int lowBit = ~(0xfffffffd ^ length | lengthHigh);
            int timeLow = notTime & lowBit;
            int timeRest = (lowBit | notTime) & ~timeLow;
            int offset = (timeRest & timeLow | timeRest ^ timeLow) * -192;
            int notLength = ~length;
            int notLengthLow = ~(0xfffffffd ^ notLength | ~2 & notLength);
            int lengthMask = (notLength | length) & notLength;
            int timeMask = (notTime | time) & notTime;
            int common = lengthMask & timeMask;
            int differ = ~common & (timeMask | lengthMask);
            int neither = ~(differ & common | differ ^ common);
            int overlap = notLengthLow & neither;
            int partial = ((neither | notLengthLow) & ~overlap | overlap) * -384 + (((base ^ offset | base & offset) << 1) - ~-(~base & offset | ~offset & base) - 1);
            int widened = 0xfffffffd | lengthMask;
            int chosen = widened & notTime | ~widened & time;
            int timeBits = widened & time;
            int cleared = ~(timeBits & chosen | chosen ^ timeBits);
            int bothNot = notLength & notTime;
            int oneNot = (notTime | notLength) & ~bothNot;
            int anyNot = oneNot & bothNot | oneNot ^ bothNot;
            int noTwo = ~(anyNot & 2 | (anyNot & ~2 | ~anyNot & 2));
            int flip = cleared ^ noTwo;
            int shared = noTwo & cleared;
            int joined = shared & flip | flip ^ shared;
            int twoBits = notLength & 2 | lengthHigh | length & 2;
            int twoTime = twoBits & time;
            int twoRest = (time | twoBits) & ~twoTime;
            int twoNone = ~(twoRest & twoTime | twoRest ^ twoTime);
            int finalFlip = joined ^ twoNone;
            int finalShared = twoNone & joined;
            // Arrays.copyOf pads with zeros when the computed length exceeds the source and
            // truncates when it is shorter; a negative length throws NegativeArraySizeException.
            bytes = Arrays.copyOf(source, partial - ~-(-((finalShared & finalFlip | finalFlip ^ finalShared) * 192)) - 1);
            writeArgs[0] = bytes;
            writeArgs[1] = length;
            writeArgs[2] = 36864;
            writeArgs[3] = width;
            ByteCodec2.dispatch(writeArgs, 1275882633, -1275882614, length);
            int latest = cursor;
            // step is cursor + 5, read after dispatch. An even step reaches the division by zero,
            // which throws ArithmeticException, so the copy is returned only when step is odd.
            int step = ((latest | 5) << 1) - (latest ^ 5);
            slot = step % 128;
            if (step % 2 == 0) {
                int trap = 45 / 0;
            }
        }
        return bytes;
    }
}
