package app.crypto;

import java.util.Arrays;

/**
 * Base for block cipher modes that run an engine over 16-byte blocks. The
 * counter and keystream blocks are wiped once each call is done.
 */
public abstract class BlockCipherMode implements Closeable2 {

    public final BaseCodec engine;
    /**
     * Per-instance scratch blocks reused on every block of a call and wiped when processBlocks or
     * processBytes finishes.
     */
    public final byte[] counter = new byte[16];
    public final byte[] keystream = new byte[16];

    public BlockCipherMode(BaseCodec e) {
        // A null engine becomes BaseCodec.defaultHandler, so engine is never null, and
        // processBytes compares against that exact instance to decide whether to skip its length
        // check.
        this.engine = e == null ? BaseCodec.defaultHandler : e;
    }

    /**
     * Runs the operation picked by selector + selectorOffset: 1 fills a buffer of the
     * given size through processBytes, 2 fills a buffer sized by getOutputSize through
     * processBlocks, anything else wipes the counter and keystream blocks.
     */
    public static Object dispatch(Object[] args, int selector, int selectorOffset, int seed) {
        // The two values are summed. For example, 1894727402 plus -1894727402 gives 0, which is
        // the wipe branch that both process methods call.
        int operation = selector + selectorOffset;
        if (operation == 1) {
            BlockCipherMode mode = (BlockCipherMode) args[0];
            byte[] input = (byte[]) args[1];
            int size = ((Number) args[2]).intValue();
            byte[] output = new byte[size];
            int written = mode.processBytes(0, size, 0, input, output);
            // When fewer bytes were written than requested, a trimmed copy is returned, and the
            // full-size buffer is wiped in the finally block after the copy is made.
            if (size == written) {
                return output;
            }
            try {
                return Arrays.copyOf(output, written);
            } finally {
                ArrayWiper.wipe(new Object[]{output}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
        }
        if (operation == 2) {
            BlockCipherMode mode = (BlockCipherMode) args[0];
            byte[] input = (byte[]) args[1];
            int size = ((Number) args[2]).intValue();
            // The buffer is sized from the input length, while args[2] is passed on as the length
            // to process.
            byte[] output = new byte[mode.getOutputSize(input.length)];
            mode.processBlocks(0, size, 0, input, output);
            return output;
        }
        // Any other operation reads only args[0].
        BlockCipherMode mode = (BlockCipherMode) args[0];
        ArrayWiper.wipe(new Object[]{mode.counter}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        ArrayWiper.wipe(new Object[]{mode.keystream}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        return null;
    }

    public int processBlocks(int op, int len, int off, byte[] inArr, byte[] outArr) {
        try {
            int pos = 0;
            int total = 0;
            try {
                while (true) {
                    // A return of 0 ends the loop. The total sums the returned values, while pos
                    // always advances by 16 per block.
                    int blk = engine.transformBlock(op + pos, len - pos, inArr, counter);
                    if (blk == 0) {
                        return total;
                    }
                    updateBuffered(blk);
                    engine.copyRange(off + pos, keystream, outArr);
                    total += blk;
                    pos += 16;
                }
            } finally {
                // The finally block runs on both return and exception, so the scratch blocks are
                // wiped either way.
                dispatch(new Object[]{this}, 1894727402, -1894727402, System.identityHashCode(this));
            }
        } catch (Throwable t) {
            // sneakyThrow rethrows checked throwables unchanged instead of wrapping them.
            throw sneakyThrow(t);
        }
    }

    public int processBytes(int op, int len, int off, byte[] inArr, byte[] outArr) {
        try {
            // Any non-default engine needs len to be a multiple of 16. For example, len 20 leaves
            // low bits 4 and throws.
            if (engine != BaseCodec.defaultHandler && (len & 0xF) != 0) {
                throw new ArgumentFailure(0);
            }
            try {
                // available is the output room after off.
                int available = outArr.length - off;
                int pos = 0;
                int next = 16;
                while (pos < len) {
                    engine.copyInto(op + pos, len - pos, inArr, counter);
                    // This is the byte count for the block, capped at 16. For example, len 40 and
                    // pos 32 give 8.
                    updateCounter(Math.min(16, len - pos));
                    byte[] ks = keystream;
                    // The test is strictly less than, so a block ending exactly at the output end
                    // takes the partial path below.
                    if (next < available) {
                        System.arraycopy(ks, 0, outArr, off + pos, 16);
                        pos = next;
                        next += 16;
                        continue;
                    }
                    // The block does not fit whole: copy only what is left of the output
                    // and, on the final block, no more than the engine reports for it.
                    int count = available - pos;
                    // next == len marks the final 16-byte block of the input.
                    if (next == len) {
                        int last = engine.decodeBlock(ks);
                        if (last < count) {
                            count = last;
                        }
                    }
                    System.arraycopy(ks, 0, outArr, off + pos, count);
                    // len becomes the number of bytes actually written, which is the value
                    // returned.
                    len = pos + count;
                    break;
                }
                return len;
            } finally {
                dispatch(new Object[]{this}, 1894727402, -1894727402, System.identityHashCode(this));
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * For example, if shift returns 16 for len 32, the result is 48.
     */
    public int getOutputSize(int len) { return engine.shift(len) + len; }

    public abstract void updateBuffered(int blocks);
    public abstract void updateCounter(int blocks);

    /**
     * The unchecked cast lets a checked throwable escape undeclared. The return type lets callers
     * write throw sneakyThrow(t).
     */
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable t) throws T { throw (T) t; }
}
