package com.text.cipher;

/**
 * The SDK's string cipher, as far as its callers use it: a position and index for their loop, and
 * decode. It does not decode: the cipher's key schedule is not part of the project, so decode
 * cannot recover the text and always throws; callers catch it as a failure.
 */
public final class StringCipher {
    public int position;
    public int index;

    public static char[] decode(long seed, char[] input, int key) {
        throw new UnsupportedOperationException("string cipher not available");
    }
}
