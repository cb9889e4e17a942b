/*
 * Adapts the cipher held in the public delegate field to the ByteCodec2 interface, and passes
 * keyId on every delegate call. decrypt and decode go through the delegate's forward path, and
 * encrypt and encode go through its backward path. Each method first checks whether ivSource()
 * returns null. The batch methods fill one BlockRequest or BlockTransform per block, hand the
 * whole array to backwardAll or forwardAll, and then read each entry's result field by index. Both
 * public fields must be set before any call.
 */
package app.crypto2;

import app.crypto.AbstractDecodingStream;
import app.crypto.ArrayWiper;
import app.crypto.BlockRequest;
import app.crypto.BlockTransform;
import app.crypto.ByteCodec2;
import app.crypto.ByteCipher;
import app.crypto.ByteCodec2;
import app.crypto.CacheBlob;
import app.crypto.ProtoReader;

import java.util.Arrays;

/*
 * ByteCodec2 view of a CacheBlob cipher bound to one key id.
 *
 * If the blob has no IV source, every call goes straight to the blob.
 * Otherwise decrypt/decode draw a fresh 16-byte IV per message and put it
 * in front of the result, and encrypt/encode read that IV prefix back off
 * the input before handing IV and body to the blob.
 */
public final class BlockCipher implements ByteCodec2 {

    /**
     * Length of the IV prefix that encrypt and encode split off and that decrypt and decode
     * request from the IV source; both sides must agree for the framing to round-trip.
     */
    private static final int IV_LENGTH = 16;

    /**
     * Dereferenced without a null check in every method, so leaving it unset makes each call throw
     * NullPointerException.
     */
    public CipherSuite delegate;
    public int keyId;

    @Override
    public byte[] encrypt(final byte[] plaintext) {
        final CacheBlob cd = this.delegate;
        final AbstractDecodingStream invmgr = cd.ivSource();
        final int keyid = this.keyId;

        if (invmgr == null) {
            return cd.backward(keyid, null, null, plaintext);
        } else {
            byte[] iv = null;
            byte[] ct = null;
            try {
                // For a 40-byte input, iv takes bytes 0 to 15 and the body takes bytes 16 to 39. A
                // 16-byte input gives an empty body. An input shorter than 16 makes copyOfRange
                // throw IllegalArgumentException, because its start is past its end.
                iv = Arrays.copyOf(plaintext, IV_LENGTH);
                ct = Arrays.copyOfRange(plaintext, IV_LENGTH, plaintext.length);
                return cd.backward(keyid, null, iv, ct);
            } finally {
                // Runs whether backward returns or throws. It hands ArrayWiper.wipe the temporary
                // copies, not the caller's array. If a copy step threw, ct or iv may still be null
                // here.
                ArrayWiper.wipe(new Object[]{ct}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{iv}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
        }
    }

    @Override
    public byte[] decrypt(final byte[] ciphertext) {
        final CacheBlob cd = this.delegate;

        final AbstractDecodingStream invmgr = cd.ivSource();
        final int keyid = this.keyId;

        if (invmgr == null) {
            return cd.forward(keyid, null, null, ciphertext);
        } else {
            // Draw a fresh 16-byte IV from the blob's IV source.
            final byte[] iv = (byte[]) AbstractDecodingStream.dispatch(new Object[]{invmgr, IV_LENGTH}, -1942408045, 1942408046, IV_LENGTH);
            // The IV is drawn before forward runs, so the same array reaches the delegate and the
            // output prefix.
            final byte[] decrypted = cd.forward(keyid, null, iv, ciphertext);

            try {
                // Emit [iv || body] framing.
                return (byte[]) ByteCodec2.dispatch(new Object[]{new byte[][] {iv, decrypted}}, 625495026, -625495018, (int) System.currentTimeMillis());
            } finally {
                // The frame has already been built by the time these run, so the returned array is
                // a separate value from decrypted and iv.
                ArrayWiper.wipe(new Object[]{decrypted}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{iv}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
        }
    }

    @Override
    public byte[][] encode(final byte[][] plaintextBlocks) {
        final CacheBlob cd = this.delegate;

        if (cd.ivSource() == null) {
            // With no IV source, the whole batch goes unchanged to the per-key codec from
            // codecFor, with no prefix splitting.
            return cd.codecFor(this.keyId, null).encode(plaintextBlocks);
        }

        final int n = plaintextBlocks.length;
        // try-with-resources closes protoReader after the results are copied out, and also when
        // backwardAll throws.
        try (ProtoReader protoReader = new ProtoReader(0)) {
            final BlockRequest[] ops = new BlockRequest[n];
            for (int idx = 0; idx < n; idx++) {
                // Split each block into its IV prefix and body.
                final byte[] plaintext = plaintextBlocks[idx];
                final byte[] iv = (byte[]) ProtoReader.track(new Object[]{protoReader, Arrays.copyOf(plaintext, IV_LENGTH)}, 1974996261, -1974996259, System.identityHashCode(protoReader));
                final byte[] ct = (byte[]) ProtoReader.track(new Object[]{protoReader, Arrays.copyOfRange(plaintext, IV_LENGTH, plaintext.length)}, 1974996261, -1974996259, System.identityHashCode(protoReader));
                ops[idx] = new BlockRequest(this.keyId, null, iv, ct);
            }
            // One call handles the whole batch, so out[idx] lines up with plaintextBlocks[idx]
            // only through the shared index into ops.
            cd.backwardAll(ops);
            final byte[][] out = new byte[n][];

            for (int idx = 0; idx < n; idx++) {
                out[idx] = ops[idx].result;
            }
            return out;
        }
    }

    @Override
    public byte[][] decode(final byte[][] ciphertextBlocks) {
        final CacheBlob cd = this.delegate;
        final AbstractDecodingStream invmgr = cd.ivSource();

        if (invmgr == null) {
            return cd.codecFor(this.keyId, null).decode(ciphertextBlocks);
        }

        final int n = ciphertextBlocks.length;
        // Holds the output while it is being filled, so a failure wipes it.
        byte[][] out = null;
        try {
            try (ProtoReader protoReader = new ProtoReader(0)) {
                // Registered with protoReader, so each IV stays available until its result frame
                // is built in the second loop.
                final byte[][] ivs = (byte[][]) ProtoReader.track(new Object[]{protoReader, new byte[n][]}, 1559008716, -1559008715, System.identityHashCode(protoReader));
                final BlockTransform[] ops = new BlockTransform[n];
                for (int idx = 0; idx < n; idx++) {
                    // Fresh IV per block, passed with the block as a BlockTransform.
                    final byte[] iv = ivs[idx] = (byte[]) AbstractDecodingStream.dispatch(new Object[]{invmgr, IV_LENGTH}, -1942408045, 1942408046, IV_LENGTH);
                    ops[idx] = new BlockTransform(this.keyId, null, iv, ciphertextBlocks[idx]);
                }
                // Fills ops[idx].result for each block, which the loop below reads by the same
                // index.
                cd.forwardAll(ops);
                final byte[][] result = new byte[n][];
                // Set only after forwardAll succeeds, so a throw while building frames hands the
                // partly filled array to the finally block.
                out = result;

                for (int idx = 0; idx < n; idx++) {
                    final byte[] plaintextBody = (byte[]) ProtoReader.track(new Object[]{protoReader, ops[idx].result}, 1974996261, -1974996259, System.identityHashCode(protoReader));

                    // Emit [iv || body] framing.
                    result[idx] = (byte[]) ByteCodec2.dispatch(new Object[]{new byte[][] {ivs[idx], plaintextBody}}, 625495026, -625495018, (int) System.currentTimeMillis());
                }
                // Cleared on success, so the finally block gives ArrayWiper.wipe null instead of
                // the array being returned.
                out = null;
                return result;
            }
        } finally {
            ArrayWiper.wipe(new Object[]{out}, -443129610, 443129613, (int) System.currentTimeMillis());
        }
    }

    @Override
    public ByteCipher chain(final byte[] iv) {
        // Always throws; this adapter offers no chained cipher for any IV.
        throw new UnsupportedOperationException();
    }

    /**
     * Releases nothing, and the delegate is not closed here.
     */
    @Override
    public void close() {
    }
}
