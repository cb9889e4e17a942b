/*
 * Adapts a BlockKeySchedule and codec to the ByteCipher interface. Every public method packs its
 * arguments and calls the static process, where two selector values pick one of four branches. The
 * branches close the key schedule, compute a chained 64-bit value over the data through
 * BlockKeySchedule and return it as bytes, reject the call, or return this stream when the data is
 * null. Both fields are normally set together by BlockKeySchedule.process when the stream is
 * created there.
 */
package app.crypto;

public final class CipherStreamImpl implements ByteCipher {
    /**
     * Class-wide counters updated on every process call, shared by all instances.
     */
    public static int seedA;
    public static int seedB = 1;
    /**
     * Passed on as the padding codec; null makes BlockKeySchedule use BaseCodec.defaultHandler.
     */
    public BaseCodec cipher;
    /**
     * Shared with the creator, so closing this stream also wipes the schedule for anyone else
     * holding it.
     */
    public BlockKeySchedule key;

    // Picks the operation from the two selector arguments; the third argument does not change the choice.
    public static Object process(Object[] args, int code, int codeOffset, int noise) {
        int notOffset = ~codeOffset;
        int notNoise = ~noise;
        int maskA = ~(notNoise | codeOffset);
        int notCode = ~code;
        int selector = (~(notCode | codeOffset) | maskA) * 516
                + ((~(noise | (notOffset | notCode)) | ~(notCode | notNoise | codeOffset)) * 516
                + ((~(notOffset | noise) | ~(notNoise | code) | maskA) * -516 + (codeOffset * 517 + code * -515)));
        Object result = null;
        switch (selector) {
            case 1: {
                // close: releases the key schedule
                CipherStreamImpl stream = (CipherStreamImpl) args[0];
                int a = seedA;
                int x = a & ~0x31 | ~a & 0x31;
                int y = -(-((a & 0x31) << 1));
                int z = (x ^ y) + ((y & x) << 1);
                seedB = z % 128;
                if (z % 2 == 0) {
                    Object[] closeArgs = new Object[1];
                    // The assignment inside the identityHashCode call stores stream.key in
                    // closeArgs before process runs, since arguments are evaluated first.
                    BlockKeySchedule.process(closeArgs, 2033047676, -2033047676, System.identityHashCode(closeArgs[0] = stream.key));
                    throw null;
                }
                Object[] closeArgs = new Object[1];
                BlockKeySchedule.process(closeArgs, 2033047676, -2033047676, System.identityHashCode(closeArgs[0] = stream.key));
                break;
            }
            case 2: {
                CipherStreamImpl stream = (CipherStreamImpl) args[0];
                byte[] data = (byte[]) args[1];
                int a = seedA;
                int x = a ^ 0x21;
                int y = -(-((a & 0x21) << 1));
                int z = (x ^ y) + ((y & x) << 1);
                seedB = z % 128;
                Object[] longArgs = new Object[1];
                Object[] blockArgs = new Object[3];
                BlockKeySchedule schedule = (BlockKeySchedule) (blockArgs[0] = stream.key);
                blockArgs[1] = data;
                blockArgs[2] = stream.cipher;
                // Runs the chaining branch of BlockKeySchedule over data with this stream's codec
                // and unboxes the returned Long.
                longArgs[0] = ((Long) BlockKeySchedule.process(blockArgs, -1170330607, 1170330609, System.identityHashCode(schedule))).longValue();
                if (z % 2 == 0) {
                    ByteCodec2.dispatch(longArgs, 1231306412, -1231306383, (int) System.currentTimeMillis());
                    throw null;
                }
                // ByteCodec2 turns the 64-bit result into the returned byte array, so output
                // length does not follow input length.
                result = (byte[]) ByteCodec2.dispatch(longArgs, 1231306412, -1231306383, (int) System.currentTimeMillis());
                int b = seedB;
                seedA = (-2 - ~((b ^ 0x62) + ((b & 0x62) << 1))) % 128;
                break;
            }
            case 3:
                // This branch always throws UnsupportedOperationException.
                throw new UnsupportedOperationException();
            default: {
                CipherStreamImpl stream = (CipherStreamImpl) args[0];
                byte[] data = (byte[]) args[1];
                int a = (seedB + 67) % 128;
                seedA = a;
                // Any non-null data is rejected; only a null argument gets past this check.
                if (data != null) {
                    throw new UnsupportedOperationException();
                }
                int x = (a & 0x3e) + (a | 0x3e);
                int z = ~x + (x << 1);
                seedB = z % 128;
                if (z % 2 == 0) {
                    throw null;
                }
                // Returns this instance rather than a new one.
                result = stream;
                break;
            }
        }
        return result;
    }

    @Override
    public final void close() {
        process(new Object[] { this }, 955970086, -955970085, System.identityHashCode(this));
    }

    @Override
    public final byte[] encrypt(byte[] data) {
        return (byte[]) process(new Object[] { this, data }, 1502678813, -1502678811, System.identityHashCode(this));
    }

    @Override
    public final byte[] decrypt(byte[] data) {
        return (byte[]) process(new Object[] { this, data }, 2013635841, -2013635838, System.identityHashCode(this));
    }

    @Override
    public final ByteCipher chain(byte[] data) {
        return (ByteCipher) process(new Object[] { this, data }, -997247288, 997247288, System.identityHashCode(this));
    }
}
