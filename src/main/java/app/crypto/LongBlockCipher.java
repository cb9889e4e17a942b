/*
 * Base for ciphers that work on one 64-bit block held in a long, with a static dispatch that
 * serves several byte-level and factory operations. Each case reads its operands from args, and
 * several cases re-enter dispatch with a new argument array and another fixed key pair, so one
 * public call can pass through two cases. Byte blocks must be exactly 8 bytes and are turned into
 * a long by ByteCodec2 before being passed on. Cases 6 and 7 and the default wrap the cipher in
 * CipherSource, CipherChain or SeededStreamFactory, and the shared static counters steer parity
 * checks that may throw.
 */
package app.crypto;

import androidx.navigation.b_2;

public abstract class LongBlockCipher implements Closeable2 {
    /**
     * Shared by every subclass and thread; dispatch rewrites both counters and throws on some
     * parities.
     */
    public static int opState = 1;
    public static int opCounter;
    /**
     * Implementations encrypt or decrypt one 64-bit block passed and returned as a long.
     */
    public abstract long encryptBlock(long block);
    public abstract long decryptBlock(long block);

    // Selects the operation from the two key arguments; opState/opCounter only drive opaque parity checks.
    public static Object dispatch(Object[] args, int callerHash, int methodId, int firstHash) {
        int notFirstHash = ~firstHash;
        Object result;

        // The case index is computed from all three ints; callers pass constant
        // callerHash/methodId pairs plus an identity hash.
        switch ((callerHash | methodId | firstHash) * 220
                + ((~(notFirstHash | methodId) | callerHash) * -440 + ((~(~callerHash | ~methodId) | ~(notFirstHash | callerHash | methodId)) * 220 + (methodId * -219 + callerHash * 221)))) {
            case 1: {
                LongBlockCipher longCipher = (LongBlockCipher) args[0];
                byte[] block = (byte[]) args[1];
                int state = opState;
                // This equals (opState + 15) % 128, since x ^ y plus twice x & y is x + y; e.g.
                // opState 1 gives 16.
                opCounter = ((state ^ 15) + ((state & 15) << 1)) % 128;
                // A null block is not rejected: it becomes the long 1 when next is odd or 0 when
                // even, is dispatched under the pair cases 2 and 4 use, and an odd opState + 25
                // afterwards throws NullPointerException.
                if (block == null) {
                    int shared = state & '}';
                    int doubled = (state ^ '}' | shared) << 1;
                    int negated = -(~shared & (state | '}'));
                    int next = ((doubled | negated) << 1) - (doubled ^ negated);
                    opCounter = next % 128;
                    result = next % 2 != 0 ? dispatch(new Object[]{longCipher, Long.valueOf((long) 1)}, -747352099, 747352099, System.identityHashCode(longCipher)) : dispatch(new Object[]{longCipher, Long.valueOf((long) 0)}, -747352099, 747352099, System.identityHashCode(longCipher));
                    int after = opState + 25;
                    opCounter = after % 128;
                    if (after % 2 != 0) {
                        throw null;
                    }
                    break;
                }
                // Only 8-byte blocks are accepted; e.g. a 16-byte array fails with ArgumentFailure
                // before any decoding.
                if (block.length != 8) {
                    throw new ArgumentFailure(0);
                }
                // ByteCodec2 decodes the block from offset 0 into a long, which is dispatched
                // under the pair case 3 also uses.
                result = dispatch(new Object[]{longCipher, Long.valueOf(((Long) ByteCodec2.dispatch(new Object[]{block, Integer.valueOf(0)}, -1979347132, 1979347159, 0)).longValue())}, -13978879, 13978885, System.identityHashCode(longCipher));
                int counter = opCounter;
                int shared = counter & '?';
                // Written as OR and shifted AND, this is (opCounter + 63) % 128.
                opState = (((counter | '?') & ~shared) + (shared << 1)) % 128;
                break;
            }
            case 2: {
                LongBlockCipher longCipher2 = (LongBlockCipher) args[0];
                byte[] block2 = (byte[]) args[1];
                int state = opState;
                int xored = state & ~'G' | 'G' & ~state;
                int carry = (state & 'G') << 1;
                // sum is opState + 71, so with opState 1 it is 72 and the call goes on.
                int sum = ((xored | carry) << 1) - (carry ^ xored);
                int counter = sum % 128;
                opCounter = counter;
                // An odd sum throws NullPointerException before the block is looked at.
                if (sum % 2 != 0) {
                    throw null;
                }
                // A null block is dispatched as the long 0; afterwards an even next divides by
                // zero and raises ArithmeticException.
                if (block2 == null) {
                    int shared = counter & 5;
                    int xored2 = ~shared & (counter | 5);
                    int carry2 = -(-(shared << 1));
                    opState = ((xored2 & carry2) + (carry2 | xored2)) % 128;
                    result = dispatch(new Object[]{longCipher2, Long.valueOf((long) 0)}, -747352099, 747352099, System.identityHashCode(longCipher2));
                    int current = opCounter;
                    int next = ((current | 'e') << 1) - (current ^ 'e');
                    opState = next % 128;
                    if (next % 2 == 0) {
                        int trap = 24 / 0;
                    }
                    break;
                }
                // Same 8-byte rule as case 1, but the decoded long goes out under the pair case 4
                // uses.
                if (block2.length != 8) {
                    throw new ArgumentFailure(0);
                }
                result = dispatch(new Object[]{longCipher2, Long.valueOf(((Long) ByteCodec2.dispatch(new Object[]{block2, Integer.valueOf(0)}, -1979347132, 1979347159, 0)).longValue())}, -747352099, 747352099, System.identityHashCode(longCipher2));
                int next = opCounter + 117;
                opState = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                // Takes only the cipher and dispatches the long 0 under the pair case 1 uses for
                // decoded blocks.
                LongBlockCipher cipher = (LongBlockCipher) args[0];
                int counter = opCounter;
                int xored = counter & ~'U' | ~counter & 'U';
                int carry = (counter & 'U') << 1;
                opState = (((xored | carry) << 1) - (carry ^ xored)) % 128;
                result = dispatch(new Object[]{cipher, Long.valueOf((long) 0)}, -13978879, 13978885, System.identityHashCode(cipher));
                int next = opState + 5;
                opCounter = next % 128;
                // Throws NullPointerException when opState + 5 is odd, after the dispatch has
                // returned.
                if (next % 2 != 0) {
                    throw null;
                }
                break;
            }
            case 4: {
                // Like case 3, but under the pair case 2 uses.
                LongBlockCipher cipher = (LongBlockCipher) args[0];
                int counter = opCounter;
                int xored = counter & ~'\u0015' | ~counter & '\u0015';
                int carry = -(-((counter & '\u0015') << 1));
                opState = ((xored & carry) + (carry | xored)) % 128;
                result = dispatch(new Object[]{cipher, Long.valueOf((long) 0)}, -747352099, 747352099, System.identityHashCode(cipher));
                int state = opState;
                int shared = state & '\u0015';
                int doubled = (state ^ '\u0015' | shared) << 1;
                int negated = -((state | '\u0015') & ~shared);
                opCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                break;
            }
            case 5: {
                LongBlockCipher firstKey = (LongBlockCipher) args[0];
                // Only bits 4 to 7 of mode choose the branch: 0x21 masks to 0x20 and takes the 32
                // branch, 0x0F takes the 0 branch, and any other value of those bits throws
                // IllegalArgumentException.
                int mode = ((Number) args[1]).intValue();
                int counter = opCounter;
                opState = ((counter & '=') + (counter | '=')) % 128;
                // encryptFlag is read only by the arithmetic in the 16 branch.
                int encryptFlag = ~mode;

                switch (mode & 240) {
                    case 0: {
                        // Each branch dispatches the cipher alone under its own key pair, so the
                        // mode only changes which operation runs.
                        result = dispatch(new Object[]{firstKey}, 1100026179, -1100026172, System.identityHashCode(firstKey));
                        int next = opCounter + 29;
                        opState = next % 128;
                        // An even opCounter + 29 throws after the result is computed.
                        if (next % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                    case 16: {
                        result = dispatch(new Object[]{firstKey}, 980352154, -980352150, System.identityHashCode(firstKey));
                        // This chain depends only on mode; its one effect is the comparison below,
                        // which throws NullPointerException when it holds.
                        int term1 = 0x57e2abdc ^ mode;
                        int term2 = 0x57e2abdc & mode;
                        int term3 = term1 & term2 | term1 ^ term2;
                        int term4 = ~term3;
                        int term5 = (term3 | term4) & term4;
                        int term6 = 0x8140423 & term5;
                        int term7 = (term5 | 0x8140423) & ~term6;
                        int term8 = -(-((term7 & term6 | term7 ^ term6) * 992));
                        int term9 = 0xbd08673a & term8;
                        int term10 = term8 ^ 0xbd08673a | term9;
                        int term11 = (term9 ^ term10) + ((term10 & term9) << 1);
                        int term12 = 0x57e2abdc | mode;
                        int term13 = ~term12;
                        int term14 = (term12 | term13) & term13;
                        int term15 = 0x8140423 ^ term14;
                        int term16 = term14 & 0x8140423;
                        int term17 = term16 & term15 | term15 ^ term16;
                        int term18 = (encryptFlag | mode) & encryptFlag;
                        int term19 = term18 & 0xa81d5423 | term18 ^ 0xa81d5423;
                        int term20 = term19 & 0x4eb62d77 | term19 ^ 0x4eb62d77;
                        int term21 = ~term20;
                        int term22 = (term20 | term21) & term21;
                        int term23 = (term17 & term22 | term17 ^ term22) * -496;
                        int term24 = (term11 ^ term23 | term11 & term23) << 1;
                        int term25 = -(term23 & ~term11 | ~term23 & term11);
                        int term26 = (term24 ^ term25) + ((term25 & term24) << 1);
                        int term27 = 0x4eb62d77 & mode;
                        int term28 = -(-((term27 | ~term27 & (0x4eb62d77 | mode)) * 496));
                        int term29 = ~term28 & term26 | ~term26 & term28;
                        int term30 = -(-((term28 & term26) << 1));
                        int term31 = (term29 ^ term30) + ((term30 & term29) << 1);
                        int term32 = ~(encryptFlag | 0x8c5a8234);
                        int term33 = term32 & 0x228001c3;
                        int term34 = (term32 | 0x228001c3) & ~term33;
                        int term35 = -(-((term34 & term33 | term34 ^ term33) * -245));
                        int term36 = (0xb0847bb2 ^ term35) - ~-(-((term35 & 0xb0847bb2) << 1)) - 1;
                        int term37 = 0x8c5a8234 ^ mode;
                        int term38 = mode & 0x8c5a8234;
                        int term39 = term37 | term38;
                        int term40 = ~term39;
                        int term41 = -(-(((term39 | term40) & term40) * -245));
                        int term42 = ((term36 | term41) << 1) - (term41 ^ term36);
                        int term43 = term38 & term37 | term37 ^ term38;
                        int term44 = ~term43;
                        int term45 = (term43 | term44) & term44;
                        int term46 = (term45 & 0xd13f7c38 | (~term45 & 0xd13f7c38 | 0x2ec083c7 & term45)) * 245;
                        if (term31 > (term42 ^ term46) + ((term46 & term42) << 1)) {
                            throw null;
                        }
                        break;
                    }
                    case 32: {
                        result = dispatch(new Object[]{firstKey}, -1934622417, 1934622420, System.identityHashCode(firstKey));
                        int bumped = opState + 118;
                        int next = ~bumped + (bumped << 1);
                        opCounter = next % 128;
                        // An odd next throws here, after the dispatch has already run.
                        if (next % 2 != 0) {
                            throw null;
                        }
                        break;
                    }
                    default:
                        throw new IllegalArgumentException();
                }
                break;
            }
            case 6: {
                LongBlockCipher cipher = (LongBlockCipher) args[0];
                // The source is given the same cipher in its first and last constructor slots.
                long totalLength = ((Number) args[1]).longValue();
                result = new CipherSource(cipher, totalLength, cipher);
                int state = opState;
                int merged = state | 97;
                int doubled = merged << 1;
                int negated = -(~(state & 97) & merged);
                opCounter = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
                break;
            }
            case 7: {
                LongBlockCipher cipher2 = (LongBlockCipher) args[0];
                // The chain gets the same cipher for both arguments.
                result = new CipherChain(cipher2, cipher2);
                int state = opState;
                opCounter = b_2.m((state | 40) << 1, state ^ 40, -1, 128);
                break;
            }
            default: {
                LongBlockCipher cipher3 = (LongBlockCipher) args[0];
                // The factory is also given the cipher twice, on both sides of the alignment
                // value.
                long alignment = ((Number) args[1]).longValue();
                result = new SeededStreamFactory(cipher3, alignment, cipher3);
                int state = opState;
                // next is opState + 109; e.g. opState 1 gives 110, which is even and passes, while
                // any even opState would throw.
                int next = (state & 110) + (state | 110) - 1;
                opCounter = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                break;
            }
        }
        return result;
    }

    /**
     * Both constructors do nothing; the int argument is ignored, and LongCipher3 passes 0.
     */
    public LongBlockCipher() {
    }

    public LongBlockCipher(int ignored) {
    }
}
