/*
 * Computes a 32-byte digest over a byte range using SHA-256's message padding, schedule and
 * compression steps, with round constants and starting hash words read from keyTable after
 * TableCodec has processed it. Callers reach the hashing through dispatch, whose selector sum
 * picks an operation: sum 0 runs process, 1 wipes an instance's workWords, 2 reports a block size,
 * and 3 hashes a whole array with a fresh instance and wipes it afterwards. transform, close and
 * blockSize are the StreamTransform entry points and forward to dispatch with those sums. The
 * static keyIndex and keyState are rewritten modulo 128 throughout and are shared by every
 * instance.
 */
package app.crypto;

import androidx.navigation.b_2;
import java.io.Serializable;

public final class CryptoUtil implements StreamTransform {
    public static int keyIndex;
    /**
     * Holds 72 words and is handed to TableCodec at class load; process reads this same array
     * through a local reference rather than a copy.
     */
    public static final int[] keyTable;
    public static int keyState;
    /**
     * Per-instance 64-word schedule reused for every block: process fills entries 0..15 from the
     * block and derives entries 16..63 from them.
     */
    public final int[] workWords = new int[64];

    static {
        keyState = 1;
        keyTable = new int[]{-1725223230, 339243346, -23460168, 1698009784, 199205200, -706208467, -1047876730, -2018282333,
                1727178090, 1356235675, 1121734465, -845298840, 486067674, 1135530912, -2124122702, -1323173098,
                1813470003, -1143471962, -1266539190, -2099462821, 1062028707, -632469805, 1314553129, 1191676993,
                -1453566744, -805301465, 309971369, 394909738, -1348071893, 365705206, -580261775, -957402965,
                -851464586, 784776983, -2074869098, -1000347994, -720127642, 863152801, -2141399997, 466097530,
                636634372, -949592518, 454678792, -1954958909, 1444695826, -637339315, -1342990055, 1533134253,
                -1668405896, 447642844, 831827505, 1093296067, -1659560874, 2109998443, -1620070279, 1060098092,
                811004292, 1102852441, -1576670523, -1959112850, 499138564, -1724200969, -1976240951, 943429226,
                -2110821646, -1418754970, 1505803822, 696830437, -651416583, -1888345626, 1818314377, 51533089,
                1553781001, 1354377924, -2094592116, 703042972};
        // Entries 0..63 are the round constants, 64..71 the initial hash values
        TableCodec.dispatch(new Object[]{keyTable}, -2083400703, 2083400704, (int) System.currentTimeMillis());
        // keyState is derived from whatever keyIndex holds once TableCodec has returned.
        int index = keyIndex;
        keyState = (index + 97) % 128;
    }

    /**
     * Expects os as {digest instance, input, offset, length, output} and hashes length bytes of
     * input starting at offset. It writes the eight hash words into output and allocates 32 bytes
     * when output is null.
     */
    public static Object process(Object[] os) {
        CryptoUtil digest = (CryptoUtil) os[0];
        byte[] input = (byte[]) os[1];
        int offset = ((Number) os[2]).intValue();
        int length = ((Number) os[3]).intValue();
        byte[] output = (byte[]) os[4];
        // Padded length in 32-bit words: message, one 0x80 byte and a 64-bit bit length, in 64-byte blocks
        int wordCount = ((length + 72) / 64) << 4;
        // Index of the word that receives the 0x80 padding byte; for example, length 3 gives word
        // 0.
        int paddingWordIndex = length >> 2;
        // Places 0x80 in the byte right after the message inside that word: length 3 gives shift
        // 0, so 0x80 lands in the lowest byte, while length 0 gives shift 24, the top byte.
        int paddingBit = 128 << (24 - ((length & 3) << 3));
        // The bit length fills the last two padded words. Length 55 gives 127 / 64 = 1 block, so
        // words 14 and 15; length 56 needs 128 / 64 = 2 blocks, because 56 + 1 + 8 exceeds 64, so
        // words 30 and 31.
        int lengthHighWordIndex = wordCount - 2;
        int lengthLowWordIndex = wordCount - 1;
        // Message length in bits split over two words: length 3 gives high 0 and low 24; the high
        // word keeps the three bits that length << 3 shifts out.
        int bitLengthHigh = length >>> 29;
        int bitLengthLow = length << 3;
        int[] table = CryptoUtil.keyTable;
        int h0 = table[64];
        int h1 = table[65];
        int h2 = table[66];
        int h3 = table[67];
        int h4 = table[68];
        int h5 = table[69];
        int h6 = table[70];
        int h7 = table[71];
        CryptoUtil.keyIndex = (CryptoUtil.keyState + 51) % 128;
        int blockStart = 0;
        // Each pass consumes 16 words, one 64-byte block, and folds it into h0..h7.
        while (blockStart < wordCount) {
            int indexAtBlock = CryptoUtil.keyIndex;
            int stateAtBlock = (indexAtBlock + 95) % 128;
            CryptoUtil.keyState = stateAtBlock;
            CryptoUtil.keyIndex = b_2.o(stateAtBlock & 0x64, stateAtBlock | 0x64, 1, 128);
            // Load the 16 words of this block, adding padding and the bit length where they fall
            int word = 0;
            while (word < 16) {
                int stateAtWord = CryptoUtil.keyState;
                int indexAtWord = (stateAtWord + 35) % 128;
                CryptoUtil.keyIndex = indexAtWord;
                int position = blockStart + word;
                if (position == lengthHighWordIndex) {
                    int highNext = stateAtWord + 19;
                    int highIndex = highNext % 128;
                    CryptoUtil.keyIndex = highIndex;
                    if (highNext % 2 != 0) {
                        digest.workWords[word] = bitLengthHigh;
                        int trap = 33 / 0;
                    } else {
                        digest.workWords[word] = bitLengthHigh;
                    }
                    CryptoUtil.keyState = b_2.m((highIndex | 0x2f) << 1, (highIndex ^ 0x2f) - 1, 1, 128);
                } else if (position == lengthLowWordIndex) {
                    int lowNext = indexAtWord + 95;
                    CryptoUtil.keyState = lowNext % 128;
                    if (lowNext % 2 == 0) {
                        digest.workWords[word] = bitLengthLow;
                        throw null;
                    }
                    digest.workWords[word] = bitLengthLow;
                } else {
                    int[] words = digest.workWords;
                    int bytePosition = offset + (position << 2);
                    // Other positions take a word built by ByteCodec2 from input at bytePosition,
                    // which is offset plus four bytes per word.
                    words[word] = ((Integer) ByteCodec2.dispatch(new Object[]{input, bytePosition}, 955814521, -955814496, bytePosition)).intValue();
                    // The padding word can also hold the message's last bytes, so the 0x80 bit is
                    // ORed in rather than stored.
                    if (position == paddingWordIndex) {
                        int indexAtPadding = CryptoUtil.keyIndex;
                        int paddingNext = indexAtPadding + 1;
                        int paddingState = paddingNext % 128;
                        CryptoUtil.keyState = paddingState;
                        if (paddingNext % 2 == 0) {
                            words[word] |= paddingBit;
                            throw null;
                        }
                        words[word] |= paddingBit;
                        CryptoUtil.keyIndex = b_2.m((paddingState | 0x25) << 1, (paddingState ^ 0x25) - 1, 1, 128);
                    }
                }
                word++;
                int stateAfterWord = CryptoUtil.keyState;
                CryptoUtil.keyIndex = (stateAfterWord + 7) % 128;
            }
            int stateAfterLoad = CryptoUtil.keyState;
            CryptoUtil.keyIndex = (stateAfterLoad + 29) % 128;
            // Message schedule
            int step = 16;
            while (step < 64) {
                int stateAtStep = CryptoUtil.keyState;
                CryptoUtil.keyIndex = (stateAtStep + 5) % 128;
                int[] words = digest.workWords;
                int w2 = words[step - 2];
                int w7 = words[step - 7];
                int w15 = words[step - 15];
                int w16 = words[step - 16];
                // Each new word mixes four earlier ones, so entries must be filled in increasing
                // step order.
                int sigma1 = Integer.rotateRight(w2, 17) ^ Integer.rotateRight(w2, 19) ^ (w2 >>> 10);
                int sigma0 = Integer.rotateRight(w15, 7) ^ Integer.rotateRight(w15, 18) ^ (w15 >>> 3);
                digest.workWords[step] = sigma1 + w7 + sigma0 + w16;
                step++;
                int stateAfterStep = CryptoUtil.keyState;
                CryptoUtil.keyIndex = (stateAfterStep + 101) % 128;
            }
            int stateBeforeRounds = CryptoUtil.keyState;
            CryptoUtil.keyIndex = b_2.o(stateBeforeRounds ^ 8, (stateBeforeRounds & 8) << 1, 1, 128);
            // Working variables start from the hash words carried over from the previous block, or
            // from table[64..71] for the first block.
            int b = h1;
            int e = h4;
            int c = h2;
            int d = h3;
            int f = h5;
            int g = h6;
            int h = h7;
            int a = h0;
            // Compression rounds
            int round = 0;
            while (round < 64) {
                CryptoUtil.keyState = (CryptoUtil.keyIndex + 11) % 128;
                int bigSigma1 = Integer.rotateRight(e, 6) ^ Integer.rotateRight(e, 11) ^ Integer.rotateRight(e, 25);
                int choose = (e & f) ^ (~e & g);
                // table[round] supplies this round's constant, paired with schedule word round.
                int temp1 = h + bigSigma1 + choose + table[round] + digest.workWords[round];
                int bigSigma0 = Integer.rotateRight(a, 2) ^ Integer.rotateRight(a, 13) ^ Integer.rotateRight(a, 22);
                int majority = (a & b) ^ (a & c) ^ (b & c);
                int temp2 = bigSigma0 + majority;
                round++;
                int indexAfterRound = CryptoUtil.keyIndex;
                CryptoUtil.keyState = (indexAfterRound + 87) % 128;
                // The shift must read old values: each variable takes its neighbour's value before
                // that neighbour is overwritten, and e and a take the new sums.
                h = g;
                g = f;
                f = e;
                e = d + temp1;
                d = c;
                c = b;
                b = a;
                a = temp1 + temp2;
            }
            // Adding the block's result to the running hash chains the blocks, so the digest
            // depends on every block.
            h0 += a;
            h1 += b;
            h2 += c;
            h3 += d;
            h4 += e;
            h5 += f;
            h6 += g;
            h7 += h;
            blockStart += 16;
            int stateAfterBlock = CryptoUtil.keyState;
            CryptoUtil.keyIndex = (stateAfterBlock + 15) % 128;
        }
        if (output != null) {
            int indexAtOutput = CryptoUtil.keyIndex;
            CryptoUtil.keyState = (indexAtOutput + 67) % 128;
        } else {
            output = new byte[32];
            int indexAtOutput = CryptoUtil.keyIndex;
            CryptoUtil.keyState = (indexAtOutput + 55) % 128;
        }
        // h0..h7 go to output in order at offsets 0, 4, ..., 28, each written through ByteCodec2.
        ByteCodec2.dispatch(new Object[]{output, 0, h0}, -402270039, 402270053, 0);
        ByteCodec2.dispatch(new Object[]{output, 4, h1}, -402270039, 402270053, 4);
        ByteCodec2.dispatch(new Object[]{output, 8, h2}, -402270039, 402270053, 8);
        ByteCodec2.dispatch(new Object[]{output, 12, h3}, -402270039, 402270053, 12);
        ByteCodec2.dispatch(new Object[]{output, 16, h4}, -402270039, 402270053, 16);
        ByteCodec2.dispatch(new Object[]{output, 20, h5}, -402270039, 402270053, 20);
        ByteCodec2.dispatch(new Object[]{output, 24, h6}, -402270039, 402270053, 24);
        ByteCodec2.dispatch(new Object[]{output, 28, h7}, -402270039, 402270053, 28);
        int finalState = CryptoUtil.keyState;
        int finalNext = finalState + 3;
        CryptoUtil.keyIndex = finalNext % 128;
        if (finalNext % 2 != 0) {
            throw null;
        }
        return output;
    }

    /**
     * Routes on selector + selectorOffset, so different argument pairs with the same sum reach the
     * same case; tag is not read here.
     */
    public static Serializable dispatch(Object[] args, int selector, int selectorOffset, int tag) {
        // The operation is chosen by the sum of the two selector arguments
        int operation = selector + selectorOffset;
        Object result = null;
        switch (operation) {
            case 1: {
                CryptoUtil cryptoUtil = (CryptoUtil) args[0];
                int state = keyState;
                keyIndex = b_2.m(state & 0x4b, ~(state | 0x4b), 1, 128);
                // Hands this instance's schedule words to ArrayWiper so block data is not left in
                // workWords.
                ArrayWiper.wipe(new Object[]{cryptoUtil.workWords}, 639451286, -639451286, (int) System.currentTimeMillis());
                int index = keyIndex;
                int next = index + 101;
                keyState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                break;
            }
            case 2: {
                CryptoUtil cryptoUtil = (CryptoUtil) args[0];
                int state = keyState;
                int next = state + 45;
                keyIndex = next % 128;
                // Returns 64 or 84 depending on whether keyState + 45 is even or odd; for example,
                // keyState 1 gives 46, which is even, so 64.
                result = next % 2 != 0 ? 84 : 64;
                break;
            }
            case 3: {
                byte[] data = (byte[]) args[0];
                // A fresh instance hashes the whole array with offset 0, length data.length and a
                // null output, so process allocates the 32 bytes.
                CryptoUtil cryptoUtil = new CryptoUtil();
                byte[] hash;
                try {
                    int length = data.length;
                    hash = (byte[]) dispatch(new Object[]{cryptoUtil, data, 0, length, null}, -1385316060, 1385316060, 0);
                } catch (Throwable th) {
                    try {
                        // On failure the original throwable is rethrown after the finally block
                        // wipes workWords; a failure in the wipe is attached as suppressed rather
                        // than replacing it.
                        throw th;
                    } finally {
                        try {
                            dispatch(new Object[]{cryptoUtil}, 1447514398, -1447514397, System.identityHashCode(cryptoUtil));
                            int state = keyState;
                            keyIndex = (state + 65) % 128;
                        } catch (Throwable th2) {
                            th.addSuppressed(th2);
                        }
                    }
                }
                // The success path wipes the instance too, so both paths clear workWords before
                // case 3 finishes.
                dispatch(new Object[]{cryptoUtil}, 1447514398, -1447514397, System.identityHashCode(cryptoUtil));
                int index = keyIndex;
                int next = index + 49;
                keyState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                result = hash;
                break;
            }
            default:
                result = process(args);
                break;
        }
        return (Serializable) result;
    }

    @Override
    public final int blockSize() {
        // Selector sum 2 selects the block-size case.
        return ((Integer) dispatch(new Object[]{this}, 1878014974, -1878014972, System.identityHashCode(this))).intValue();
    }

    @Override
    public final void close() {
        // Selector sum 1 wipes this instance's workWords.
        dispatch(new Object[]{this}, 1447514398, -1447514397, System.identityHashCode(this));
    }

    @Override
    public final byte[] transform(int i, int i2, byte[] bArr, byte[] bArr2) {
        // Selector sum 0 falls to process: i is the offset, i2 the byte length, bArr the input and
        // bArr2 the output, with null giving a new 32-byte array.
        return (byte[]) dispatch(new Object[]{this, bArr, i, i2, bArr2}, -1385316060, 1385316060, i);
    }
}
