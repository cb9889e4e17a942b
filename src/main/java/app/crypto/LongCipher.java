/*
 * Encrypts and decrypts 64-bit blocks with a sixteen-round Feistel network driven by a key
 * schedule built from a 64-bit key. The public methods and the constructor all call the static
 * dispatch2. It picks a case from the sum of its code and hashBits arguments, and the round,
 * substitution, rearrangement and key-schedule cases call it again for their sub-steps. Every case
 * reads bit positions, shift counts and substitution values from the shared static table by
 * offset. Each instance owns its keyState, which the constructor fills and close hands to
 * ArrayWiper. The static keyIndex and stepCounter are shared by all instances and rewritten on
 * nearly every step.
 */
package app.crypto;

import app.util2.Utils;

/**
 * A 64-bit Feistel block cipher holding a 16-word round-key schedule.
 *
 * All work runs through {@link #dispatch2}, which picks the operation from
 * its three integer arguments. {@code keyIndex} and {@code stepCounter} are
 * running counters that the dispatcher updates as it goes.
 */
public final class LongCipher extends LongBlockCipher {

    /**
     * Static and shared across all instances and threads. Each case recomputes it from
     * stepCounter, and stepCounter from it, reducing modulo 128. Some cases branch or throw on the
     * parity of the value just computed.
     */
    public static int keyIndex = 1;

    /**
     * A single byte array read at fixed offsets. The default case uses it as a list of bit
     * positions starting at the given offset, case 5 as 64-entry substitution blocks, case 6 as
     * positions from 48 to 79, and case 4 as per-round shift counts from 760.
     */
    public static final byte[] table;

    public static int stepCounter;

    /**
     * Sixteen round keys, each holding the 48 bits that the default case returns for a width of
     * 48. Case 4 writes it, case 1 reads it in forward or reverse order, and case 2 passes it to
     * ArrayWiper.
     */
    public final long[] keyState;

    static {
        try {
            byte[] tempBytes = new byte[856];
            System.arraycopy(""
                    .getBytes("ISO-8859-1"), 0, tempBytes, 0, 856);
            table = tempBytes;
            ByteTables.prepare(new Object[]{table}, -700437759, 700437759, (int) System.currentTimeMillis());
            int keySlotProbe = keyIndex;
            int keyPosScalar = keySlotProbe & 0xf;
            int counterSeed = ((keySlotProbe ^ 0xf | keyPosScalar) << 1) - ~-((keySlotProbe | 0xf) & ~keyPosScalar) - 1;
            // Seeds stepCounter from the initial keyIndex. The Java remainder keeps the value
            // within -127..127.
            stepCounter = counterSeed % 128;
            if (counterSeed % 2 != 0) {
                throw null;
            }
        } catch (Throwable dispProbe1) {
            // Rethrows any failure from building the table, including checked exceptions, without
            // wrapping it.
            throw rethrow(dispProbe1);
        }
    }

    /**
     * Derives the round keys from the key. The dispatch call must run before any encryptBlock or
     * decryptBlock call, because the rounds read keyState.
     */
    public LongCipher(long key) {
        super(0);
        Object[] dispatchTrigger2 = new Object[2];
        // There is one key per Feistel round, so case 1 runs as many rounds as this array has
        // entries (16).
        this.keyState = new long[8 * 2];
        dispatchTrigger2[0] = key;
        dispatchTrigger2[1] = this.keyState;
        // The code plus hashBits is 4, so this runs case 4 with the key and the empty schedule.
        dispatch2(dispatchTrigger2, -1257441878, 1257441882, (int) System.currentTimeMillis());
    }

    /**
     * Java infers T as an unchecked exception at the call site. This lets a checked Throwable
     * escape the static initializer without being declared. The declared RuntimeException return
     * type exists only so callers can write "throw rethrow(...)".
     */
    private static <T extends Throwable> RuntimeException rethrow(Throwable t) throws T {
        throw (T) t;
    }

    /**
     * Single entry point for every operation. Arguments travel in args and results come back
     * boxed. Cases 2 and 4 break out and reach the final return null, so their callers ignore the
     * result.
     */
    public static Number dispatch2(Object[] args, int code, int hashBits, int seed) {
        int callIndex = ~code;
        Integer literal48 = 48;
        Integer literal64 = 64;
        byte[] table0 = table;
        int bitIndex = 2;
        int index = 0;
        // The expression simplifies to code + hashBits, and seed has no effect on it. Checking
        // each of the eight bit combinations of code, hashBits and seed gives the per-bit value c
        // + h. For example, -2087532062 + 2087532062 = 0 reaches default, and -861167717 +
        // 861167718 = 1 reaches case 1.
        switch ((~(code | seed) | hashBits) * 272 + ((~(callIndex | seed) | ~(callIndex | hashBits)) * -272
                + ((~(~hashBits | callIndex | ~seed) | ~(code | hashBits | seed)) * -272 + (hashBits * -271 + code * 273)))) {
            case 1:
                {
                    // Feistel rounds over the schedule; the flag picks forward or reverse key order.
                    long inputBlock2 = ((Number) args[0]).longValue();
                    // The schedule array, normally keyState. Its length sets the number of rounds.
                    long[] roundKeys = (long[]) args[1];
                    // true (from case 7, encryption) uses keys in index order, and false (from
                    // case 3, decryption) uses them from the last index down.
                    boolean invert2 = (Boolean) args[2];
                    int counter = stepCounter;
                    int mix6 = counter | 0x79;
                    int mix7 = mix6 << 1;
                    int mix8 = -(~(counter & 0x79) & mix6);
                    int mix9 = (mix7 ^ mix8) + ((mix8 & mix7) << 1);
                    keyIndex = mix9 % 128;
                    long permuted;
                    long highBits;
                    if (mix9 % 2 == 0) {
                        permuted = ((Long) dispatch2(new Object[]{inputBlock2, 25571, 105}, -2087532062, 2087532062, 25571))
                                .longValue();
                        highBits = permuted >> 54;
                    } else {
                        // Reorders all 64 input bits using table entries 776..839. The upper 32
                        // bits of the result become the left half and the lower 32 bits the right
                        // half.
                        permuted = ((Long) dispatch2(new Object[]{inputBlock2, 776, literal64}, -2087532062, 2087532062, 776))
                                .longValue();
                        highBits = permuted >> 32;
                    }
                    int left6 = (int) highBits;
                    int right6 = (int) permuted;
                    int length = roundKeys.length;
                    int round = 0;
                    // round advances by exactly one per pass, so this runs once per schedule
                    // entry.
                    while (round < length) {
                        int counterLoop = keyIndex;
                        int mix13 = counterLoop | 0x5d;
                        stepCounter = androidx.navigation.b_2.m(mix13 << 1, ~-(~(counterLoop & 0x5d) & mix13), 1, 128);
                        // Shifting the right half into the upper 32 bits lets the default case
                        // select 48 bits by table entries 0..47. Each entry names a bit counted
                        // from the top of the 64-bit value.
                        long expanded = ((Long) dispatch2(new Object[]{(long) right6 << 32, 0, literal48}, -2087532062, 2087532062,
                                0)).longValue();
                        int keyIdx;
                        if (invert2) {
                            int counterFwd = stepCounter;
                            int mix15 = counterFwd & 0x23;
                            int mix16 = counterFwd ^ 0x23 | mix15;
                            keyIndex = (((mix15 | mix16) << 1) - (mix16 ^ mix15)) % 128;
                            // Encryption takes the key at the round's own index.
                            keyIdx = round;
                        } else {
                            int mix15 = -round;
                            int mix16 = length & mix15;
                            int mix17 = -(-(mix15 ^ length | mix16));
                            // The combination reduces to length - round. For length 16 and round 0
                            // this gives 16, and for round 15 it gives 1.
                            int remaining = ((mix16 | mix17) << 1) - (mix17 ^ mix16);
                            int noise = (int) System.currentTimeMillis();
                            int mix20 = remaining * -721;
                            int mix21 = 0x2d1 & mix20;
                            int mix22 = (0x2d1 ^ mix20 | mix21) << 1;
                            int mix23 = -((mix20 | 0x2d1) & ~mix21);
                            int mix24 = (mix22 & mix23) + (mix22 | mix23);
                            int mix25 = ~noise;
                            int mix26 = ~remaining;
                            int mix27 = ~mix26;
                            int mix28 = mix25 ^ mix27;
                            int mix29 = mix25 & mix27;
                            int mix30 = mix28 ^ mix29 | mix28 & mix29;
                            int mix31 = 0xffffffff ^ remaining | remaining;
                            int mix32 = ~mix31;
                            int mix33 = (mix30 ^ mix32 | mix30 & mix32) * 1444;
                            int mix34 = mix24 & mix33;
                            int mix35 = -(-(mix24 ^ mix33 | mix34));
                            int mix36 = ((mix34 | mix35) << 1) - (mix34 ^ mix35);
                            int mix37 = (mix31 | mix32) & mix32;
                            int mix38 = ~(mix25 & noise | mix25 ^ noise);
                            int mix39 = mix37 ^ mix38;
                            int mix40 = mix37 & mix38;
                            int mix41 = mix40 & mix39 | mix39 ^ mix40;
                            int mix42 = remaining & noise;
                            int mix43 = (noise | remaining) & ~mix42;
                            int mix44 = ~(mix43 & mix42 | mix43 ^ mix42);
                            int mix45 = ~mix44 & mix41 | ~mix41 & mix44;
                            int mix46 = mix41 & mix44;
                            int mix47 = -~-(-((mix46 & mix45 | mix45 ^ mix46) * -1444));
                            int mix48 = ((mix36 | mix47) << 1) - (mix47 ^ mix36) - 1;
                            int mix49 = ~(~mix26 | mix26);
                            int mix50 = ~mix49 & mix26 | mix49 & mix27;
                            int mix51 = mix49 & mix26;
                            int mix52 = -~-(-((mix51 & mix50 | mix50 ^ mix51) * 722));
                            // All the terms cancel to remaining - 1, so decryption reads keys in
                            // reverse. Round 0 uses key 15 and round 15 uses key 0 when there are
                            // 16 keys. The currentTimeMillis noise term cancels and does not
                            // affect the index.
                            keyIdx = (mix48 ^ mix52) + ((mix52 & mix48) << 1) - 1;
                            int counterRev = stepCounter;
                            int mix53 = counterRev & 0x29;
                            keyIndex = (mix53 + (counterRev ^ 0x29 | mix53)) % 128;
                        }
                        Object[] os1 = new Object[1];
                        // Code sum 5: the 48-bit XOR of the round key and the expanded half
                        // becomes a 32-bit value through case 5's lookups.
                        int substituted = ((Integer) dispatch2(new Object[]{roundKeys[keyIdx] ^ expanded}, -121232949, 121232954,
                                (int) System.currentTimeMillis())).intValue();
                        os1[0] = substituted;
                        // Code sum 6: the substituted 32 bits are reordered by case 6 to give the
                        // round function's output.
                        int permutedHalf = ((Integer) dispatch2(os1, 2093500462, -2093500456, substituted)).intValue();
                        int xorPart1 = ~permutedHalf & left6;
                        int xorPart2 = permutedHalf & ~left6;
                        // These three steps together add exactly one. Starting from round 0, this
                        // line gives 76, step1 is -6 and step2 is 7, so round becomes 1.
                        round += 76;
                        int step1 = (round ^ 0xffffffb5 | round & ~0x4a) << 1;
                        int step2 = -(round & 0x4a | ~round & ~0x4a);
                        round = (step1 ^ step2) + ((step1 & step2) << 1);
                        int counterAfter = keyIndex;
                        stepCounter = ((counterAfter ^ 0x1b) + ((counterAfter & 0x1b) << 1)) % 128;
                        // The usual Feistel swap: the old right half becomes the new left half.
                        left6 = right6;
                        // xorPart1 | xorPart2 equals permutedHalf ^ left6, so the new right half
                        // is the old left half XOR the round function's output.
                        right6 = xorPart2 & xorPart1 | xorPart1 ^ xorPart2;
                    }
                    // The halves are recombined in swapped order, right in the upper 32 bits, then
                    // all 64 bits are reordered by table entries 80..143. The mask stops the sign
                    // of left6 from spreading into the upper half.
                    long result6 = ((Long) dispatch2(new Object[]{(long) right6 << 32 | left6 & 0xffffffffL, 80, literal64},
                            -2087532062, 2087532062, 80)).longValue();
                    int counterEnd = stepCounter;
                    keyIndex = ((counterEnd ^ 0xf) + ((counterEnd & 0xf) << 1)) % 128;
                    return result6;
                }
            case 2:
                {
                    // Wipes the key schedule.
                    Object[] os1 = new Object[1];
                    // Reached from close with the cipher instance as the only argument.
                    LongCipher cipher = (LongCipher) args[0];
                    int counter = stepCounter;
                    keyIndex = androidx.navigation.b_2.n(counter & 0x68, counter | 0x68, -1, 128);
                    os1[0] = cipher.keyState;
                    // The schedule is handed over by reference in a one-element array, so whatever
                    // ArrayWiper does acts on this instance's keyState itself.
                    ArrayWiper.wipe(os1, 426476911, -426476909, (int) System.currentTimeMillis());
                    int counter1 = stepCounter;
                    int mix6 = (counter1 | 0x5b) << 1;
                    int mix7 = -(~counter1 & 0x5b | counter1 & ~0x5b);
                    int mix8 = (mix6 & mix7) + (mix7 | mix6);
                    keyIndex = mix8 % 128;
                    if (mix8 % 2 == 0) {
                        throw null;
                    }
                    break;
                }
            case 3:
                {
                    // Decryption path, reached from decryptBlock with code sum 3. It runs the
                    // rounds of case 1 with the flag false, so the keys are taken in reverse.
                    LongCipher cipher = (LongCipher) args[0];
                    long block = ((Number) args[1]).longValue();
                    int counter = stepCounter;
                    int mix6 = counter & 0x3b;
                    int mix7 = ((counter ^ 0x3b | mix6) << 1) - ((counter | 0x3b) & ~mix6);
                    keyIndex = mix7 % 128;
                    int parity = mix7 % 2;
                    long[] state = cipher.keyState;
                    Long boxed = block;
                    return ((Long) (parity == 0
                            ? dispatch2(new Object[]{boxed, state, Boolean.FALSE}, -861167717, 861167718,
                            (int) System.currentTimeMillis())
                            : dispatch2(new Object[]{boxed, state, Boolean.FALSE}, -861167717, 861167718,
                            (int) System.currentTimeMillis()))).longValue();
                }
            case 4:
                {
                    // Fills the round-key schedule from the key.
                    long keyValue = ((Number) args[0]).longValue();
                    // The array to fill, normally the new instance's keyState. Each of its slots
                    // receives one 48-bit round key.
                    long[] schedule = (long[]) args[1];
                    int counter = stepCounter;
                    int mix6 = ((counter | 0x25) << 1) - (counter ^ 0x25);
                    keyIndex = mix6 % 128;
                    int length;
                    long leftKey;
                    long rightKey;
                    int shiftIndex;
                    if (mix6 % 2 == 0) {
                        length = schedule.length;
                        long permutedKey = ((Long) dispatch2(new Object[]{keyValue, 20658, 83}, -2087532062, 2087532062, 20658))
                                .longValue();
                        leftKey = permutedKey << 100 ^ 0xfffffff0L;
                        rightKey = (permutedKey << 3) - 4294967280L;
                        shiftIndex = 6542;
                    } else {
                        length = schedule.length;
                        // Selects 56 of the key's 64 bits using table entries 656..711, packed
                        // into the low 56 bits of the result.
                        long permutedKey = ((Long) dispatch2(new Object[]{keyValue, 656, 56}, -2087532062, 2087532062, 656))
                                .longValue();
                        // The upper 28 selected bits go to bits 4..31 of leftKey. The lower 28 go
                        // to the same bit range of rightKey, through the shift left by 4. The low
                        // four bits of each stay zero.
                        leftKey = permutedKey >> 24 & 0xfffffff0L;
                        rightKey = permutedKey << 4 & 0xfffffff0L;
                        shiftIndex = 760;
                    }
                    while (index < length) {
                        int counter1 = keyIndex;
                        int mix8 = counter1 & 0x57;
                        int mix9 = -(-(counter1 ^ 0x57 | mix8));
                        stepCounter = ((mix8 ^ mix9) + ((mix9 & mix8) << 1)) % 128;
                        Object[] os1 = new Object[3];
                        // Per-round rotation amounts are read from entries 760 onward, one per
                        // schedule slot.
                        byte shift = table0[shiftIndex];
                        long shiftedLeft = leftKey << shift;
                        // A 28-bit left rotation within bits 4..31. Bits pushed past bit 31 come
                        // back down by the shift right of 28, and the mask discards everything
                        // outside the 28-bit field.
                        leftKey = (shiftedLeft | shiftedLeft >> 28) & 0xfffffff0L;
                        long shiftedRight = rightKey << shift;
                        rightKey = (shiftedRight | shiftedRight >> 28) & 0xfffffff0L;
                        // Joins the two 28-bit fields into one 56-bit value and moves it to the
                        // top of the 64-bit word. This is where the default case expects bit
                        // positions counted from the top.
                        os1[0] = (leftKey << 24 | rightKey >> 4) << 8;
                        os1[1] = 712;
                        os1[2] = literal48;
                        // Entries 712..759 pick 48 of the 56 bits, giving this round's key.
                        schedule[index] = ((Long) dispatch2(os1, -2087532062, 2087532062, 712)).longValue();
                        int mix10 = (index ^ 0x18 | index & 0x18) << 1;
                        int mix11 = -(~index & 0x18 | index & ~0x18);
                        int mix12 = (mix10 ^ mix11) + ((mix11 & mix10) << 1);
                        // The pair of steps adds 24 and then subtracts 23, so index advances by
                        // one per slot.
                        index = (mix12 ^ 0xffffffe9) + ((mix12 & ~0x16) << 1);
                        shiftIndex++;
                        int counter2 = keyIndex;
                        int mix13 = counter2 & 0x53;
                        stepCounter = (mix13 + (counter2 ^ 0x53 | mix13)) % 128;
                    }
                    int counterEnd = keyIndex;
                    stepCounter = ((counterEnd ^ 0x77) + ((counterEnd & 0x77) << 1)) % 128;
                    break;
                }
            case 5:
                {
                    // Looks up each of the eight 6-bit groups in its 4-bit table.
                    long input = ((Number) args[0]).longValue();
                    // index starts at 0 here. The loop handles the eight 6-bit groups, and output
                    // gains four bits per group.
                    keyIndex = (stepCounter + 85) % 128;
                    int output = 0;
                    int mix7;
                    int mix8;
                    for (; index < 8; index = -2 - ~((mix7 & mix8) + (mix8 | mix7) + 111)) {
                        int counter = keyIndex;
                        int mix9 = counter & ~0x1f | ~counter & 0x1f;
                        int mix10 = -(-((counter & 0x1f) << 1));
                        stepCounter = (((mix9 | mix10) << 1) - (mix10 ^ mix9)) % 128;
                        int mix11 = -index;
                        int mix12 = (int) System.currentTimeMillis();
                        int mix13 = mix11 * -518;
                        int mix14 = ~mix11;
                        int mix15 = ~mix12;
                        int mix16 = (mix15 | mix12) & mix15;
                        int mix17 = ~mix16 & mix14 | ~mix14 & mix16;
                        int mix18 = mix14 & mix16;
                        int mix19 = ~(mix17 ^ mix18 | mix17 & mix18);
                        int mix20 = mix19 & 7;
                        int mix21 = (mix19 | 7) & ~mix20;
                        int mix22 = ((mix13 | 0xfffff1d6) << 1) - (~mix13 & ~0xe29 | mix13 & 0xe29)
                                - ~-(-((mix21 & mix20 | mix21 ^ mix20) * 519)) - 1;
                        int mix23 = mix14 | mix16;
                        int mix24 = mix23 & ~7 | ~mix23 & 7;
                        int mix25 = mix23 & 7;
                        int mix26 = mix25 & mix24 | mix24 ^ mix25;
                        int mix27 = ~mix26;
                        int mix28 = (mix26 | mix27) & mix27;
                        int mix29 = mix11 & 7;
                        int mix30 = ~mix29 & (mix11 | 7);
                        int mix31 = mix29 & mix30 | mix30 ^ mix29;
                        int mix32 = mix31 & mix12;
                        int mix33 = (mix31 | mix12) & ~mix32;
                        int mix34 = ~(mix33 & mix32 | mix33 ^ mix32);
                        int mix35 = mix28 ^ mix34;
                        int mix36 = mix28 & mix34;
                        int mix37 = -~-(-((mix36 & mix35 | mix35 ^ mix36) * -519));
                        int mix38 = (mix22 ^ mix37) + ((mix37 & mix22) << 1);
                        int mix39 = ~mix38 + (mix38 << 1);
                        int mix40 = ~(mix12 & 7 | (mix15 & 7 | mix12 & ~7));
                        int mix41 = mix11 & mix40;
                        int mix42 = (mix11 | mix40) & ~mix41;
                        int mix43 = (mix42 & mix41 | mix42 ^ mix41) * 519;
                        int mix44 = ~mix43 & mix39 | ~mix39 & mix43;
                        int mix45 = (mix43 & mix39) << 1;
                        // The shift amount is a multiple of six derived from index. It chooses
                        // which 6-bit group is moved to the bottom for this pass.
                        int chunk = (int) (input >> (((mix44 | mix45) << 1) - (mix45 ^ mix44)) * 6);
                        int sixBits = chunk & 0x3f;
                        // The row uses the group's outermost bits. Bit 0 stays in bit 0, and bit 5
                        // moves to bit 1 through the shift right by 4 masked with 2. This gives a
                        // row from 0 to 3.
                        int row = chunk & 1 ^ sixBits >> 4 & 2;
                        // The four middle bits, 1..4, form the column from 0 to 15.
                        int column = sixBits >> 1 & 0xf;
                        int mix50 = index << 6;
                        int mix51 = (int) System.currentTimeMillis();
                        int mix52 = mix50 * 236;
                        int mix53 = mix52 ^ 0x108f0;
                        int mix54 = ((mix52 & 0x108f0 | mix53) << 1) - ~-mix53 - 1;
                        int mix55 = ~mix50;
                        int mix56 = ~mix51;
                        int mix57 = ~mix56 & mix55 | ~mix55 & mix56;
                        int mix58 = mix56 & mix55;
                        int mix59 = (~(mix58 & mix57 | mix57 ^ mix58) | 0x90) * -235;
                        int mix60 = (mix54 & mix59) + (mix54 | mix59);
                        int mix61 = mix55 ^ mix51;
                        int mix62 = mix55 & mix51;
                        int mix63 = mix61 & mix62 | mix61 ^ mix62;
                        int mix64 = ~mix63;
                        int mix65 = (mix63 | mix64) & mix64;
                        int mix66 = (mix65 & 0x90 | mix65 ^ 0x90) * -470;
                        int mix67 = mix60 & mix66;
                        int mix68 = -(-(mix66 ^ mix60 | mix67));
                        int mix69 = (mix67 & mix68) + (mix68 | mix67);
                        int mix70 = 0xffffff6f ^ mix50;
                        int mix71 = mix50 & ~0x90;
                        int mix72 = mix71 & mix70 | mix70 ^ mix71;
                        int mix73 = ~mix72;
                        int mix74 = (mix72 | mix73) & mix73;
                        int mix75 = mix55 & 0x90;
                        int mix76 = (mix55 | 0x90) & ~mix75;
                        int mix77 = mix75 & mix76 | mix76 ^ mix75;
                        int mix78 = ~(mix51 & mix77 | mix77 ^ mix51);
                        int mix79 = ~mix78 & mix74 | ~mix74 & mix78;
                        int mix80 = mix74 & mix78;
                        int mix81 = (mix80 & mix79 | mix79 ^ mix80) * 235;
                        int mix82 = (mix69 ^ mix81 | mix69 & mix81) << 1;
                        int mix83 = -(mix81 & ~mix69 | ~mix81 & mix69);
                        int mix84 = ((mix82 | mix83) << 1) - (mix83 ^ mix82);
                        int mix85 = row << 4;
                        int mix86 = (int) System.currentTimeMillis();
                        int mix87 = mix85 * 989;
                        int mix88 = -(-(mix84 * -987));
                        int mix89 = (mix87 | mix88) << 1;
                        int mix90 = -(mix87 ^ mix88);
                        int mix91 = ~mix84;
                        int mix92 = ~mix86;
                        int mix93 = ~mix92 & mix91 | ~mix91 & mix92 | mix91 & mix92;
                        int mix94 = mix93 & mix85;
                        int mix95 = ~mix85;
                        int mix96 = ~(~mix94 & (mix93 | mix85) | mix94);
                        int mix97 = mix85 | mix84;
                        int mix98 = mix97 & mix92 | ~mix97 & mix86;
                        int mix99 = mix97 & mix86;
                        int mix100 = ~(mix98 ^ mix99 | mix99 & mix98);
                        int mix101 = -2 - ~((mix89 ^ mix90) + ((mix90 & mix89) << 1)
                                - ~-(-((~mix96 & mix100 | ~mix100 & mix96 | mix96 & mix100) * 988)));
                        int mix102 = mix85 & mix91;
                        int mix103 = -~-(-((mix102 | ~mix102 & (mix85 | mix91)) * -988));
                        int mix104 = (mix101 ^ mix103) + ((mix101 & mix103) << 1) - 1;
                        int mix105 = mix95 & mix91;
                        int mix106 = ~mix105 & (mix95 | mix91);
                        int mix107 = ~(mix105 & mix106 | mix106 ^ mix105);
                        int mix108 = (mix91 | mix84) & mix91;
                        int mix109 = mix108 & mix86;
                        int mix110 = (mix108 | mix86) & ~mix109 | mix109;
                        int mix111 = ~mix110;
                        int mix112 = (mix110 | mix111) & mix111;
                        int mix113 = mix107 & mix112 | (~mix112 & mix107 | ~mix107 & mix112);
                        int mix114 = mix92 & mix85;
                        int mix115 = (mix85 | mix92) & ~mix114;
                        int mix116 = mix114 & mix115 | mix115 ^ mix114;
                        int mix117 = mix116 & mix84;
                        int mix118 = (mix116 | mix84) & ~mix117;
                        int mix119 = ~(mix118 & mix117 | mix118 ^ mix117);
                        int mix120 = mix113 & mix119;
                        int mix121 = (mix113 | mix119) & ~mix120;
                        int mix122 = -(-((mix121 & mix120 | mix121 ^ mix120) * 988));
                        int mix123 = (mix104 & mix122) + (mix122 | mix104);
                        int mix124 = -(-column);
                        int mix125 = (mix123 ^ mix124 | mix123 & mix124) << 1;
                        int mix126 = -(mix124 & ~mix123 | ~mix124 & mix123);
                        // The address combines a base derived from index, including the 64-entry
                        // block offset index << 6 and the constant 0x90, with row * 16 + column
                        // inside that block.
                        byte tableValue = table0[(mix125 ^ mix126) + ((mix126 & mix125) << 1)];
                        int mix127 = output << 4;
                        int mix128 = mix127 & tableValue;
                        int mix129 = (mix127 | tableValue) & ~mix128;
                        // The result equals (output << 4) | tableValue, so the first group's value
                        // ends in the highest four bits of the 32-bit result.
                        output = mix129 & mix128 | mix129 ^ mix128;
                        mix7 = index & ~0x6c;
                        // The update in the loop header turns mix7 and mix8 into index + 1. For
                        // index 0 these are 0 and -109, giving 1.
                        mix8 = -(-(index ^ 0xffffff93 | mix7));
                        int counter1 = keyIndex;
                        stepCounter = ((counter1 ^ 0x42) + ((counter1 & 0x42) << 1) - 1) % 128;
                    }
                    int counterEnd = keyIndex;
                    int mixEnd = (counterEnd ^ 0x10) + ((counterEnd & 0x10) << 1);
                    stepCounter = (~mixEnd + (mixEnd << 1)) % 128;
                    return output;
                }
            case 6:
                {
                    // Rearranges the bits of a 32-bit half by the table's positions.
                    int inputBits = ((Number) args[0]).intValue();
                    // Reached with code sum 6. index collects the output bits, and bitIndex walks
                    // the table entries that give bit positions.
                    int counter = keyIndex;
                    int mix6 = counter & 7;
                    int mix7 = (~mix6 & (counter | 7)) + (mix6 << 1);
                    stepCounter = mix7 % 128;
                    if (mix7 % 2 != 0) {
                        index = 1;
                    } else {
                        bitIndex = 48;
                    }
                    int mix8 = counter & 0x3d;
                    stepCounter = androidx.navigation.b_2.m((counter | 0x3d) & ~mix8, ~-(-(mix8 << 1)), 1, 128);
                    // From bitIndex 48 this reads entries 48..79 and produces one output bit for
                    // each of the 32 entries.
                    while (bitIndex < 80) {
                        int counter1 = stepCounter;
                        int mix9 = (counter1 ^ 0x4d | counter1 & 0x4d) << 1;
                        int mix10 = -(~counter1 & 0x4d | counter1 & ~0x4d);
                        int mix11 = keyIndex = (((mix9 | mix10) << 1) - (mix10 ^ mix9)) % 128;
                        int mix12 = index << 1;
                        int mix13 = -table0[bitIndex];
                        int mix14 = mix13 * 70;
                        int mix15 = (mix14 ^ 0xfffff780 | mix14 & ~0x87f) << 1;
                        int mix16 = -(~mix14 & ~0x87f | mix14 & 0x87f);
                        int mix17 = ~mix13;
                        int mix18 = mix17 & 0x20 | ~mix17 & ~0x20;
                        int mix19 = mix17 & ~0x20;
                        int mix20 = mix18 & mix19 | mix18 ^ mix19;
                        int mix21 = ~(mix20 & inputBits | mix20 ^ inputBits);
                        int mix22 = mix13 ^ 0x20 | mix13 & 0x20;
                        int mix23 = ~(mix22 & inputBits | mix22 ^ inputBits);
                        int mix24 = (mix15 & mix16) + (mix16 | mix15) - ~((mix21 & mix23 | mix21 ^ mix23) * 69) - 1;
                        int mix25 = (mix17 | mix13) & mix17;
                        int mix26 = mix25 & 0x20;
                        int mix27 = (mix25 | 0x20) & ~mix26;
                        int mix28 = ~(mix27 & mix26 | mix27 ^ mix26);
                        int mix29 = ~(mix17 | inputBits);
                        int mix30 = mix28 ^ mix29;
                        int mix31 = mix29 & mix28;
                        int mix32 = mix31 & mix30 | mix30 ^ mix31;
                        int mix33 = inputBits & 0x20;
                        int mix34 = ~mix33 & (inputBits | 0x20);
                        int mix35 = ~(mix33 & mix34 | mix34 ^ mix33);
                        int mix36 = -(-((mix32 & mix35 | mix32 ^ mix35) * -69));
                        int mix37 = mix24 & mix36;
                        // The shift amount is derived from the table entry at bitIndex. Because >>
                        // and + bind tighter than &, only the single selected bit of inputBits is
                        // kept.
                        int bit = inputBits >> ~(mix13 | 0xffffffdf) * 69 + (mix37 + (mix36 ^ mix24 | mix37)) & 1;
                        int mix39 = mix12 ^ bit;
                        int mix40 = mix12 & bit;
                        // This equals (index << 1) | bit, so the first table entry ends up as the
                        // most significant output bit.
                        index = mix40 & mix39 | mix39 ^ mix40;
                        int mix41 = bitIndex | 1;
                        // Reduces to bitIndex + 1.
                        bitIndex = (mix41 << 1) - (~(bitIndex & 1) & mix41);
                        stepCounter = (mix11 + 15) % 128;
                    }
                    int counterEnd = keyIndex;
                    stepCounter = ((counterEnd & 0x37) + (counterEnd | 0x37)) % 128;
                    return index;
                }
            case 7:
                {
                    Object[] os1 = new Object[3];
                    LongCipher cipher = (LongCipher) args[0];
                    long block = ((Number) args[1]).longValue();
                    int mix6 = stepCounter + 35;
                    keyIndex = mix6 % 128;
                    int parity = mix6 % 2;
                    long[] state = cipher.keyState;
                    os1[0] = block;
                    os1[1] = state;
                    os1[2] = Boolean.TRUE;
                    int time = (int) System.currentTimeMillis();
                    return ((Long) (parity == 0 ? dispatch2(os1, -861167717, 861167718, time) : dispatch2(os1, -861167717, 861167718, time)))
                            .longValue();
                }
            default:
                {
                    // Collects the input bits at the positions the table lists, from the start index on.
                    long input = ((Number) args[0]).longValue();
                    // args[1] is the first table entry to read and args[2] is how many bits to
                    // collect.
                    int position = ((Number) args[1]).intValue();
                    int width = ((Number) args[2]).intValue();
                    int mix6 = ~position;
                    int mix7 = position * 989 + width * -1975;
                    int mix8 = ~width;
                    int mix9 = mix8 & position;
                    int mix10 = ~mix9 & (mix8 | position);
                    int mix11 = ~(mix10 ^ mix9 | mix10 & mix9);
                    int mix12 = position & mix11;
                    int mix13 = ~mix12 & (mix11 | position);
                    int mix14 = (mix12 & mix13 | mix13 ^ mix12) * 988;
                    int mix15 = mix7 & mix14;
                    int mix16 = mix6 & mix8 | ~mix6 & width;
                    int mix17 = mix6 & width;
                    int mix18 = mix16 & mix17 | mix16 ^ mix17;
                    int mix19 = ~mix18;
                    int mix20 = (mix18 | mix19) & mix19;
                    int mix21 = (width | mix6) & ~mix17;
                    int mix22 = ~(mix21 & mix17 | mix21 ^ mix17);
                    int mix23 = ~mix22 & mix20 | ~mix20 & mix22;
                    int mix24 = mix20 & mix22;
                    int mix25 = (mix24 & mix23 | mix23 ^ mix24) * -1976 + (mix15 + (mix14 ^ mix7 | mix15));
                    int mix26 = ~(mix10 | mix9);
                    int mix27 = mix6 & position;
                    int mix28 = ~(mix6 ^ position | mix27);
                    int mix29 = mix26 & mix28 | mix26 ^ mix28;
                    int mix30 = ~mix27 & (mix6 | position) | mix27;
                    int mix31 = ~mix30;
                    int mix32 = (mix30 | mix31) & mix31;
                    int mix33 = -(-((mix29 & mix32 | mix29 ^ mix32) * 988));
                    int mix34 = mix25 & mix33;
                    // The mixed terms cancel to position + width. Checking each bit pair of
                    // position and width gives exactly their sum, so for example a start of 712
                    // with width 48 reads entries 712..759.
                    int end = ((mix25 ^ mix33 | mix34) << 1) - ~-((mix25 | mix33) & ~mix34) - 1;
                    int counter = keyIndex;
                    stepCounter = ((counter & 0x27) + (counter | 0x27)) % 128;
                    long output = 0L;
                    // An empty width (0) skips the loop and returns 0.
                    while (position < end) {
                        int counter1 = stepCounter;
                        int counterNext = Utils.modularOffset((counter1 | 0x7e) << 1, counter1 ^ 0x7e, -1, 128);
                        keyIndex = counterNext;
                        int mix36 = -table0[position];
                        int mix37 = mix36 & 0x40;
                        int mix38 = -(-(mix36 ^ 0x40 | mix37));
                        // Each pass shifts the result left and appends the input bit at 64 minus
                        // the table entry. The table's positions therefore count from the top bit
                        // as 1, and the result holds width bits in its low end, first entry
                        // highest.
                        output = output << 1 | input >> ((mix37 | mix38) << 1) - (mix38 ^ mix37) & 1L;
                        int mix39 = (position & 0x3b | ~position & ~0x3b) + ((position & ~0x3b) << 1);
                        int mix40 = mix39 & 0x3d;
                        // Subtracting 60 and then adding 61 moves position forward by one.
                        position = (mix40 << 1) + ((mix39 | 0x3d) & ~mix40);
                        int mix41 = counterNext & 9;
                        stepCounter = androidx.navigation.b_2.m((counterNext | 9) & ~mix41, ~(mix41 << 1), 1, 128);
                    }
                    int counterEnd = stepCounter;
                    int tail1 = counterEnd & 0xf;
                    int tail2 = counterEnd ^ 0xf | tail1;
                    int tail3 = ((tail1 | tail2) << 1) - (tail2 ^ tail1);
                    keyIndex = tail3 % 128;
                    if (tail3 % 2 == 0) {
                        throw null;
                    }
                    return output;
                }
        }
        return null;
    }

    @Override
    public final long encryptBlock(long rawBlock) {
        // The code sum is 7, which routes to case 7 and then to the rounds with forward key order.
        return ((Long) dispatch2(new Object[] { this, rawBlock }, -990898672, 990898679, System.identityHashCode(this))).longValue();
    }

    @Override
    public final long decryptBlock(long cipherBlock) {
        // The code sum is 3, which routes to case 3 and then to the rounds with reverse key order.
        return ((Long) dispatch2(new Object[] { this, cipherBlock }, -555108456, 555108459, System.identityHashCode(this))).longValue();
    }

    @Override
    public final void close() {
        // The code sum is 2, which routes to case 2 and hands this instance's keyState to
        // ArrayWiper.
        dispatch2(new Object[] { this }, 161512572, -161512570, System.identityHashCode(this));
    }
}
