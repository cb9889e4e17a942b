/*
 * Wraps a Pump engine built from the key as a 16-byte block cipher. encryptBlock, decryptBlock and
 * close box their arguments and call the static run, where selector plus check picks the branch.
 * Encryption (sum 0) and decryption (sum 2) both forward to branch 1, which turns the input into
 * two longs, passes them to Pump.decode in a four-slot buffer and writes two longs back out. close
 * (sum 3) hands engine.blocks to ArrayWiper, and branch 4 runs Pump.decode on a scratch block and
 * reports whether it returned 0. The static counters cursor and mode are advanced on every path.
 */
package app.crypto;

public final class BlockStream extends CipherBase {
    public static int cursor;
    public static int mode = 1;
    /**
     * There is one engine per stream, created in the constructor. Branches 1 and 4 run it, and
     * close passes its blocks array to ArrayWiper.
     */
    public final Pump engine;

    public BlockStream(byte[] cipherKey) {
        super(0);
        engine = new Pump(cipherKey);
    }

    @Override
    public final void encryptBlock(byte[] dataIn, byte[] dataOut) {
        // -1801355773 + 1801355773 is 0, which takes the forwarding branch.
        run(new Object[]{this, dataIn, dataOut}, -1801355773, 1801355773, System.identityHashCode(this));
    }

    @Override
    public final void decryptBlock(byte[] dataIn, byte[] dataOut) {
        // 1780486511 - 1780486509 is 2. That branch also forwards to branch 1, so decryption and
        // encryption share one path.
        run(new Object[]{this, dataIn, dataOut}, 1780486511, -1780486509, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        // The pair sums to 3.
        run(new Object[]{this}, -1102825286, 1102825289, System.identityHashCode(this));
    }

    // The operation is chosen from the selector and check arguments; the salt does not change it.
    public static Boolean run(Object[] args, int selector, int check, int salt) {
        // The weighted bitwise terms cancel to selector + check for every salt, so 1856827053 and
        // -1856827052 select branch 1. Any sum other than 1 to 4 takes the forwarding branch.
        int notSelector = ~selector;
        int neither = ~(check | salt);
        int kind = (~(selector | ~check) | ~(notSelector | check)) * 110
                + ((~(selector | check) | neither) * 220 + ((notSelector | neither) * -220 + (check * 111 + selector * -109)));
        Boolean result = null;
        boolean zero = false;
        if (kind != 1) {
            if (kind != 2) {
                if (kind != 3) {
                    if (kind != 4) {
                        // The casts check the argument types before anything runs, so a wrong type
                        // throws ClassCastException. The stream's identity hash is passed on as
                        // the salt.
                        Object[] forwarded = new Object[3];
                        BlockStream stream = (BlockStream) (forwarded[0] = (BlockStream) args[0]);
                        forwarded[1] = (byte[]) args[1];
                        forwarded[2] = (byte[]) args[2];
                        int state = BlockStream.mode;
                        // (a ^ b) + ((a & b) << 1) is a + b, so cursor becomes mode + 0x25.
                        BlockStream.cursor = ((state ^ 0x25) + ((state & 0x25) << 1)) % 128;
                        run(forwarded, 1856827053, -1856827052, System.identityHashCode(stream));
                        int current = BlockStream.cursor;
                        int both = current & 0x41;
                        // both + (current ^ 0x41 | both) is current + 0x41.
                        BlockStream.mode = (both + (current ^ 0x41 | both)) % 128;
                    } else {
                        BlockStream stream = (BlockStream) args[0];
                        int state = BlockStream.cursor;
                        int both = state & 0x7b;
                        int rest = (state | 0x7b) & ~both;
                        int doubled = both << 1;
                        int sum = (rest ^ doubled) + ((rest & doubled) << 1);
                        BlockStream.mode = sum % 128;
                        long[] block;
                        // The parity of cursor + 0x7b decides whether the scratch block gets five
                        // or four longs.
                        if (sum % 2 == 0) {
                            block = new long[5];
                        } else {
                            block = new long[4];
                        }
                        try {
                            Pump pump = stream.engine;
                            Object[] workspace = {pump, block};
                            System.identityHashCode(pump);
                            if (Pump.decode(workspace).intValue() == 0) {
                                BlockStream.cursor = (BlockStream.mode + 13) % 128;
                                zero = true;
                            } else {
                                int current = BlockStream.cursor;
                                int mixed = current & ~0x41 | ~current & 0x41;
                                int carry = (current & 0x41) << 1;
                                BlockStream.mode = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
                            }
                        } finally {
                            // Runs in finally, so the block is passed to ArrayWiper even when
                            // transform throws.
                            ArrayWiper.wipe(new Object[]{block}, 426476911, -426476909, (int) System.currentTimeMillis());
                        }
                        int current = BlockStream.mode;
                        int low = current & 0x21;
                        int union = -(-(current | 0x21));
                        BlockStream.cursor = (((low | union) << 1) - (union ^ low)) % 128;
                        // Only this branch assigns result, so every other branch returns null,
                        // which the shown callers of run discard.
                        result = zero;
                    }
                } else {
                    // Wipes the engine's key state.
                    Object[] wipeArgs = new Object[1];
                    BlockStream stream = (BlockStream) args[0];
                    int state = BlockStream.mode;
                    BlockStream.cursor = androidx.navigation.b_2.m(state & ~5 | ~state & 5, ~-(-((state & 5) << 1)), 1, 128);
                    wipeArgs[0] = stream.engine.blocks;
                    ArrayWiper.wipe(wipeArgs, 426476911, -426476909, (int) System.currentTimeMillis());
                    int current = BlockStream.cursor;
                    int low = current & 0x79;
                    int rest = current ^ 0x79 | low;
                    BlockStream.mode = (((low | rest) << 1) - (rest ^ low)) % 128;
                }
            } else {
                Object[] forwarded = new Object[3];
                BlockStream stream = (BlockStream) (forwarded[0] = (BlockStream) args[0]);
                forwarded[1] = (byte[]) args[1];
                forwarded[2] = (byte[]) args[2];
                int state = BlockStream.mode;
                int diff = state ^ 0x2d;
                int doubled = (state & 0x2d | diff) << 1;
                int negated = -diff;
                // The doubled and negated terms add up to mode + 0x2d.
                BlockStream.cursor = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
                run(forwarded, 1856827053, -1856827052, System.identityHashCode(stream));
                BlockStream.cursor = (BlockStream.mode + 103) % 128;
            }
        } else {
            // Processes one 16-byte block as two longs.
            Integer zeroOffset = 0;
            BlockStream stream = (BlockStream) args[0];
            byte[] dataIn = (byte[]) args[1];
            byte[] dataOut = (byte[]) args[2];
            BlockStream.cursor = (BlockStream.mode + 43) % 128;
            // The long ByteCodec2 returns for offset 0 goes into slot 1 and the one for offset 8
            // into slot 0. After Pump.decode, slot 3 is written to dataOut at offset 0 and slot 2
            // at offset 8.
            long[] buffer = new long[4];
            try {
                buffer[1] = ((Long) ByteCodec2.dispatch(new Object[]{dataIn, zeroOffset}, -1979347132, 1979347159, 0)).longValue();
                buffer[0] = ((Long) ByteCodec2.dispatch(new Object[]{dataIn, 8}, -1979347132, 1979347159, 8)).longValue();
                Pump pump = stream.engine;
                Object[] workspace = {pump, buffer};
                System.identityHashCode(pump);
                Pump.decode(workspace);
                ByteCodec2.dispatch(new Object[]{dataOut, zeroOffset, buffer[3]}, -1253899775, 1253899785, 0);
                long lowWord = buffer[2];
                ByteCodec2.dispatch(new Object[]{dataOut, 8, lowWord}, -1253899775, 1253899785, 8);
            } finally {
                // Runs in finally, so buffer is passed to ArrayWiper even if reading, transform
                // or writing throws.
                ArrayWiper.wipe(new Object[]{buffer}, 426476911, -426476909, (int) System.currentTimeMillis());
            }
            int state = BlockStream.mode;
            int both = state & 0x2f;
            int union = -(-(state ^ 0x2f | both));
            int sum = (both ^ union) + ((union & both) << 1);
            // both plus union is mode + 0x2f, which is stored in cursor.
            BlockStream.cursor = sum % 128;
            if (sum % 2 != 0) {
                throw null;
            }
        }
        return result;
    }
}
