/*
 * Keeps a 128-bit hash accumulator as two longs and folds data into it by multiplying by a 128-bit
 * key read from a LongDigest source, shifting the key right and applying a reduction constant in
 * the bit-reflected style of GHASH. Every operation enters through the static dispatch method,
 * whose selector reduces to a + b with c ignored: a sum of 1 resets, 2 multiplies, 3 and 5 finish
 * into a buffer, 4 writes at an offset, 6 absorbs bytes, and any other sum xors two longs in and
 * multiplies. Absorbing, finishing and close all call back into dispatch, so data runs from input
 * bytes through hi and lo and the multiply out to a byte array. Two static counters shared by all
 * instances are advanced modulo 128 around each step.
 */
package app.crypto;

import androidx.navigation.b_2;

/**
 * Running GF(2^128) hash state. All operations go through {@link #dispatch}, which picks the
 * operation from its three integer key arguments.
 */
public final class GhashState implements Closeable2 {
    /**
     * Shared by every instance; each case rewrites it from flowIndex plus a constant and reduces
     * the result modulo 128.
     */
    public static int flowCounter;
    /**
     * Updated in alternation with flowCounter. Neither counter takes part in computing hi or lo,
     * but case 3 tests the parity of flowIndex + 57 to choose between a 16-byte and a 48-byte
     * minimum for a caller's buffer.
     */
    public static int flowIndex = 1;
    /**
     * High 64 bits of the accumulator; its top bit is the first of the 128 bits consumed by a
     * multiply.
     */
    public long hi;
    /**
     * Low 64 bits, consumed after all 64 bits of hi.
     */
    public long lo;
    /**
     * Supplies the two multiplier halves; case 2 queries it on every multiply instead of keeping
     * them, so each multiply uses whatever it returns at that moment.
     */
    public final LongDigest source;

    /**
     * hi and lo start at zero, the same state that case 1 restores.
     */
    public GhashState(LongDigest source) {
        this.source = source;
    }

    /**
     * Cases 3 and 4 return a byte array, case 6 returns the state, and every other case returns
     * null; c does not affect routing, so callers pass a timestamp or an identity hash there.
     */
    public static Object dispatch(Object[] args, int a, int b, int c) {
        int notB = ~b;
        int notBOrNotC = notB | ~c;
        int aOrB = b | a;
        int noneSet = ~(c | aOrB);
        Object result;
        // The first and third bracketed terms differ by exactly a & b, so the selector is -252(a &
        // b) - 252(a | b) + 253(a + b) = a + b. Worked check: with a = 1, b = 1, c = 0 the
        // brackets give -2, 1 and -1, and 252·(-2) - 252·1 - 252·(-1) + 253·2 = 2, the multiply
        // case.
        switch ((~(a | notBOrNotC) | noneSet) * 252 + (aOrB * -252 + ((~(~a | notB) | ~notBOrNotC | noneSet) * -252 + (b * 253 + a * 253)))) {
            case 1:
                {
                    // reset the state
                    GhashState state = (GhashState) args[0];
                    // Read once, so both later updates of flowIndex start from the same value.
                    int counter = flowCounter;
                    flowIndex = (counter + 125) % 128;
                    // close() reaches this case with keys that sum to 1.
                    state.hi = 0L;
                    state.lo = 0L;
                    flowIndex = b_2.m((counter | 0x28) << 1, counter ^ 0x28, -1, 128);
                    break;
                }
            case 2:
                {
                    // multiply the state by the two key halves taken from source
                    Object[] keyArgsLo = new Object[1];
                    Object[] keyArgsHi = new Object[1];
                    GhashState state = (GhashState) args[0];
                    flowCounter = (flowIndex + 71) % 128;
                    keyArgsHi[0] = state.source;
                    // The first result is used as the high half V of the multiplier and the second
                    // as its low half.
                    long vHi = ((Long) LongDigest.dispatch(keyArgsHi, -516967634, 516967635, (int) System.currentTimeMillis()))
                            .longValue();
                    keyArgsLo[0] = state.source;
                    long vLo = ((Long) LongDigest.dispatch(keyArgsLo, 1552221458, -1552221458, (int) System.currentTimeMillis()))
                            .longValue();
                    // x walks hi from its top bit down, while zHi and zLo accumulate the product.
                    long x = state.hi;
                    int idx = flowIndex;
                    flowCounter = b_2.m(idx & ~0x43 | ~idx & 0x43, ~-(-((idx & 0x43) << 1)), 1, 128);
                    int bit = 0;
                    long zHi = 0L;
                    long zLo = 0L;
                    int bitLo;
                    // This pass covers the 64 bits of hi; bitLo is set to 64 on each iteration, so
                    // the second loop starts where this one stops.
                    while (true) {
                        bitLo = 64;
                        if (bit >= 64) {
                            break;
                        }
                        int counter = flowCounter;
                        int t1 = counter & 0x1d;
                        int t2 = (counter ^ 0x1d | t1) << 1;
                        int t3 = -(~t1 & (counter | 0x1d));
                        flowIndex = ((t2 & t3) + (t2 | t3)) % 128;
                        // The arithmetic shift copies the top bit of x into all 64 bits, giving
                        // all ones when it is set, so V is xored into z without a branch.
                        long mask = x >> 63;
                        zHi ^= vHi & mask;
                        zLo ^= mask & vLo;
                        Object[] noArgs = new Object[0];
                        // The new low half is computed before vHi changes because it needs the old
                        // bottom bit of vHi; the vHi update needs the old bottom bit of vLo, so
                        // vLo is assigned only at the end of the iteration.
                        long nextLo = vLo >>> 1 | (vHi & 1L) << 63;
                        // shift right with the reduction constant applied when a bit falls off
                        vHi = vHi >>> 1 ^ vLo << 63 >> 63
                                & ((Long) LongDigest.dispatch(noArgs, -434099223, 434099225, (int) System.currentTimeMillis())).longValue();
                        x <<= 1;
                        // The steps from t4 to bit add ~0x67 (that is -104) and then 0x69 (105), a
                        // net bit + 1; starting from 0, t7 is -104 and bit becomes 1.
                        int t4 = bit & ~0x67;
                        int t5 = (bit | 0xffffff98) & ~t4;
                        int t6 = t4 << 1;
                        int t7 = (t5 ^ t6) + ((t5 & t6) << 1);
                        bit = (t7 ^ 0x69) + ((t7 & 0x69) << 1);
                        int idx2 = flowIndex;
                        flowCounter = ((idx2 & 0x27) + (idx2 | 0x27)) % 128;
                        vLo = nextLo;
                    }
                    // The second pass takes lo: bitLo runs from 64 to 126, which is 63 iterations,
                    // and the last bit of lo is handled after the loop so V is not shifted a 128th
                    // time.
                    long y = state.lo;
                    int idx3 = flowIndex;
                    flowCounter = ((idx3 & ~5 | ~idx3 & 5) + ((idx3 & 5) << 1)) % 128;
                    while (bitLo < 127) {
                        int counter = flowCounter;
                        flowIndex = ((counter ^ 0x17) + ((counter & 0x17) << 1)) % 128;
                        long mask = y >> 63;
                        zLo ^= mask & vLo;
                        // The bottom bit of vLo is captured before the shift below drops it; it
                        // decides whether the reduction constant is xored into vHi.
                        long carry = vLo << 63 >> 63;
                        vLo = vLo >>> 1 | (vHi & 1L) << 63;
                        Object[] noArgs = new Object[0];
                        zHi ^= vHi & mask;
                        vHi = vHi >>> 1 ^ ((Long) LongDigest.dispatch(noArgs, -434099223, 434099225,
                                (int) System.currentTimeMillis())).longValue() & carry;
                        y <<= 1;
                        // Since ~v equals -v - 1, this reduces to bitLo + 1; for 64, 64 ^ 2 = 66
                        // plus 0 is 66, and -2 - ~66 = 65.
                        bitLo = -2 - ~((bitLo ^ 2) + ((bitLo & 2) << 1));
                        int idx4 = flowIndex;
                        flowCounter = (((idx4 | 0x4d) << 1) - (idx4 & ~0x4d | ~idx4 & 0x4d)) % 128;
                    }
                    // the last bit is applied without a further shift
                    long mask = y >> 63;
                    // Only product bits reach hi and lo, so a zero state stays zero after a
                    // multiply.
                    state.hi = vHi & mask ^ zHi;
                    state.lo = zLo ^ vLo & mask;
                    int next = flowIndex + 41;
                    flowCounter = next % 128;
                    if (next % 2 != 0) {
                        int unused = 41 / 0;
                    }
                    break;
                }
            case 3:
                {
                    // write the state into the given buffer, or a new 16-byte one
                    GhashState state = (GhashState) args[0];
                    // out may be null; it is reused only when it is long enough and is otherwise
                    // replaced.
                    byte[] out = (byte[]) args[1];
                    int idx = flowIndex;
                    int notIdx = ~idx;
                    int t1 = (idx & ~9 | notIdx & 9) + ((idx & 9) << 1);
                    flowCounter = t1 % 128;
                    if (t1 % 2 != 0) {
                        throw null;
                    }
                    prepare: {
                        if (out != null) {
                            int t2 = idx ^ 0x39;
                            int t3 = -(-((idx & 0x39) << 1));
                            int t4 = (t2 ^ t3) + ((t2 & t3) << 1);
                            flowCounter = t4 % 128;
                            int parity = t4 % 2;
                            int length = out.length;
                            // t4 reduces to flowIndex + 57. When that is even a buffer of 16 bytes
                            // or more is kept; when it is odd the bound rises to 48, so the same
                            // caller buffer can be kept or replaced depending on the shared
                            // counter.
                            if (parity != 0 ? length >= 48 : length >= 16) {
                                System.identityHashCode(state);
                                System.identityHashCode(state);
                                break prepare;
                            }
                        }
                        // A new buffer is exactly 16 bytes, the size that case 4 fills from offset
                        // 0.
                        out = new byte[16];
                        int t2 = idx & ~0x61 | notIdx & 0x61;
                        int t3 = -(-((idx & 0x61) << 1));
                        flowCounter = (((t2 | t3) << 1) - (t2 ^ t3)) % 128;
                    }
                    // The keys sum to 4, so case 4 writes hi at 0 and lo at 8 and hands back the
                    // same array.
                    result = (byte[]) dispatch(new Object[]{state, out, 0}, 2082278195, -2082278191, 0);
                    int counter = flowCounter;
                    int t2 = counter ^ 0x71;
                    int t3 = (counter & 0x71 | t2) << 1;
                    int t4 = -t2;
                    int t5 = ((t3 | t4) << 1) - (t3 ^ t4);
                    flowIndex = t5 % 128;
                    if (t5 % 2 == 0) {
                        int unused = 62 / 0;
                    }
                    return result;
                }
            case 4:
                {
                    // write hi and lo into the buffer at the given offset
                    Object[] loArgs = new Object[3];
                    Object[] hiArgs = new Object[3];
                    GhashState state = (GhashState) args[0];
                    byte[] out = (byte[]) args[1];
                    hiArgs[0] = out;
                    // The caller must leave room for 16 bytes from offset: hi is written first,
                    // then lo.
                    int offset = ((Number) args[2]).intValue();
                    int idx = flowIndex;
                    int t1 = idx & 0x23;
                    int t2 = -(-(idx ^ 0x23 | t1));
                    flowCounter = (((t1 | t2) << 1) - (t2 ^ t1)) % 128;
                    long hi = state.hi;
                    hiArgs[1] = offset;
                    hiArgs[2] = hi;
                    loArgs[0] = out;
                    // Both writes use the same ByteCodec2 keys and differ only in position and
                    // value.
                    ByteCodec2.dispatch(hiArgs, -1253899775, 1253899785, offset);
                    // Equals offset + 8, since xor plus the doubled AND adds without losing
                    // carries; for example offset 8 gives 0 + 16 = 16.
                    int loOffset = (offset ^ 8) + ((offset & 8) << 1);
                    long lo = state.lo;
                    loArgs[1] = loOffset;
                    loArgs[2] = lo;
                    ByteCodec2.dispatch(loArgs, -1253899775, 1253899785, loOffset);
                    int counter = flowCounter;
                    int t3 = counter | 0x6f;
                    int t4 = t3 << 1;
                    int t5 = -(~(counter & 0x6f) & t3);
                    int t6 = ((t4 | t5) << 1) - (t5 ^ t4);
                    flowIndex = t6 % 128;
                    if (t6 % 2 == 0) {
                        throw null;
                    }
                    return out;
                }
            case 5:
                {
                    // finish into a newly allocated buffer
                    Object[] finishArgs = new Object[2];
                    GhashState state = (GhashState) (finishArgs[0] = (GhashState) args[0]);
                    // A null buffer makes case 3 allocate, so this always yields a new 16-byte
                    // array.
                    finishArgs[1] = null;
                    int counter = flowCounter;
                    int t1 = counter & 0x6b;
                    flowIndex = (t1 + (counter ^ 0x6b | t1)) % 128;
                    // The keys sum to 3, the finishing case.
                    result = (byte[]) dispatch(finishArgs, 407213519, -407213516, System.identityHashCode(state));
                    flowIndex = (flowCounter + 93) % 128;
                    return result;
                }
            case 6:
                {
                    // absorb input bytes in 16-byte blocks, then a partial block if any remain
                    GhashState state = (GhashState) args[0];
                    byte[] input = (byte[]) args[1];
                    int offset = ((Number) args[2]).intValue();
                    // A remaining of zero or less skips both branches and leaves hi and lo
                    // unchanged.
                    int remaining = ((Number) args[3]).intValue();
                    int counter = flowCounter;
                    int t1 = counter + 103;
                    flowIndex = t1 % 128;
                    if (t1 % 2 == 0) {
                        throw null;
                    }
                    flowIndex = ((counter & 0x3d) + (counter | 0x3d)) % 128;
                    int position = offset;
                    // Each full block xors a value read at position into hi and one read at
                    // position + 8 into lo, then multiplies. For example, 40 bytes from offset 0
                    // run blocks at 0 and 16 and leave 8 bytes at position 32.
                    while (remaining >= 16) {
                        int t2 = flowCounter + 2;
                        flowIndex = (~t2 + (t2 << 1)) % 128;
                        state.hi ^= ((Long) ByteCodec2.dispatch(new Object[]{input, position}, -1979347132, 1979347159, position)).longValue();
                        Object[] readArgs = new Object[2];
                        readArgs[0] = input;
                        // t3 is position plus ~0x64, that is position - 101; the next step adds
                        // 0x6d = 109, so loPosition is position + 8.
                        int t3 = (position & ~0x64) + (position | 0xffffff9b);
                        int t4 = t3 & 0x6d;
                        int loPosition = ((t3 ^ 0x6d | t4) << 1) - ((t3 | 0x6d) & ~t4);
                        long lo = state.lo;
                        readArgs[1] = loPosition;
                        state.lo = lo ^ ((Long) ByteCodec2.dispatch(readArgs, -1979347132, 1979347159, loPosition)).longValue();
                        int t5 = loPosition & 8;
                        // Reduces to loPosition + 8, so position advances by 16 per block.
                        position = t5 - ~-(-(loPosition ^ 8 | t5)) - 1;
                        // The keys sum to 2, so each block is multiplied in before the next one is
                        // read.
                        dispatch(new Object[]{state}, -1351425271, 1351425273, System.identityHashCode(state));
                        // Adds 94 and then subtracts 110 (0xffffff92), a net remaining - 16.
                        int t6 = ((remaining | 0x5e) << 1) - (remaining ^ 0x5e);
                        remaining = ((t6 | 0xffffff92) << 1) - (t6 ^ 0xffffff92);
                        int counter2 = flowCounter;
                        int t7 = counter2 & 0x19;
                        flowIndex = b_2.m((counter2 ^ 0x19 | t7) << 1, ~-((counter2 | 0x19) & ~t7), 1, 128);
                    }
                    // For a tail of 1 to 15 bytes, the reads go again at position for hi and at
                    // position + 8 for lo with an extra length argument, followed by one more
                    // multiply.
                    if (remaining > 0) {
                        int idx = flowIndex;
                        int u1 = idx & 9;
                        flowCounter = (u1 + (idx ^ 9 | u1)) % 128;
                        state.hi ^= ((Long) ByteCodec2.dispatch(new Object[]{input, position, remaining}, -1350230755, 1350230779, position)).longValue();
                        long lo = state.lo;
                        Object[] readArgs = new Object[3];
                        readArgs[0] = input;
                        // 2(position | 8) - (position ^ 8) is position + 8.
                        int loPosition = ((position | 8) << 1) - (position ^ 8);
                        int notOffset = ~offset;
                        int u2 = ~(notOffset | remaining);
                        int u3 = ~7 & ~u2 | u2 & 7;
                        int u4 = ~7 & u2;
                        int u5 = -2 - ~(remaining * -163 - 1320 - ~-(-((u3 ^ u4 | u3 & u4) * -328)));
                        int u6 = ~7 & notOffset;
                        int u7 = -(-((offset & 7 | u6 | ~7 & offset) * 164));
                        int u8 = (u5 & u7) - ~(u5 | u7) - 1;
                        int notRemaining = ~remaining;
                        int u9 = notRemaining & (notRemaining | remaining);
                        int u10 = 7 ^ u9 | 7 & u9;
                        int u11 = ~u10;
                        int u12 = u11 & (u10 | u11);
                        int u13 = ~(u9 & offset | u9 ^ offset);
                        int u14 = ~u13 & u12 | ~u12 & u13;
                        int u15 = u13 & u12;
                        int u16 = u15 & u14 | u14 ^ u15;
                        int u17 = ~u6 & (notOffset | 0xfffffff8);
                        int u18 = u17 & u6 | u17 ^ u6;
                        int u19 = u18 ^ remaining;
                        int u20 = u18 & remaining;
                        int u21 = u20 & u19 | u19 ^ u20;
                        int u22 = ~u21;
                        int u23 = (u21 | u22) & u22;
                        int u24 = -~((u16 & u23 | (~u23 & u16 | ~u16 & u23)) * 164);
                        readArgs[1] = loPosition;
                        readArgs[2] = ((u8 | u24) << 1) - (u24 ^ u8) - 1;
                        state.lo = ((Long) ByteCodec2.dispatch(readArgs, -1350230755, 1350230779, loPosition)).longValue() ^ lo;
                        dispatch(new Object[]{state}, -1351425271, 1351425273, System.identityHashCode(state));
                        flowCounter = (flowIndex + 65) % 128;
                    }
                    flowCounter = (flowIndex + 61) % 128;
                    // The same state object that was passed in is returned.
                    return state;
                }
            default:
                {
                    // xor two longs into the state and multiply
                    Object[] processArgs = new Object[1];
                    GhashState state = (GhashState) args[0];
                    // Any key pair whose sum falls outside 1 to 6 lands here; args[1] and args[2]
                    // may be any Number.
                    long xHi = ((Number) args[1]).longValue();
                    long xLo = ((Number) args[2]).longValue();
                    flowCounter = (flowIndex + 81) % 128;
                    state.hi = xHi ^ state.hi;
                    state.lo ^= xLo;
                    processArgs[0] = state;
                    // The keys sum to 2, so the xored value is multiplied by the key at once.
                    dispatch(processArgs, -1351425271, 1351425273, System.identityHashCode(state));
                    int idx = flowIndex;
                    int t1 = (idx & 5) - ~(idx | 5) - 1;
                    flowCounter = t1 % 128;
                    if (t1 % 2 != 0) {
                        throw null;
                    }
                    break;
                }
        }
        return null;
    }

    @Override
    public final void close() {
        // The keys sum to 1, so closing zeroes hi and lo.
        dispatch(new Object[]{this}, 1151946756, -1151946755, System.identityHashCode(this));
    }
}
