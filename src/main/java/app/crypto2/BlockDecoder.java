/*
 * Seals and opens byte blocks made of a 16-byte header and an enciphered body. When selectorLow +
 * selectorHigh equals 1, the input is copied 16 bytes into a zeroed buffer rounded up to a
 * multiple of 8. The body is then MACed, a key is built from offset 0 and the body is enciphered
 * in place. Any other sum reverses this: it strips the header, deciphers the body, recomputes the
 * MAC over it and compares the first 16 MAC bytes with the header. The two static counters are
 * read and rewritten by both paths, so every call shares them.
 */
package app.crypto2;

import androidx.navigation.b_2;
import app.crypto.ArgumentFailure;
import app.crypto.BlockCipherCore;
import crypto.BlockMac;
import crypto.CipherKey;
import app.crypto.DecodeError;
import crypto.KeySchedule;

/**
 * Selector value 1 pads and seals the input behind a 16-byte header; any other selector checks
 * that header against the deciphered body and returns the body.
 */
public class BlockDecoder {
    // Opaque counters that only steer the control flow.
    public static int primaryCounter;
    /**
     * Both counters are static, so all calls, from any thread, read and overwrite the same pair.
     * Each step derives the next value mod 128 and tests its parity, and that parity decides
     * whether an ArithmeticException or NullPointerException is raised.
     */
    public static int secondaryCounter = 1;

    /**
     * args[0] must be a byte[] or null. Its role depends only on the sum of the two selectors, and
     * the result is the sealed block, the opened body, or null for null input.
     */
    public static Object decodeBlock(Object[] args, int selectorLow, int selectorHigh) {
        int invertedLow = ~selectorLow;
        Integer headerSize = 16;
        byte[] result = null;
        // The weighted ORs cancel to selectorLow + selectorHigh, so this branch opens a block
        // whenever that sum is not 1. For example, low 5 and high -4 sum to 1 and take the sealing
        // branch instead.
        if ((selectorLow | selectorHigh) * 624 + ((invertedLow | selectorHigh) * 624 + (invertedLow * -624 + (selectorHigh * -623 + selectorLow * -623))) != 1) {
            byte[] input = (byte[]) args[0];
            int step = (primaryCounter + 13) % 128;
            secondaryCounter = step;
            // A null input leaves result null, and null is what the method returns if the counter
            // checks pass.
            if (input == null) {
                int masked = step & 0x7d;
                int merged = -(-(step ^ 0x7d | masked));
                int next = (masked ^ merged) + ((masked & merged) << 1);
                primaryCounter = next % 128;
                if (next % 2 != 0) {
                    int trap = 23 / 0;
                }
                int shifted = (step ^ 0x26) + ((step & 0x26) << 1);
                int after = ~shifted + (shifted << 1);
                primaryCounter = after % 128;
                if (after % 2 != 0) {
                    int trap = 1 / 0;
                }
            } else {
                int length = input.length;
                int now = (int) System.currentTimeMillis();
                int term1 = length * -493;
                int term2 = ~0x1eef & term1;
                int term3 = (0xffffe110 ^ term1 | term2) << 1;
                int term4 = -(~term2 & (term1 | 0xffffe110));
                int term5 = ((term3 | term4) << 1) - (term3 ^ term4);
                int notLength = ~length;
                int term6 = (notLength | length) & notLength;
                int term7 = (0xfffffff0 ^ term6 | term6 & ~0xf) * -988;
                int term8 = term5 & term7;
                int term9 = ((term5 ^ term7 | term8) << 1) - (~term8 & (term5 | term7));
                int term10 = length ^ 0xf;
                int term11 = length & 0xf;
                int term12 = term10 & term11 | term10 ^ term11;
                int notNow = ~now;
                int term13 = term12 & notNow;
                int term14 = (term12 | notNow) & ~term13;
                int term15 = (term14 & term13 | term14 ^ term13) * 494;
                int term16 = ((term9 | term15) << 1) - (term9 ^ term15);
                int term17 = 0xf ^ notLength;
                int term18 = notLength & 0xf;
                int term19 = ~(term18 & term17 | term17 ^ term18);
                int term20 = ~(notNow ^ length | notNow & length);
                int term21 = term19 & term20 | term19 ^ term20;
                int term22 = ~(0xfffffff0 ^ length | length & ~0xf);
                int term23 = ~term22 & term21 | ~term21 & term22;
                int term24 = term21 & term22;
                int term25 = (term24 & term23 | term23 ^ term24) * 494;
                int term26 = term16 & term25;
                int term27 = term25 ^ term16 | term26;
                // The whole expression reduces to length - 16. For a 32-byte input the terms meet
                // as -23202 + 23218, giving 16 body bytes.
                int payloadLength = (term26 ^ term27) + ((term27 & term26) << 1);
                // Input shorter than the 16-byte header gives a negative length, and that fails
                // here before any copy.
                if (payloadLength < 0) {
                    throw new ArgumentFailure(0);
                }
                Object[] macArgs = new Object[5];
                Object[] cipherArgs = new Object[4];
                result = new byte[payloadLength];
                // Only the bytes after the header are kept; the header stays in input for the
                // comparison below.
                System.arraycopy(input, 16, result, 0, payloadLength);
                Object[] keyArgs = new Object[1];
                // The key is built from input starting at offset 0, the same region that holds the
                // header.
                cipherArgs[0] = KeySchedule.dispatch(keyArgs, 980352154, -980352150, System.identityHashCode(keyArgs[0] = new CipherKey(input, 0)));
                cipherArgs[1] = result;
                cipherArgs[2] = payloadLength;
                cipherArgs[3] = result;
                // The same array fills both the source and destination slots, so the body is
                // deciphered in place.
                BlockCipherCore.dispatch(cipherArgs, -96880382, 96880387, payloadLength);
                macArgs[0] = new BlockMac(128);
                macArgs[1] = result;
                macArgs[2] = 0;
                macArgs[3] = payloadLength;
                macArgs[4] = null;
                // The MAC is taken over the deciphered body, from offset 0 to payloadLength. It
                // must yield at least 16 bytes for the loop below.
                byte[] mac = (byte[]) BlockMac.dispatch(macArgs, 1078419978, -1078419969, 0);
                primaryCounter = (secondaryCounter + 81) % 128;
                int index = 0;
                int diff = 0;
                // The header must match the recomputed 16 bytes.
                while (index < 16) {
                    int counter = secondaryCounter;
                    int loopStep = ((counter ^ 0x33) + ((counter & 0x33) << 1)) % 128;
                    primaryCounter = loopStep;
                    // Differences are ORed together, so all 16 bytes are always compared and no
                    // early exit reveals where a mismatch is.
                    diff |= mac[index] ^ input[index];
                    index -= 98;
                    // The pair of steps moves the index forward by one: 0 - 98 = -98, then (-98 |
                    // 99) + (-98 & 99) = 1.
                    index = (index | 0x63) + (index & 0x63);
                    secondaryCounter = b_2.n(loopStep & 0x78, loopStep | 0x78, -1, 128);
                }
                // Even one differing bit leaves diff nonzero and rejects the whole block.
                if (diff != 0) {
                    throw new DecodeError(0);
                }
                int tail = primaryCounter + 117;
                secondaryCounter = tail % 128;
                if (tail % 2 == 0) {
                    throw null;
                }
            }
        } else {
            byte[] input = (byte[]) args[0];
            int counter = primaryCounter;
            int step = ((counter | 0x25) << 1) - (counter ^ 0x25);
            secondaryCounter = step % 128;
            // With null input, result is still null here, so this returns null without touching
            // the key or MAC.
            check: {
                if (step % 2 == 0) {
                    int trap = 36 / 0;
                    if (input != null) {
                        break check;
                    }
                } else if (input != null) {
                    break check;
                }
                int masked = counter & 0x17;
                int merged = counter ^ 0x17 | masked;
                int next = ((masked | merged) << 1) - (masked ^ merged);
                secondaryCounter = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
            Object[] cipherArgs = new Object[6];
            Object[] keyArgs = new Object[1];
            Object[] macArgs = new Object[5];
            int length = input.length;
            int bit4 = length & 0x10;
            int partial = ~bit4 & (length | 0x10);
            int carry = bit4 << 1;
            // This is bit 4 removed and re-added twice, which nets to length + 16 and reserves
            // room for the header.
            int withHeader = (partial & carry) + (carry | partial);
            int rounding = withHeader & 7;
            int roundMerged = -(-(withHeader ^ 7 | rounding));
            int roundedUp = (rounding ^ roundMerged) + ((rounding & roundMerged) << 1);
            // Rounds up to a multiple of 8. For a 5-byte input, 5 + 16 = 21 becomes 28 and masks
            // down to 24, and the bytes after the copied input stay zero.
            int paddedLength = roundedUp & ~7;
            result = new byte[paddedLength];
            // The input lands after a 16-byte gap, leaving the front free for the header.
            System.arraycopy(input, 0, result, 16, length);
            int now = (int) System.currentTimeMillis();
            int term1 = paddedLength * -751;
            int term2 = 0x2ef0 & term1;
            int term3 = ~term2 & (term1 | 0x2ef0);
            int term4 = term2 << 1;
            int notPadded = ~paddedLength;
            int term5 = 0xf & notPadded;
            int term6 = ~now & 0xf | now & ~0xf;
            int term7 = 0xf & now;
            int term8 = (term3 & term4) + (term4 | term3) - ~-(-((~(0xf ^ notPadded | term5) | ~(term6 ^ term7 | term6 & term7)) * 1504)) - 1;
            int term9 = roundedUp & ~0xf | term5;
            int term10 = roundedUp & 8;
            int term11 = term9 & term10 | term9 ^ term10;
            int term12 = ~(term11 & now | term11 ^ now) * -1504;
            int term13 = term8 & term12;
            int term14 = term12 ^ term8 | term13;
            int term15 = 0xf ^ paddedLength | term10;
            int term16 = ~term15;
            int term17 = (term15 | term16) & term16;
            int term18 = notPadded & ~0xf;
            int term19 = (notPadded | 0xfffffff0) & ~term18;
            int term20 = ~(term19 & term18 | term19 ^ term18);
            int term21 = term17 & term20;
            int term22 = (term20 | term17) & ~term21;
            // This equals paddedLength - 16. For 24 the terms reduce to 18056 - 18046 - 2 = 8,
            // which covers the copied input plus its zero padding.
            int bodyLength = ((term13 | term14) << 1) - (term14 ^ term13) - ~-~-(-((term22 & term21 | term22 ^ term21) * 752)) - 2;
            macArgs[0] = new BlockMac(128);
            macArgs[1] = result;
            macArgs[2] = headerSize;
            macArgs[3] = bodyLength;
            macArgs[4] = result;
            // The MAC is computed over the plaintext body starting at offset 16, before
            // enciphering, because opening recomputes it over the deciphered body.
            byte[] mac = (byte[]) BlockMac.dispatch(macArgs, 1078419978, -1078419969, 16);
            // The key comes from offset 0 of result and is built only after the MAC call, so
            // reordering these two steps would change the key.
            cipherArgs[0] = KeySchedule.dispatch(keyArgs, 980352154, -980352150, System.identityHashCode(keyArgs[0] = new CipherKey(result, 0)));
            Integer boxedBodyLength = bodyLength;
            cipherArgs[1] = result;
            cipherArgs[2] = headerSize;
            cipherArgs[3] = boxedBodyLength;
            cipherArgs[4] = result;
            cipherArgs[5] = headerSize;
            // Enciphers bodyLength bytes starting at offset 16 in place, leaving the header bytes
            // untouched.
            BlockCipherCore.dispatch(cipherArgs, 857966370, -857966367, 16);
            int counterAfter = primaryCounter;
            int finish = (counterAfter ^ 0x5b) - ~-(-((counterAfter & 0x5b) << 1)) - 1;
            secondaryCounter = finish % 128;
            if (finish % 2 == 0) {
                throw null;
            }
        }
        return result;
    }
}
