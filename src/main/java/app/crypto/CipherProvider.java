package app.crypto;

/**
 * A mode over a CipherBase, the counterpart of TransformStream for 16-byte blocks; written from
 * its subclasses (CipherBuilder, CipherFactory, StreamFactory), with only the members they use:
 * withInput gives the same mode from an IV, openReader the BlockCipherMode that runs it with a
 * padding codec. Closing it closes the cipher, as TransformStream closes its source.
 */
public abstract class CipherProvider implements Closeable2 {
    public final CipherBase cipher;

    public CipherProvider(CipherBase cipher) {
        this.cipher = cipher;
    }

    public abstract CipherProvider withInput(byte[] input);

    public abstract BlockCipherMode openReader(BaseCodec codec);

    @Override
    public void close() {
        cipher.close();
    }
}
