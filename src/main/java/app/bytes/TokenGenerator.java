/*
 * Builds a token byte array: buildToken reads bytes from an AbstractDecodingStream into a fresh
 * buffer, then passes that buffer, a zero and the current time in whole seconds to
 * ByteCodec.encode, and returns the same buffer. The static seed and counter are advanced before
 * and after the work.
 */
package app.bytes;

import app.crypto.AbstractDecodingStream;
import app.bytes.ByteCodec;

import java.util.concurrent.TimeUnit;

public final class TokenGenerator {
    public static int seed;
    public static int counter = 21 % 128;

    static {
        if (21 % 2 == 0) {
            throw null;
        }
    }

    // Fills a 16-byte buffer from the stream and hands it to the codec together with the current time in seconds.
    public static Object buildToken(Object[] objectArray) {
        AbstractDecodingStream stream = (AbstractDecodingStream) objectArray[0];
        int state = TokenGenerator.counter;
        // Reduces to counter + 0x31, so from the initial counter 21 seed becomes 70.
        seed = (((state | 0x31) << 1) - (state ^ 0x31)) % 128;
        Object[] codecArgs = new Object[3];
        long toSeconds = TimeUnit.MILLISECONDS.toSeconds(System.currentTimeMillis());
        byte[] byArray = new byte[16];
        codecArgs[0] = byArray;
        int now = (int) System.currentTimeMillis();
        int inverted = ~now;
        int lowBit = inverted & 0x10;
        int scaled = (inverted ^ 0x10 | lowBit | 3) * 1444;
        int masked = ~0x21cb & scaled;
        int upper = (scaled | 0xffffde34) & ~masked;
        int doubled = masked << 1;
        int partial = (upper & doubled) + (upper | doubled);
        int mask = ~(~3 & now | 0xfffffffc ^ now) | 3;
        int selected = 0x10 & now | (lowBit | now & ~0x10);
        int notSelected = ~selected;
        int cleared = (selected | notSelected) & notSelected;
        int diff = ~cleared & mask | ~mask & cleared;
        int both = cleared & mask;
        int correction = -(-((both & diff | diff ^ both) * -1444));
        int mixedValue = (~correction & partial | ~partial & correction) + ((correction & partial) << 1);
        // The second argument is mixed from the truncated clock; when that int reads 0 the
        // expression traces to 12.
        stream.fillBuffer(4, (mixedValue ^ 0xffffc798) + ((mixedValue & ~0x3867) << 1), byArray);
        codecArgs[1] = 0;
        // Seconds are narrowed to int, so only the low 32 bits of the long are kept.
        codecArgs[2] = (int) toSeconds;
        // key + salt here is 14, and the trailing 0 takes the hash slot.
        ByteCodec.encode(codecArgs, -402270039, 402270053, 0);
        TokenGenerator.counter = (seed + 95) % 128;
        // The returned array is the one passed to encode, so any change encode makes in place
        // reaches the caller.
        return byArray;
    }
}
