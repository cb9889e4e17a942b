/*
 * Pads a message into a fixed-length block and sends it through the engine, or reverses that and
 * strips the padding. run and dispose hand this instance and the data to runCipher, which picks
 * one branch from its three int arguments. Both branches work in the shared buffer (block bytes)
 * and schedule (int words). Bytes are turned into words through SecureReader.dispatch and
 * processed by the engine's Transformable. Both arrays are wiped with ArrayWiper before a result
 * is returned or an error is rethrown. The static rotation and lastValue are shared by all
 * instances and are rewritten on every call to steer parity tests.
 */
package app.crypto;

import java.util.Arrays;

public final class BlockCipher5 implements ByteTransform2 {
	/**
	 * Shared by every instance and thread; each call overwrites it, and several branches test its
	 * parity.
	 */
	public static int lastValue;
	/**
	 * Starts at 1; like lastValue it is rewritten throughout runCipher and feeds the parity tests
	 * there.
	 */
	public static int rotation = 1;
	/**
	 * Supplies, through SecureReader.dispatch, the Transformable whose process and getMode drive
	 * both directions.
	 */
	public SecureReader engine;
	/**
	 * Source of the random ints used for type 2 filler bytes; each int yields at most four nonzero
	 * bytes.
	 */
	public AbstractDecodingStream keys;
	/**
	 * Upper bound on how many message bytes are padded; longer input is cut to this many.
	 */
	public int blockLimit;
	/**
	 * Word array the block is unpacked into before processing; wiped after each call.
	 */
	public int[] schedule;
	/**
	 * Working block of length bytes holding the header, filler, separator and message; wiped after
	 * each call.
	 */
	public byte[] buffer;
	/**
	 * Block size in bytes; encryption fills buffer to exactly this size, and decryption rejects
	 * shorter input.
	 */
	public int length;

	// Operation 1 pads and encrypts, any other operation decrypts and strips the padding.
	public static Object runCipher(Object[] state, int operation, int cipherType, int hashCode) {
        // Any Throwable from either branch reaches the outer catch and is rethrown unchanged, so
        // checked exceptions escape without a throws clause.
        try {
            int notOperation = ~operation;
            int notCipherType = ~cipherType;
            byte[] output;
            // Decryption branch: taken whenever the decoded operation is not 1.
            if (~(notCipherType | notOperation | hashCode) * 566 + (~(operation | notCipherType) * 566 + ((~(notOperation | cipherType) | ~(notOperation | hashCode)) * -566 + (cipherType * -565 + operation * 567)))
                    != 1) {
                BlockCipher5 param = (BlockCipher5) state[0];
                byte[] data = (byte[]) state[1];
                int rot = rotation;
                int xored = rot ^ 0x65;
                int doubled = (xored | rot & 0x65) << 1;
                int negated = -xored;
                int next = (doubled ^ negated) + ((doubled & negated) << 1);
                lastValue = next % 128;
                if (next % 2 != 0) {
                    int inputLength = data.length;
                    int blockLength = param.length;
                    throw null;
                }
                // Input shorter than the block cannot hold a full block, so it is refused before
                // anything is unpacked.
                int inputLength = data.length;
                int blockLength = param.length;
                byte[] block = param.buffer;
                int[] words = param.schedule;
                if (inputLength < blockLength) {
                    throw new ShortInputException(0);
                }
                // Failures caught inside the decode block are saved in failure, so that words and
                // block can still be wiped before the throw.
                SecureReader reader = param.engine;
                Throwable failure;
                decode: {
                    int mode;
                    try {
                        // The input bytes go into words, the engine's Transformable processes
                        // words, and the result is dispatched together with block, which is read
                        // afterwards as the decoded block.
                        int[] unpacked = (int[]) SecureReader.dispatch(new Object[]{data, words}, 1061815828, -1061815811,
                                (int) System.currentTimeMillis());
                        byte[] decrypted = (byte[]) SecureReader.dispatch(new Object[]{((Transformable) SecureReader.dispatch(new Object[]{reader}, -1633298635, 1633298645,
                                (int) System.currentTimeMillis())).process(words), block}, 167696034, -167696027,
                                (int) System.currentTimeMillis());
                        mode = ((Transformable) SecureReader.dispatch(new Object[]{reader}, -1633298635, 1633298645, (int) System.currentTimeMillis()))
                                .getMode();
                    } catch (Throwable e2) {
                        failure = e2;
                        break decode;
                    }
                    // The engine's mode picks the expected padding type: mode 2 expects type 2,
                    // and any other mode expects type 1.
                    int expectedType;
                    if (mode == 2) {
                        int seed = rotation;
                        int low = seed & 7;
                        int high = (seed | 7) & ~low;
                        int carry = low << 1;
                        lastValue = ((high & carry) + (high | carry)) % 128;
                        expectedType = 2;
                    } else {
                        int seed = rotation;
                        lastValue = androidx.navigation.b_2.m((seed | 0x60) << 1, seed ^ 0x60, 1, 128);
                        expectedType = 1;
                    }
                    // Header check: block[0] must be 0 and block[1] must equal expectedType.
                    // Either mismatch leaves this label and reaches the PaddingException(513)
                    // after it.
                    checkHeader: {
                        try {
                            if (block[0] != 0) {
                                break checkHeader;
                            }
                        } catch (Throwable e2) {
                            failure = e2;
                            break decode;
                        }
                        int counter = rotation;
                        int sum = (counter & 5) + (counter | 5);
                        int last = sum % 128;
                        lastValue = last;
                        if (sum % 2 != 0) {
                            try {
                                if (block[1] != expectedType) {
                                    break checkHeader;
                                }
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                        } else {
                            try {
                                if (block[1] != expectedType) {
                                    break checkHeader;
                                }
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                        }
                        int mixed = last & ~3 | ~last & 3;
                        int carry = -(-((last & 3) << 1));
                        rotation = ((mixed ^ carry) + ((carry & mixed) << 1)) % 128;
                        // Skip the padding bytes up to the zero separator.
                        int index = 2;
                        // The loop stops at the first zero byte after the filler. If there is none
                        // before length, the block ends in PaddingException(513).
                        while (true) {
                            try {
                                if (index >= param.length) {
                                    throw new PaddingException(513);
                                }
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                            int current = rotation;
                            int common = current & 0x75;
                            int step = androidx.navigation.b_2.m((current ^ 0x75 | common) << 1, ~-((current | 0x75) & ~common), 1, 128);
                            lastValue = step;
                            byte value;
                            try {
                                value = block[index];
                            } catch (Throwable e2) {
                                failure = e2;
                                break decode;
                            }
                            // A nonzero byte is filler. Under type 1 every filler byte must be
                            // 0xFF (-1); under type 2 any nonzero value is accepted.
                            if (value != 0) {
                                if (expectedType == 1) {
                                    int common2 = step & 0x65;
                                    int union = -(-(step | 0x65));
                                    rotation = ((common2 ^ union) + ((common2 & union) << 1)) % 128;
                                    if (value != -1) {
                                        try {
                                            throw new PaddingException(513);
                                        } catch (Throwable e2) {
                                            failure = e2;
                                            break decode;
                                        }
                                    }
                                }
                                // Subtracting 11 and then applying the or/xor step with 12 nets
                                // index + 1, because (a | b) * 2 - (a ^ b) equals a + b. For
                                // example, index 5 becomes -6 and then 6.
                                index -= 11;
                                index = ((index | 0xc) << 1) - (index ^ 0xc);
                                rotation = androidx.navigation.b_2.n(step ^ 0x36, (step & 0x36) << 1, -1, 128);
                                continue;
                            }
                            // A zero byte is the separator. The parity-chosen bound below rejects
                            // a separator that appears too early, so the filler cannot be too
                            // short.
                            int common2 = step & 0x71;
                            int union = -(-(step | 0x71));
                            int next2 = ((common2 | union) << 1) - (common2 ^ union);
                            rotation = next2 % 128;
                            if (next2 % 2 == 0 ? index < 106 : index < 10) {
                                try {
                                    throw new PaddingException(513);
                                } catch (Throwable e2) {
                                    failure = e2;
                                    break decode;
                                }
                            }
                            // Steps past the separator: lowBit plus (index ^ 1 | lowBit) always
                            // equals index + 1. For example, index 10 gives 0 + 11, and index 11
                            // gives 1 + 11.
                            int lowBit = index & 1;
                            int rest = index ^ 1 | lowBit;
                            index = (lowBit & rest) + (lowBit | rest);
                            rotation = androidx.navigation.b_2.o(step & 0x58, step | 0x58, 1, 128);
                            break;
                        }
                        // The message is everything after the separator. For example, a 16-byte
                        // block with its zero at index 10 yields bytes 11 to 15, five bytes.
                        try {
                            output = Arrays.copyOfRange(block, index, block.length);
                        } catch (Throwable e2) {
                            failure = e2;
                            break decode;
                        }
                        // The unpacked words and the decoded block are wiped before the copy is
                        // returned, so only output keeps the message.
                        ArrayWiper.wipe(new Object[]{words}, 639451286, -639451286, (int) System.currentTimeMillis());
                        ArrayWiper.wipe(new Object[]{block}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                        int previous = lastValue;
                        int common3 = previous & 0x7b;
                        int union3 = -(-(previous ^ 0x7b | common3));
                        rotation = (((common3 | union3) << 1) - (union3 ^ common3)) % 128;
                        return output;
                    }
                    // Reached only when the header check fails.
                    try {
                        throw new PaddingException(513);
                    } catch (Throwable e2) {
                        failure = e2;
                    }
                }
                // Every failure inside decode ends here: words and block are wiped first, then the
                // saved Throwable is thrown.
                ArrayWiper.wipe(new Object[]{words}, 639451286, -639451286, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{block}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                throw failure;
            }
            // Encryption branch, taken when the decoded operation is 1.
            BlockCipher5 param = (BlockCipher5) state[0];
            byte[] data = (byte[]) state[1];
            int start = lastValue + 21;
            rotation = start % 128;
            Throwable failure;
            encode: {
                // limit is min(blockLimit, data.length), so data longer than blockLimit is
                // truncated to blockLimit bytes.
                int limit;
                int paddingType;
                chooseType: {
                    singleType: {
                        if (start % 2 == 0) {
                            try {
                                limit = Math.min(param.blockLimit, data.length);
                                // The engine's mode selects the padding type: a match yields type
                                // 2 (random filler), otherwise type 1 (0xFF filler). Which mode
                                // value counts as a match depends on the parity of start.
                                if (((Transformable) SecureReader.dispatch(new Object[]{param.engine}, -1633298635, 1633298645,
                                        (int) System.currentTimeMillis())).getMode() != 0) {
                                    break singleType;
                                }
                            } catch (Throwable e1) {
                                failure = e1;
                                break encode;
                            }
                        } else {
                            try {
                                limit = Math.min(param.blockLimit, data.length);
                                if (((Transformable) SecureReader.dispatch(new Object[]{param.engine}, -1633298635, 1633298645,
                                        (int) System.currentTimeMillis())).getMode() != 1) {
                                    break singleType;
                                }
                            } catch (Throwable e1) {
                                failure = e1;
                                break encode;
                            }
                        }
                        int last = lastValue;
                        int common = last & 0x35;
                        int union = -(-(last ^ 0x35 | common));
                        rotation = ((common ^ union) + ((union & common) << 1)) % 128;
                        paddingType = 2;
                        break chooseType;
                    }
                    int last = lastValue;
                    rotation = ((last ^ 7) + ((last & 7) << 1)) % 128;
                    paddingType = 1;
                }
                byte[] block;
                try {
                    block = param.buffer;
                } catch (Throwable e1) {
                    failure = e1;
                    break encode;
                }
                int[] words = param.schedule;
                int end;
                int identityHashCode;
                try {
                    // Header: a zero byte followed by the padding type byte.
                    block[0] = 0;
                    block[1] = (byte) paddingType;
                    int blockLength = param.length;
                    int negLimit = -limit;
                    // Reduces to blockLength - limit, the index where the message will start; for
                    // example, 16 - 5 = 11.
                    end = (blockLength ^ negLimit) - ~-(-((blockLength & negLimit) << 1)) - 1;
                    identityHashCode = System.identityHashCode(param);
                } catch (Throwable e1) {
                    failure = e1;
                    break encode;
                }
                // The arithmetic from here to paddingEnd mixes in the identity hash, but the hash
                // cancels out. paddingEnd always equals end - 1, the separator index; for example,
                // end 11 gives paddingEnd 10.
                int scaled = -~-(-(end * 603));
                int offset = ((0xfffffed2 | scaled) << 1) - (0xfffffed2 ^ scaled) - 1;
                int notHash = ~identityHashCode;
                int hashMask = (identityHashCode | notHash) & notHash;
                int hashBits = ~hashMask;
                int orTerm = -~-(-((end ^ hashBits | end & hashBits) * -602));
                int accumulated = (offset ^ orTerm) + ((offset & orTerm) << 1) - 1;
                int notEnd = ~end;
                int notEndMask = notEnd & (notEnd | end);
                int endBits = ~notEndMask;
                int endMask = (notEndMask | endBits) & endBits;
                int hashXor = endMask & hashBits | ~endMask & hashMask;
                int maskedHash = endMask & hashMask;
                int mixedOr = maskedHash & hashXor | hashXor ^ maskedHash;
                int allOnes = ~notHash | notHash;
                int endAnd = allOnes & end;
                int endXor = (allOnes | end) & ~endAnd;
                int endNor = ~(endXor & endAnd | endXor ^ endAnd);
                int mixAnd = mixedOr & endNor;
                int mixXor = (mixedOr | endNor) & ~mixAnd;
                int partial = accumulated - ~-~-(-((mixXor & mixAnd | mixXor ^ mixAnd) * -301)) - 1;
                int adjusted = ~partial + (partial << 1);
                int endHashXor = notEnd & notHash | ~notHash & end;
                int endHashAnd = end & notHash;
                int endHashOr = endHashAnd & endHashXor | endHashXor ^ endHashAnd;
                int endHashNor = ~endHashOr;
                int norTerm = ((endHashOr | endHashNor) & endHashNor) * 301;
                int sumXor = adjusted ^ norTerm;
                int sumCarry = (norTerm & adjusted | sumXor) << 1;
                int negSumXor = -sumXor;
                int paddingEnd = (sumCarry & negSumXor) + (sumCarry | negSumXor);
                byte[] target = param.buffer;
                if (paddingType == 2) {
                    int rot = rotation;
                    int mixed = rot & ~0x43 | ~rot & 0x43;
                    int carry = -(-((rot & 0x43) << 1));
                    int next = ((mixed | carry) << 1) - (carry ^ mixed);
                    int last = next % 128;
                    lastValue = last;
                    int random;
                    if (next % 2 != 0) {
                        random = 1;
                    } else {
                        random = 0;
                    }
                    int shifted = (last | 0x55) << 1;
                    int negXor = -(~last & 0x55 | last & ~0x55);
                    rotation = ((shifted & negXor) + (negXor | shifted)) % 128;
                    // Fill the padding with nonzero bytes taken from the key source.
                    int index = 2;
                    while (index < paddingEnd) {
                        // Refills until the low byte is nonzero, so no zero is ever written as
                        // filler and none can be mistaken for the separator.
                        while ((random & 0xff) == 0) {
                            int counter = rotation;
                            int sum = (counter & 0x2d) + (counter | 0x2d);
                            int current = sum % 128;
                            lastValue = current;
                            if (sum % 2 == 0) {
                                if (random != 0) {
                                    int mixed2 = current & ~0x59 | ~current & 0x59;
                                    int carry2 = -(-((current & 0x59) << 1));
                                    int next2 = (mixed2 & carry2) + (carry2 | mixed2);
                                    rotation = next2 % 128;
                                    if (next2 % 2 == 0) {
                                        // Java uses only the low five bits of an int shift count,
                                        // so this shifts by 2.
                                        random >>= 34;
                                    } else {
                                        random >>= 8;
                                    }
                                } else {
                                    try {
                                        Object[] sourceArgs = new Object[1];
                                        // Fetches a fresh int from keys; the loop tests its low
                                        // byte again.
                                        random = ((Integer) AbstractDecodingStream.dispatch(sourceArgs, 2109444612, -2109444610,
                                                System.identityHashCode(sourceArgs[0] = param.keys))).intValue();
                                    } catch (Throwable e1) {
                                        failure = e1;
                                        break encode;
                                    }
                                    int previous = lastValue;
                                    rotation = androidx.navigation.b_2.m(previous & ~1 | ~previous & 1, ~((previous & 1) << 1), 1, 128);
                                }
                                int previous = lastValue;
                                int shifted2 = (previous ^ 0x29 | previous & 0x29) << 1;
                                int negXor2 = -(0x29 & ~previous | previous & ~0x29);
                                rotation = ((shifted2 & negXor2) + (negXor2 | shifted2)) % 128;
                                continue;
                            }
                            try {
                                throw null;
                            } catch (Throwable e1) {
                                failure = e1;
                                break encode;
                            }
                        }
                        try {
                            target[index] = (byte) random;
                        } catch (Throwable e1) {
                            failure = e1;
                            break encode;
                        }
                        // Advances index by exactly one, because (index | 1) * 2 - (index ^ 1)
                        // equals index + 1. The next byte of random is then shifted down.
                        index = ((index ^ 1 | index & 1) << 1) - ~-(~index & 1 | index & ~1) - 1;
                        random >>>= 8;
                        int counter = rotation;
                        int common = counter & 0x67;
                        lastValue = androidx.navigation.b_2.m(common, ~-(-(counter ^ 0x67 | common)), 1, 128);
                    }
                    int counter = rotation;
                    int common = counter & 0x69;
                    int union = -(-(counter ^ 0x69 | common));
                    lastValue = ((common & union) + (union | common)) % 128;
                } else {
                    try {
                        // Type 1 filler: indices 2 up to, but not including, paddingEnd become
                        // 0xFF.
                        Arrays.fill(target, 2, paddingEnd, (byte) -1);
                    } catch (Throwable e1) {
                        failure = e1;
                        break encode;
                    }
                    lastValue = (-2 - (0xffffffff ^ rotation + 58)) % 128;
                }
                try {
                    // The separator goes at paddingEnd and the message at paddingEnd + 1 (the
                    // flip-and-carry sum), filling the block exactly to its end. For example,
                    // paddingEnd 10 and limit 5 put the data at 11 to 15 of a 16-byte block.
                    target[paddingEnd] = 0;
                    int flipped = paddingEnd & ~1 | ~paddingEnd & 1;
                    int carry = (paddingEnd & 1) << 1;
                    System.arraycopy(data, 0, target, ((flipped | carry) << 1) - (flipped ^ carry), limit);
                    // The padded block is unpacked into words and processed. The final dispatch
                    // gets null in place of a block, and its result is returned.
                    int[] unpacked = (int[]) SecureReader.dispatch(new Object[]{target, words}, 1061815828, -1061815811,
                            (int) System.currentTimeMillis());
                    output = (byte[]) SecureReader.dispatch(new Object[]{((Transformable) SecureReader.dispatch(new Object[]{param.engine}, -1633298635, 1633298645,
                            (int) System.currentTimeMillis())).process(words), null}, 167696034, -167696027,
                            (int) System.currentTimeMillis());
                } catch (Throwable e1) {
                    failure = e1;
                    break encode;
                }
                // Both working arrays are wiped after the result is built.
                ArrayWiper.wipe(new Object[]{words}, 639451286, -639451286, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{target}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                int previous = lastValue;
                int common = previous & 0x33;
                int union = -(-(previous ^ 0x33 | common));
                rotation = (((common | union) << 1) - (union ^ common)) % 128;
                return output;
            }
            // Failure path of encode: wipes the instance's schedule and buffer, then throws the
            // saved Throwable.
            ArrayWiper.wipe(new Object[]{param.schedule}, 639451286, -639451286, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{param.buffer}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            throw failure;
        } catch (Throwable ex) {
            // rethrow only casts, so the original exception type reaches the caller.
            throw rethrow(ex);
        }
	}

	/**
	 * Chooses its runCipher branch by a fixed pair of int arguments; the identity hash fills the
	 * last argument.
	 */
	@Override
	public final byte[] run(byte[] data) {
		return (byte[]) runCipher(new Object[]{this, data}, -436128647, 436128648, System.identityHashCode(this));
	}

	/**
	 * Same call shape as run, but with its own fixed pair of int arguments choosing the branch.
	 */
	@Override
	public final byte[] dispose(byte[] data) {
		return (byte[]) runCipher(new Object[]{this, data}, 1915144047, -1915144047, System.identityHashCode(this));
	}

	/**
	 * Casts to an unchecked type variable, so any Throwable, checked or not, is thrown without
	 * wrapping; the declared RuntimeException is never returned.
	 */
	@SuppressWarnings("unchecked")
	private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
		throw (T) thrown;
	}

}
