/*
 * Implements the 32-round XTEA cipher as a LongBlockCipher, plus static helpers that decrypt whole
 * long[], int[] or byte[] arrays in place using a key stored at the end of each array. Instance
 * methods and helpers all route through dispatch9, which picks its operation from the sum of its
 * two selector arguments. Each bulk helper builds its own cipher, decrypts block by block, then
 * runs operation 3 on that cipher whether decryption finished or threw. The static counters are
 * shared by every call.
 */
package app.crypto;

/**
 * XTEA block cipher over 64-bit blocks with a 128-bit key.
 */
public final class ArrayUtil extends LongBlockCipher {
    // Flow counters that are updated along every path through this class.
    public static int oddCounter = 1;
    public static int evenCounter;
    /**
     * Four 32-bit key words; rounds pick one with sum & 3 or (sum >> 11) & 3, so the index always
     * stays within 0..3.
     */
    public int[] key;

    static {
        int seed = 28;
        evenCounter = seed % 128;
        if (seed % 2 != 0) {
            throw null;
        }
    }

    /**
     * Reads the four key words from {@code data}, starting at {@code offset}.
     */
    public ArrayUtil(byte[] data, int offset) {
        super(0);
        int[] words = new int[4];
        key = words;
        // Each key word comes from ByteCodec2.dispatch with selectors summing to 3, read at
        // offset, offset + 4, offset + 8 and offset + 12, covering 16 bytes from offset.
        words[0] = ((Integer) ByteCodec2.dispatch(new Object[]{data, offset}, -1201092899, 1201092902, offset)).intValue();
        int second = offset + 4;
        words[1] = ((Integer) ByteCodec2.dispatch(new Object[]{data, second}, -1201092899, 1201092902, second)).intValue();
        int third = offset + 8;
        words[2] = ((Integer) ByteCodec2.dispatch(new Object[]{data, third}, -1201092899, 1201092902, third)).intValue();
        int fourth = offset + 12;
        words[3] = ((Integer) ByteCodec2.dispatch(new Object[]{data, fourth}, -1201092899, 1201092902, fourth)).intValue();
    }

    /**
     * Decrypts a {@code long[]} in place; its last two elements hold the key.
     */
    public static void decryptBlocks(Object[] args) {
        long[] blocks = (long[]) args[0];
        int length = blocks.length;
        // The last two longs are the 128-bit key; a 3-element array decrypts one block, and arrays
        // shorter than 2 fail with ArrayIndexOutOfBoundsException.
        long keyHigh = blocks[length - 2];
        long keyLow = blocks[length - 1];
        ArrayUtil cipher = new ArrayUtil();
        int[] words = new int[4];
        cipher.key = words;
        // keyHigh supplies words 0 and 1 (upper then lower half), keyLow words 2 and 3; the
        // arithmetic shift does no harm because the int cast keeps only the low 32 bits.
        words[0] = (int) (keyHigh >> 32);
        words[1] = (int) keyHigh;
        words[2] = (int) (keyLow >> 32);
        words[3] = (int) keyLow;
        int count = length - 2;
        int even = evenCounter;
        oddCounter = androidx.navigation.b_2.m(even ^ 0x4f, ~((even & 0x4f) << 1), 1, 128);
        for (int index = 0; index < count; index++) {
            int odd = oddCounter;
            evenCounter = androidx.navigation.b_2.m(odd & 0x77, ~(odd | 0x77), 1, 128);
            try {
                // Each data long is one 64-bit block and is overwritten with its plaintext; the
                // key longs at the end are left unchanged.
                blocks[index] = cipher.decryptBlock(blocks[index]);
            } catch (Throwable e) {
                // On failure the key cleanup (operation 3) still runs; if it also throws, its
                // exception is attached as suppressed so the decryption error is the one rethrown.
                try {
                    dispatch9(new Object[]{cipher}, -1297876830, 1297876833, System.identityHashCode(cipher));
                    oddCounter = (evenCounter + 77) % 128;
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            oddCounter = (evenCounter + 0x45) % 128;
        }
        // The success path runs the same cleanup once the loop ends.
        dispatch9(new Object[]{cipher}, -1297876830, 1297876833, System.identityHashCode(cipher));
        evenCounter = (oddCounter + 0x4d) % 128;
    }

    /**
     * Runs the operation given by {@code selector + selectorOffset}:
     * 1 decrypts an {@code int[]}, 2 decrypts one block, 3 clears the key,
     * 4 decrypts a {@code long[]}, 5 encrypts one block, anything else
     * decrypts a {@code byte[]} whose last 16 bytes hold the key.
     */
    public static Long dispatch9(Object[] args, int selector, int selectorOffset, int hash) {
        // Worked selectors: -1297876830 + 1297876833 = 3, 817378884 - 817378879 = 5, -207760726 +
        // 207760728 = 2; the hash argument is never read.
        int operation = selector + selectorOffset;
        Long result = null;
        if (operation == 1) {
            decryptWords(args);
        } else if (operation == 2) {
            ArrayUtil cipher = (ArrayUtil) args[0];
            long block = ((Number) args[1]).longValue();
            int even = evenCounter;
            oddCounter = (even + 83) % 128;
            int[] words = cipher.key;
            // The upper 32 bits form v0 and the lower 32 bits v1, matching how encryption packs
            // its output.
            int v0 = (int) (block >> 32);
            int v1 = (int) block;
            oddCounter = (even + 0x1d) % 128;
            // 32 * 0x9E3779B9
            int sum = -957401312;
            for (int round = 0; round < 32; round++) {
                int odd = oddCounter;
                evenCounter = androidx.navigation.b_2.m((odd | 9) << 1, ~-(odd ^ 9), 1, 128);
                // Decryption undoes the encryption rounds in reverse: v1 first with the key word
                // chosen by bits 11-12 of sum, then sum drops by one delta, then v0 with the word
                // from sum's low two bits.
                v1 -= (((v0 << 4) ^ (v0 >>> 5)) + v0) ^ (sum + words[sum >> 11 & 3]);
                System.identityHashCode(cipher);
                // Adding 0x61c88647 wraps to the same int as subtracting 0x9E3779B9, so after 32
                // rounds sum is back to 0.
                sum += 0x61c88647;
                v0 -= (((v1 << 4) ^ (v1 >>> 5)) + v1) ^ (sum + words[sum & 3]);
                evenCounter = (oddCounter + 109) % 128;
            }
            evenCounter = (oddCounter + 65) % 128;
            // Masking v1 with 0xffffffffL stops its sign bit from filling the upper half; v1 = -1
            // would otherwise turn the whole long into -1.
            result = (long) v0 << 32 | v1 & 0xffffffffL;
        } else if (operation == 3) {
            ArrayUtil cipher = (ArrayUtil) args[0];
            int next = oddCounter + 125;
            evenCounter = next % 128;
            if (next % 2 != 0) {
                ArrayWiper.wipe(new Object[]{cipher.key}, 639451286, -639451286, (int) System.currentTimeMillis());
                throw null;
            }
            // Hands the key array to ArrayWiper.wipe.
            ArrayWiper.wipe(new Object[]{cipher.key}, 639451286, -639451286, (int) System.currentTimeMillis());
        } else if (operation == 4) {
            decryptBlocks(args);
        } else if (operation == 5) {
            ArrayUtil cipher = (ArrayUtil) args[0];
            long block = ((Number) args[1]).longValue();
            int next = oddCounter + 0x21;
            evenCounter = next % 128;
            int[] words;
            int v0;
            int v1;
            int sum;
            if (next % 2 != 0) {
                words = cipher.key;
                v0 = (int) (block << 52);
                v1 = (int) block;
                sum = 1;
            } else {
                words = cipher.key;
                // Packs v0 from the high half and v1 from the low half, with sum starting at 0.
                v0 = (int) (block >> 32);
                v1 = (int) block;
                sum = 0;
            }
            for (int round = 0; round < 32; round++) {
                oddCounter = (evenCounter + 73) % 128;
                // Each round mixes v0 with the key word from sum & 3, advances sum by the delta,
                // then mixes v1 with the word from bits 11-12 of the new sum; decryption reverses
                // this order.
                v0 += (((v1 << 4) ^ (v1 >>> 5)) + v1) ^ (sum + words[sum & 3]);
                // sum += 0x9E3779B9
                sum -= 1640531527;
                v1 += (((v0 << 4) ^ (v0 >>> 5)) + v0) ^ (sum + words[sum >> 11 & 3]);
                evenCounter = (oddCounter + 0x75) % 128;
            }
            long encrypted = (long) v0 << 32 | v1 & 0xffffffffL;
            int after = evenCounter + 0x6b;
            oddCounter = after % 128;
            if (after % 2 == 0) {
                int unused = 1 / 0;
            }
            result = encrypted;
        } else {
            byte[] data = (byte[]) args[0];
            int length = data.length;
            // The final 16 bytes hold the key, read by the constructor from length - 16;
            // everything before them is data handled in 8-byte steps.
            ArrayUtil cipher = new ArrayUtil(data, length - 16);
            int end = length - 16;
            evenCounter = (oddCounter + 0x33) % 128;
            for (int offset = 0; offset < end; offset += 8) {
                oddCounter = (evenCounter + 0x2f) % 128;
                try {
                    // The first ByteCodec2 call (selectors summing to 27) supplies the long for
                    // offset; the second (summing to 13) receives data, offset and the decrypted
                    // value.
                    long decrypted = cipher.decryptBlock(((Long) ByteCodec2.dispatch(new Object[]{data, offset}, -1979347132, 1979347159, offset)).longValue());
                    ByteCodec2.dispatch(new Object[]{data, offset, decrypted}, -110566129, 110566142, offset);
                } catch (Throwable e) {
                    try {
                        dispatch9(new Object[]{cipher}, -1297876830, 1297876833, System.identityHashCode(cipher));
                        evenCounter = (oddCounter + 0x29) % 128;
                    } catch (Throwable suppressed) {
                        e.addSuppressed(suppressed);
                    }
                    throw e;
                }
                int odd = oddCounter;
                evenCounter = androidx.navigation.b_2.m(odd ^ 0x67, ~((odd & 0x67) << 1), 1, 128);
            }
            dispatch9(new Object[]{cipher}, -1297876830, 1297876833, System.identityHashCode(cipher));
            oddCounter = (evenCounter + 27) % 128;
        }
        return result;
    }

    /**
     * Decrypts an {@code int[]} in place, two words per block; its last four
     * elements hold the key.
     */
    public static void decryptWords(Object[] args) {
        // Arrays need at least four elements; shorter ones fail with
        // ArrayIndexOutOfBoundsException.
        int[] words = (int[]) args[0];
        int length = words.length;
        int key0 = words[length - 4];
        int key1 = words[length - 3];
        int key2 = words[length - 2];
        int key3 = words[length - 1];
        ArrayUtil cipher = new ArrayUtil();
        int[] keyWords = new int[4];
        cipher.key = keyWords;
        keyWords[0] = key0;
        keyWords[1] = key1;
        keyWords[2] = key2;
        keyWords[3] = key3;
        int last = length - 5;
        oddCounter = (evenCounter + 0x23) % 128;
        // Data words come in pairs before the four key words; with length 8, last is 3, so index
        // takes 0 and 2 and decrypts words 0..3.
        for (int index = 0; index <= last; index += 2) {
            int odd = oddCounter;
            evenCounter = androidx.navigation.b_2.m(odd ^ 0x51, ~((odd & 0x51) << 1), 1, 128);
            int next = index + 1;
            try {
                // words[index + 1] becomes the high half and words[index] the low half, and the
                // plaintext is written back in that same order.
                long decrypted = cipher.decryptBlock((words[next] & 0xffffffffL) << 32 | 0xffffffffL & words[index]);
                words[index] = (int) decrypted;
                words[index + 1] = (int) (decrypted >> 32);
            } catch (Throwable e) {
                try {
                    dispatch9(new Object[]{cipher}, -1297876830, 1297876833, System.identityHashCode(cipher));
                    System.currentTimeMillis();
                    System.currentTimeMillis();
                } catch (Throwable suppressed) {
                    e.addSuppressed(suppressed);
                }
                throw e;
            }
            oddCounter = (evenCounter + 0x2f) % 128;
        }
        dispatch9(new Object[]{cipher}, -1297876830, 1297876833, System.identityHashCode(cipher));
        int after = evenCounter + 0x13;
        oddCounter = after % 128;
        if (after % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final long encryptBlock(long block) {
        // Selectors sum to 5, the encryption branch; the boxed Long result is unboxed.
        return dispatch9(new Object[]{this, block}, 817378884, -817378879, System.identityHashCode(this)).longValue();
    }

    @Override
    public final void close() {
        // Selectors sum to 3, the same key cleanup each bulk helper runs when it finishes.
        dispatch9(new Object[]{this}, -1297876830, 1297876833, System.identityHashCode(this));
    }

    @Override
    public final long decryptBlock(long block) {
        // Selectors sum to 2, single-block decryption.
        return dispatch9(new Object[]{this, block}, -207760726, 207760728, System.identityHashCode(this)).longValue();
    }

    /**
     * Leaves key null; the static helpers assign it right after construction, and a block call
     * before that fails with NullPointerException on the key access.
     */
    public ArrayUtil() {
        super(0);
    }
}
