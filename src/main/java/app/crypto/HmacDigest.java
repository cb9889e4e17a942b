/*
 * Builds an HMAC-style digest on top of another StreamTransform. The constructor shortens an
 * over-long key with the wrapped transform and builds both pads. transform runs two padded passes
 * through the wrapped transform, and close wipes the pads and then the wrapped transform. Each
 * public method routes through the static dispatch, which picks a branch from the sum of its two
 * int keys. The per-instance buffer is shared by both passes and by later calls, so concurrent
 * calls on one instance would overwrite each other's data.
 */
package app.crypto;

import java.io.Serializable;
import java.util.Arrays;

/**
 * HMAC over a wrapped StreamTransform. Each transform hashes innerPad plus the input, then outerPad
 * plus that inner result. Both pads are one blockSize long.
 */
public final class HmacDigest implements StreamTransform {
    // Flow counters that feed the parity guards in dispatch.
    public static int flowState;
    /**
     * Static, so these counters are shared by every HmacDigest and change on each dispatch call,
     * whichever instance made it.
     */
    public static int flowCheck = 1;
    /**
     * Read from the wrapped transform once, at construction. It is both the pad length and the
     * index at which data starts inside buffer.
     */
    public final int blockSize;
    public final byte[] innerPad;

    public final byte[] outerPad;

    public final StreamTransform cipher;

    /**
     * Scratch space holding one pad followed by the data for one pass. It grows when too small and
     * is otherwise zeroed and reused, so it keeps its largest size for the life of the instance.
     */
    public byte[] buffer;

    public HmacDigest(final StreamTransform cipher, byte[] key) {
        final int blockSize = cipher.blockSize();
        byte[] scratch = null;
        // A key longer than one block is replaced by the wrapped transform's output over the whole
        // key. A key of blockSize bytes or fewer is used unchanged: with blockSize 16, a 20-byte
        // key is hashed first and a 16-byte key is not.
        if (key.length > blockSize) {
            final byte[] compressed = cipher.transform(0, key.length, key, null);
            // Only a freshly returned array goes to ArrayWiper below. If transform hands back
            // the caller's own key array, that array is left alone.
            if (compressed != key) {
                scratch = compressed;
            }

            key = compressed;
        }

        this.cipher = cipher;
        this.blockSize = blockSize;
        this.innerPad = new byte[blockSize];
        this.outerPad = new byte[blockSize];
        // Every byte starts as the HMAC constant 0x36 or 0x5C before each pad is handed to
        // ByteCodec2.dispatch along with the key, a start of 0 and key.length.
        Arrays.fill(this.innerPad, (byte) 0x36);
        Arrays.fill(this.outerPad, (byte) 0x5C);
        ByteCodec2.dispatch(new Object[]{this.innerPad, 0, key.length, key}, -1305381676, 1305381709, 0);
        ByteCodec2.dispatch(new Object[]{this.outerPad, 0, key.length, key}, -1305381676, 1305381709, 0);
        // Wiping comes only after both pads are built, because those two calls still read the
        // compressed key.
        ArrayWiper.wipe(new Object[]{scratch}, 1149907167, -1149907166, (int) System.currentTimeMillis());
    }

    // The operation is chosen by the sum of the two keys; salt does not take part.
    public static Serializable dispatch(Object[] args, int key, int check, int salt) {
        // Key sums used in this class: 0 returns blockSize, 1 computes the full digest, 2 wipes
        // pads and cipher, and 3 runs one padded pass.
        switch (key + check) {
            case 1: {
                final HmacDigest self = (HmacDigest) args[0];
                final byte[] input = (byte[]) args[1];
                final int offset = ((Number) args[2]).intValue();
                final int length = ((Number) args[3]).intValue();
                final byte[] output = (byte[]) args[4];
                final int step = flowState + 7;
                flowCheck = step % 128;
                final int outerOffset = step % 2 == 0 ? 1 : 0;
                // The first pass sends innerPad followed by input[offset, offset + length) through
                // the wrapped transform, and the caller's output array is handed on to it.
                final byte[] innerDigest = (byte[]) dispatch(
                        new Object[]{self, self.innerPad, input, offset, length, output},
                        610946356, -610946353, offset);
                // The second pass hashes outerPad followed by the inner result and passes
                // innerDigest itself as the output array, so the wrapped transform may write the
                // final digest into it.
                final Serializable outerDigest = dispatch(
                        new Object[]{self, self.outerPad, innerDigest, outerOffset, innerDigest.length, innerDigest},
                        610946356, -610946353, outerOffset);
                flowCheck = (flowState + 55) % 128;
                return (byte[]) outerDigest;
            }
            case 2: {
                final HmacDigest self = (HmacDigest) args[0];
                final int step = flowState + 57;
                flowCheck = step % 128;
                // Both pads are wiped first. The wrapped transform is then handed to ArrayWiper
                // under a different key pair than the arrays.
                ArrayWiper.wipe(new Object[]{self.innerPad}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{self.outerPad}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{self.cipher}, 1458695237, -1458695232, (int) System.currentTimeMillis());
                if (step % 2 == 0) {
                    // raises ArithmeticException
                    int fault = 46 / 0;
                }
                return null;
            }
            case 3: {
                final HmacDigest self = (HmacDigest) args[0];
                final byte[] pad = (byte[]) args[1];
                final byte[] data = (byte[]) args[2];
                final int offset = ((Number) args[3]).intValue();
                final int length = ((Number) args[4]).intValue();
                final byte[] output = (byte[]) args[5];
                final int state = (flowCheck + 121) % 128;
                flowState = state;
                final byte[] buffer = self.buffer;
                final int blockSize = self.blockSize;
                boolean reused = false;
                if (buffer != null) {
                    flowCheck = (state + 83) % 128;
                    // Reuse the buffer when it can hold the pad and the data.
                    if (buffer.length >= blockSize + length) {
                        Arrays.fill(buffer, (byte) 0);
                        flowCheck = (flowState + 53) % 128;
                        reused = true;
                    }
                }
                if (!reused) {
                    self.buffer = new byte[blockSize + length];
                    flowState = (flowCheck + 19) % 128;
                }
                // The pad goes in [0, blockSize) and the data in [blockSize, blockSize + length).
                // The transform reads exactly that prefix from index 0, so the zeroed tail of a
                // larger reused buffer is never hashed.
                System.arraycopy(pad, 0, self.buffer, 0, blockSize);
                System.arraycopy(data, offset, self.buffer, blockSize, length);
                final byte[] result = self.cipher.transform(0, blockSize + length, self.buffer, output);
                flowCheck = (flowState + 103) % 128;
                return result;
            }
            default: {
                final HmacDigest self = (HmacDigest) args[0];
                flowState = (flowCheck + 25) % 128;
                final int blockSize = self.blockSize;
                final int step = flowState + 71;
                flowCheck = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // Reached from blockSize() with key sum 0. It returns the value cached at
                // construction rather than asking the wrapped transform again.
                return blockSize;
            }
        }
    }

    @Override
    public final int blockSize() {
        return ((Integer) dispatch(new Object[]{this}, 1247228167, -1247228167, System.identityHashCode(this))).intValue();
    }

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -1465683121, 1465683123, System.identityHashCode(this));
    }

    @Override
    public final byte[] transform(int offset, int length, byte[] input, byte[] output) {
        // offset is passed both as args[2] and as salt; only args[2] affects the result.
        return (byte[]) dispatch(new Object[]{this, input, offset, length, output}, -1564178236, 1564178237, offset);
    }
}
