/*
 * Produces a keystream and XORs it into a byte range. process copies one block of input into a
 * reusable scratch buffer, then loops. Each pass hands the buffer and a running counter to
 * ByteCodec2.dispatch, runs the buffer through the StreamTransform, and XORs the bytes it returns
 * into output, one byte at a time, until length bytes are done. The scratch buffer is wiped at the
 * end. The static counters are shared by all calls, and their parity picks between buffer sizes
 * and transform offsets.
 */
package app.crypto;

import java.util.Arrays;

public final class BlockProcessor {
    /**
     * Shared across calls; updated through % 128 at nearly every step.
     */
    public static int stateA;
    public static int stateB = 1;
    /**
     * Reused between calls and wiped by ArrayWiper when process ends.
     */
    public byte[] block;
    public final StreamTransform cipher;

    public BlockProcessor(StreamTransform cipher) {
        this.cipher = cipher;
    }

    // Runs the block through the cipher and XORs its output into the target range
    public static void process(Object[] args) {
        // Expects exactly seven arguments in this order: engine, data, sourceOffset, blockSize,
        // output, targetOffset, length.
        BlockProcessor engine = (BlockProcessor) args[0];
        byte[] data = (byte[]) args[1];
        int sourceOffset = ((Number) args[2]).intValue();
        int blockSize = ((Number) args[3]).intValue();
        byte[] output = (byte[]) args[4];
        int targetOffset = ((Number) args[5]).intValue();
        int length = ((Number) args[6]).intValue();
        int idx82 = stateB;
        int step = (idx82 ^ 0x79) + ((idx82 & 0x79) << 1);
        int state = step % 128;
        stateA = state;
        // copySize is blockSize·4 when stateB + 121 is odd; otherwise it is blockSize + 4, because
        // (w << 1) + ~w equals w − 1. For example, blockSize 16 gives 64 or 20, so for a
        // non-negative blockSize the arraycopy below always fits.
        int copySize;
        if (step % 2 != 0) {
            copySize = blockSize << 2;
        } else {
            int widened = (blockSize & 5) + (blockSize | 5);
            copySize = (widened << 1) + ~widened;
        }
        // A buffer that is missing or too short is reallocated; a long enough one is kept and
        // zeroed so bytes left from an earlier call never reach the cipher.
        if (engine.block == null) {
            engine.block = new byte[copySize];
            state += 59;
            stateB = state % 128;
        } else {
            stateB = (((state | 0x15) << 1) - (state ^ 0x15)) % 128;
            byte[] current = engine.block;
            if (current.length >= copySize) {
                Arrays.fill(current, (byte) 0);
                int idx26 = stateA + 8;
                stateB = (~idx26 + (idx26 << 1)) % 128;
            } else {
                engine.block = new byte[copySize];
                state += 59;
                stateB = state % 128;
            }
        }
        // Only the first blockSize bytes are filled; the rest of the buffer stays zero.
        System.arraycopy(data, sourceOffset, engine.block, 0, blockSize);
        stateA = (-2 - ~(stateB + 70)) % 128;
        byte[] prevX = null;
        int count3 = 0;
        // If length starts at zero or below, no transform runs, yet the buffer is still filled and
        // wiped.
        while (length > 0) {
            int dot = stateB;
            int turn = ((dot | 0x2d) << 1) - (dot ^ 0x2d);
            stateA = turn % 128;
            StreamTransform cipher = engine.cipher;
            if (turn % 2 != 0) {
                int shifted = count3 ^ 0x4b;
                ByteCodec2.dispatch(new Object[]{engine.block, blockSize, count3}, -402270039, 402270053, blockSize);
                // The keystream from the previous pass is passed back as the out argument.
                prevX = cipher.transform(1, copySize, engine.block, prevX);
                count3 = ((shifted | count3 & 0x4b) << 1) - ~-shifted - 51;
            } else {
                ByteCodec2.dispatch(new Object[]{engine.block, blockSize, count3}, -402270039, 402270053, blockSize);
                prevX = cipher.transform(0, copySize, engine.block, prevX);
                // (count3 & 1) + (count3 | 1) equals count3 + 1.
                count3 = (count3 & 1) + (count3 | 1);
            }
            // The update expression equals index + 1.
            for (int index = 0; index < prevX.length; index = (index & 1) + (index | 1)) {
                int next = (stateA + 115) % 128;
                stateB = next;
                // Stops partway through the keystream once length is used up; the remaining bytes
                // are discarded.
                if (length <= 0) {
                    break;
                }
                int originalIndex = targetOffset - 74;
                byte last = output[targetOffset];
                byte incoming = prevX[index];
                // The mask expression is incoming XOR last, so output is XORed in place.
                output[targetOffset] = (byte) (incoming & ~last | ~incoming & last);
                int lowPart = length & ~0x50;
                int highPart = length | 0xffffffaf;
                int reduced = ((lowPart | highPart) << 1) - (lowPart ^ highPart);
                int common = reduced & 0x50;
                // The reduction adds ~0x50 and then 0x50, so length drops by exactly 1.
                length = ((reduced ^ 0x50 | common) << 1) - (~common & (reduced | 0x50));
                int low = next & 0x35;
                int high = next ^ 0x35 | low;
                stateA = ((low & high) + (low | high)) % 128;
                // originalIndex + 0x4b is targetOffset − 74 + 75, so the target advances by one
                // byte.
                targetOffset = (originalIndex & 0x4b) + (originalIndex | 0x4b);
            }
            int current = stateA;
            int flipped = current ^ 0x51;
            stateB = (((current & 0x51 | flipped) << 1) - flipped) % 128;
        }
        // Uses the same wipe keys that BillTypeOrdinals uses for a byte[].
        ArrayWiper.wipe(new Object[] {engine.block}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        idx82 = stateB;
        int common = idx82 & 0x17;
        stateA = (((idx82 ^ 0x17 | common) << 1) - ((idx82 | 0x17) & ~common)) % 128;
    }
}
