package app.crypto;

import java.security.GeneralSecurityException;

import javax.crypto.Cipher;
import javax.crypto.spec.SecretKeySpec;

/**
 * AES over one 16-byte block, for CipherBuffer; written from its callers, with only the cases they
 * use, on the platform's AES: case 5 turns the key into the key material CipherBuffer keeps (a
 * copy, which its close wipes), case 2 encrypts and case 3 decrypts the block in args[1] in place
 * under that material. The case is k1 + k2; salt has no effect on the choice.
 */
public final class AesCipher {
    private AesCipher() {}

    public static Object dispatch(Object[] args, int k1, int k2, int salt) {
        int operation = k1 + k2;
        byte[] key = (byte[]) args[0];
        if (operation == 5) {
            if (key.length != 16 && key.length != 24 && key.length != 32) {
                throw new KeyLengthException(0);
            }
            return key.clone();
        }
        if (operation != 2 && operation != 3) {
            throw new IllegalArgumentException();
        }
        byte[] block = (byte[]) args[1];
        try {
            Cipher aes = Cipher.getInstance("AES/ECB/NoPadding");
            aes.init(operation == 2 ? Cipher.ENCRYPT_MODE : Cipher.DECRYPT_MODE, new SecretKeySpec(key, "AES"));
            aes.doFinal(block, 0, 16, block, 0);
        } catch (GeneralSecurityException e) {
            throw new IllegalStateException(e);
        }
        return null;
    }
}
