package app.crypto;

/**
 * A 128-bit block cipher, the counterpart of LongBlockCipher for 16-byte blocks; written from its
 * callers, with only the members they use. Its modes are CipherProvider's subclasses: withInput
 * hands the input (the IV) to the dispatcher here, as LongBlockCipher's byte cases do for the
 * 64-bit modes, and gets a new provider of the same mode over this cipher. The case is k1 + k2;
 * salt has no effect on the choice.
 */
public abstract class CipherBase implements Closeable2 {

    public CipherBase(int ignored) {
    }

    public abstract void encryptBlock(byte[] input, byte[] output);

    public abstract void decryptBlock(byte[] input, byte[] output);

    /** Case 2: CBC (CipherBuilder, whose reader is BlockWriter) from the IV in args[1]. */
    public static Object dispatch(Object[] args, int k1, int k2, int salt) {
        if (k1 + k2 != 2) {
            throw new IllegalArgumentException();
        }
        CipherBase cipher = (CipherBase) args[0];
        return new CipherBuilder(cipher, (byte[]) args[1], cipher);
    }

    /** Case 5: counter mode (CipherFactory, whose reader is CipherOutputStream) from the IV in args[1]. */
    public static Object invoke(Object[] args, int k1, int k2, int salt) {
        if (k1 + k2 != 5) {
            throw new IllegalArgumentException();
        }
        CipherBase cipher = (CipherBase) args[0];
        return new CipherFactory(cipher, (byte[]) args[1], cipher);
    }
}
