package app.crypto;

import java.util.Arrays;
import java.util.Base64;

/**
 * Base64 through java.util.Base64; the case is k1 + k2, salt has no effect on the choice. Case 1
 * turns a byte string into the text of a string frame (tag 34), and case 2 reads such a frame's
 * text back into bytes, so 1 encodes and 2 decodes. The callers name no alphabet: the standard
 * one, with padding.
 */
public final class Base64Codec {
    private Base64Codec() {}

    public static Object process(Object[] args, int k1, int k2, int salt) {
        switch (k1 + k2) {
            case 1:
                return Base64.getEncoder().encode((byte[]) args[0]);
            case 2: {
                byte[] data = (byte[]) args[0];
                int offset = ((Number) args[1]).intValue();
                int length = ((Number) args[2]).intValue();
                return Base64.getDecoder().decode(Arrays.copyOfRange(data, offset, offset + length));
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
