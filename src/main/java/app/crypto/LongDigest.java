/*
 * Holds two long halves, low and high, behind a StreamTransform whose block size is 16. transform
 * streams the input into a ByteSink built over this instance through GhashState.dispatch, then
 * returns what GhashState produces for the given output array; the sink is closed whether that
 * succeeds or fails. close zeroes both halves. Every public method goes through the static
 * dispatch, which picks a branch from the sum of its two int keys, and the static flowState and
 * flowCheck are shared by all instances.
 */
package app.crypto;

import java.io.Serializable;

public final class LongDigest implements StreamTransform {
    // Flow counters that feed the parity guards in dispatch.
    public static int flowState;
    /**
     * Computed once at class load from a LongHasher and returned unchanged by key sum 2.
     */
    public static final long SEED;
    public static int flowCheck;

    /**
     * Reset to 0 together with high by close.
     */
    public long low;

    public long high;

    static {
        flowCheck = 1;
        SEED = new LongHasher(-6313832121380998361L).decryptBlock(-6465858188705265903L);
        flowCheck = (flowState + 97) % 128;
    }

    // The operation is chosen by the sum of the two keys; salt does not take part.
    public static Serializable dispatch(Object[] args, int key, int check, int salt) {
        // Key sums: 1 reads low, 2 returns SEED, 3 clears both halves, 4 runs transform, 5 gives
        // the block size, and any other sum reads high.
        switch (key + check) {
            case 1: {
                final LongDigest self = (LongDigest) args[0];
                final int step = flowCheck + 7;
                flowState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                final long low = self.low;
                final int next = flowState + 37;
                flowCheck = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return low;
            }
            case 2: {
                // This branch reads nothing from args, so no instance is needed to reach SEED.
                final int current = flowCheck;
                final int step = current + 45;
                flowState = step % 128;
                if (step % 2 != 0) {
                    throw null;
                }
                flowState = (current + 21) % 128;
                return SEED;
            }
            case 3: {
                final LongDigest self = (LongDigest) args[0];
                flowState = (flowCheck + 27) % 128;
                self.low = 0L;
                self.high = 0L;
                flowCheck = (flowState + 87) % 128;
                return null;
            }
            case 4: {
                final LongDigest self = (LongDigest) args[0];
                final byte[] input = (byte[]) args[1];
                final int offset = ((Number) args[2]).intValue();
                final int length = ((Number) args[3]).intValue();
                final byte[] output = (byte[]) args[4];
                // A new sink is made for each call with a reference to this instance, so no sink
                // outlives a transform call.
                final ByteSink sink = new ByteSink(self);
                final byte[] digest;
                try {
                    final ByteSink written = (ByteSink) GhashState.dispatch(
                            new Object[]{sink, input, offset, length}, 1504625966, -1504625960, offset);
                    // The sink returned by the write step, rather than the original reference, is
                    // the one asked for the digest together with output.
                    digest = (byte[]) GhashState.dispatch(
                            new Object[]{written, output}, 407213519, -407213516, System.identityHashCode(written));
                } catch (Throwable failure) {
                    // Close the sink and keep any close error as suppressed.
                    try {
                        // If closing also fails, that error is attached as suppressed and the
                        // original failure is rethrown, so the caller always sees the first error.
                        GhashState.dispatch(new Object[]{sink}, 1151946756, -1151946755, System.identityHashCode(sink));
                    } catch (Throwable closeFailure) {
                        failure.addSuppressed(closeFailure);
                        throw failure;
                    }
                    flowCheck = (flowState + 75) % 128;
                    throw failure;
                }
                // Reached only when both steps succeeded, so the sink stays open until the digest
                // has been taken from it.
                GhashState.dispatch(new Object[]{sink}, 1151946756, -1151946755, System.identityHashCode(sink));
                flowState = (flowCheck + 3) % 128;
                return digest;
            }
            case 5: {
                final int step = flowState + 123;
                flowCheck = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                // The 16 bytes equal the combined size of the two 64-bit halves, low and high.
                return 16;
            }
            default: {
                final LongDigest self = (LongDigest) args[0];
                flowState = (flowCheck + 85) % 128;
                return self.high;
            }
        }
    }

    @Override
    public final int blockSize() {
        return ((Integer) dispatch(new Object[]{this}, -2046823249, 2046823254, System.identityHashCode(this))).intValue();
    }

    @Override
    public final void close() {
        // Key sum 3 only zeroes low and high; SEED is static and final and is not touched.
        dispatch(new Object[]{this}, 1160982461, -1160982458, System.identityHashCode(this));
    }

    @Override
    public final byte[] transform(int offset, int length, byte[] input, byte[] output) {
        // Key sum 4. offset is also passed as salt, which dispatch ignores.
        return (byte[]) dispatch(new Object[]{this, input, offset, length, output}, 1412368190, -1412368186, offset);
    }
}
