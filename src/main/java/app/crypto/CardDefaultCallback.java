/*
 * Computes a 64-byte digest of a byte range using SHA-512's padding, message schedule and 80-round
 * compression, and writes it into a caller array or a new one. Every public method goes through
 * the static dispatch, whose selector is the sum of its first two int arguments: 0 hashes, 1
 * reports the block size, and 2 hands the schedule to ArrayWiper. The round constants and the
 * eight starting words share one static array, which the static initializer passes to
 * ConstantsDecoder before any hashing. Each instance owns an 80-word schedule buffer that is
 * reused for every block, so one instance must not hash on two threads at once.
 */
package app.crypto;

import androidx.navigation.b_2;
import java.io.Serializable;

/**
 * 이 파일은 데이터를 여러 번 자르고, 비트시프트 연산과 알고리즘 등을 통해 한 방향으로만 섞어서 출력하는 코드입니다.
 * 이론상 수많은 연산 과정에서 원본 데이터의 모든 측면이 뒤섞이게 되므로,
 * 결과값만 알고 있으면 디코딩으로 원본을 추출할 수 없습니다.
 * 해싱 알고리즘으로, 암호화와는 달리 원본 복구가 불가능합니다.
 * 해싱 알고리즘에는 데이터 길이에 관계없이 항상 고정된 길이의 해시값이 출력됩니다.
 * 이 코드에는 SHA-512와 같은 구조의 압축 함수가 사용됩니다.
 */
public final class CardDefaultCallback implements StreamTransform {
    /**
     * phase and counter are static, so every instance and every call advances the same pair; the
     * direct updates keep them in 0–127 through % 128, and no digest word is computed from them.
     */
    public static int phase = 1;
    public static int counter;

    /**
     * Message schedule for the current block: entries 0–15 hold the block's words and entries
     * 16–79 are expanded from them; it is overwritten for each block.
     */
    public final long[] schedule = new long[80];

    public static final long[] roundConstants = new long[]{
            4744305290069196896L, 983157717787496640L, 7713392691353978853L,
            -5350229175867286382L, 3466363340438690078L, -5040366240990176713L, -3123910851835861311L,
            -7759712118861026457L, -977230160520287839L, 6447015543624476499L, 6960314448291247889L,
            6938466908201884821L, 2101993307092814344L, -4498258507767329161L, 6955654196034420232L,
            8435812250778984970L, 6803821570887444082L, 373721985286506171L, 2823962265998661207L, 2966745309152964878L,
            7177212293235744126L, -187286937181045859L, 4620023517649134215L, 299860431350808402L, 4198037391695223298L,
            -8552876418103848480L, 5683937158187325128L, -7942409206844066517L, -155608194223818332L,
            5510829633091801144L, 1609950617022729553L, -1473282233444635607L, 6859592250656587980L,
            -4649119445680070888L, 567722072773644435L, -8140336764559095657L, -5815861017862776679L,
            -7915207988020595774L, 7582556904372182334L, -1917478942875049467L, 505358580974156715L,
            -9016504252064766093L, 1539469834367324281L, 7496313852535694052L, -6882207865172751676L,
            -8179117203210320019L, 3219041920421329649L, -4657722862584609739L, -2088306267997363057L,
            -2162540478700718639L, -578667649810687047L, -1234780199204979611L, -5921125951263635520L,
            1304259787578152682L, 7800963143311565447L, -8420383523526371809L, -4619593880164399111L,
            2648643461047875733L, 5123133999042746411L, 5405803048688432240L, -3739278291503701579L,
            -2537833673656192921L, -1807257607858122917L, -2837812056262705502L, -3398354240781844417L,
            379836513493724010L, -5859634270275729955L, -1250665757737973488L, -2230158514208424380L,
            4852146166914090188L, 8631758526903601837L, -2263289745729487726L, -2306394474857967739L,
            -419390215216899494L, 1790654496158501198L, 1276521891650698469L, -1908572542983089553L,
            1683348914488837782L, -5861635628484527078L, -995633539275356844L, -3095058520055034337L,
            -6638812997601180269L, 874890716885588346L, -6011330021879995055L, 8204518189734843156L,
            502034134409724124L, 8235739694488222848L, -6971014377985878305L, -8724836750786108389L,
            2738588768593842957L
    };

    static {
        // 라운드 상수(0~79)와 초기 해시값(80~87)을 실행 시점에 복원합니다
        ConstantsDecoder.dispatch(new Object[]{roundConstants}, -2111753747, 2111753751, (int) System.currentTimeMillis());

        // (phase ^ 25) + ((phase & 25) << 1) adds the sum bits and the carries, so it equals phase
        // + 25; with phase 1, counter starts at 26.
        counter = ((phase ^ '\031') + ((phase & '\031') << 1)) % 128;
    }

    @Override
    public final byte[] transform(final int id, int mode, byte[] data, final byte[] p) {
        // The arguments are reordered for dispatch: id becomes the start offset into data, mode
        // the byte count and p the optional output array; the two selector ints sum to 0, which
        // picks the hashing branch.
        return (byte[]) dispatch(new Object[]{this, data, id, mode, p}, -365734851, 365734851, id);
    }

    @Override
    public final int blockSize() {
        // Here the selector is -509050685 + 509050686 = 1, the branch that returns the block size
        // as an Integer.
        return ((Integer) dispatch(new Object[]{this}, -509050685, 509050686, System.identityHashCode(this))).intValue();
    }

    @Override
    public final void close() {
        // Here the selector is 2, the branch that passes the schedule to ArrayWiper.wipe and
        // returns null.
        dispatch(new Object[]{this}, -1008086535, 1008086537, System.identityHashCode(this));
    }

    /**
     * args always carries the instance first; the result is a byte array, an Integer or null,
     * depending on the branch taken.
     */
    public static Serializable dispatch(Object[] args, int a, int b, int c) {
        Serializable serializable;
        int notA = ~a;
        int notC = ~c;
        // 인자 조합으로 동작을 고릅니다 (1: 블록 크기, 2: 스케줄 초기화, 그 외: 해시 계산)
        int selector = (~(notA | c) | ~(b | notC)) * 333
                + ((~(notA | notC) | ~(b | c)) * 333 + (notA * -333 + (b * 334 + a * -665)));
        // The two bitwise selects together hold, bit for bit, the bits of a and ~b, so their sum
        // is a + ~b and the whole expression reduces to a + b; c never affects the choice, e.g.
        // -365734851 + 365734851 = 0 falls to default.
        switch (selector) {
            case 1: {
                CardDefaultCallback instance = (CardDefaultCallback) args[0];
                int state = phase;
                int step = state + 75;
                counter = step % 128;
                // state + 75 and state + 123 differ by 48, so they share parity: whenever 7576
                // would be picked, the check below throws, so any size returned is 128, the block
                // length in bytes that the padding uses.
                int size = step % 2 != 0 ? 7576 : 128;
                int check = state + 123;
                counter = check % 128;
                if (check % 2 != 0) {
                    throw null;
                }
                serializable = size;
                break;
            }
            case 2: {
                Object[] wipeArgs = new Object[1];
                CardDefaultCallback instance = (CardDefaultCallback) args[0];
                counter = (phase + 125) % 128;
                wipeArgs[0] = instance.schedule;
                ArrayWiper.wipe(wipeArgs, 426476911, -426476909, (int) System.currentTimeMillis());
                int step = counter + 3;
                phase = step % 128;
                if (step % 2 == 0) {
                    throw null;
                }
                serializable = null;
                break;
            }
            default: {
                CardDefaultCallback instance = (CardDefaultCallback) args[0];
                byte[] data = (byte[]) args[1];
                // offset is a byte index into data and length a byte count; the bytes from offset
                // to offset + length - 1 are what get hashed.
                int offset = ((Number) args[2]).intValue();
                int length = ((Number) args[3]).intValue();
                byte[] output = (byte[]) args[4];
                int state = phase;
                counter = (state + 59) % 128;

                // The chaining values start from entries 80–87 on every call, so the result
                // depends only on the bytes hashed and not on earlier calls.
                long h0 = roundConstants[80 + 0];
                long h1 = roundConstants[80 + 1];
                long h2 = roundConstants[80 + 2];
                long h3 = roundConstants[80 + 3];
                long h4 = roundConstants[80 + 4];
                long h5 = roundConstants[80 + 5];
                long h6 = roundConstants[80 + 6];
                long h7 = roundConstants[80 + 7];

                /* [1] 패딩 생성 및 추가 */
                final long[] k = instance.schedule;
                // 데이터 + 0x80 바이트 + 8바이트 비트 길이를 128바이트 블록 단위로 올림한 워드 수
                final int words = ((length + 9 + 127) >> 7) << 4;
                // For length 3, words = ((3 + 136) >> 7) << 4 = 16, one block; for 120 it is 32,
                // since 120 bytes plus the marker and the length field exceed 128. padIndex is the
                // word holding the first byte after the message; because words reserves 9 bytes,
                // padIndex is at most lastIndex - 1, so the marker and the length word never
                // collide.
                final int padIndex = length >> 3;
                // padBit is the marker byte placed right after the message inside that word,
                // counting bytes from the high end: length 3 gives 128L << 32.
                final long padBit = 128L << (56 - ((length & 7) << 3));
                final int lastIndex = words - 1;
                counter = (state + 113) % 128;

                // i is the running word index across all blocks; the inner loop advances it 16
                // times, so each pass of this loop handles one 128-byte block.
                int i = 0;
                while (i < words) {
                    int next = (counter + 41) % 128;
                    phase = next;
                    counter = b_2.o(next & 0x10, next | 0x10, 1, 128);

                    /* [2] 블록의 16개 워드 읽기 */
                    for (int t = 0; t < 16; t++) {
                        int current = phase;
                        int step = current + 63;
                        counter = step % 128;
                        if (step % 2 != 0) {
                            int trap = 67 / 0;
                        }
                        if (i == lastIndex) {
                            int value = (current + 17) % 128;
                            counter = value;
                            // The final word of the last block carries the message length in bits,
                            // e.g. 24 for 3 bytes; every word between padIndex and it stays 0.
                            k[t] = length << 3;
                            phase = b_2.o(value & 0x76, value | 0x76, 1, 128);
                        } else {
                            // Word i starts 8 * i bytes past offset.
                            int position = (i << 3) + offset;
                            // Words after the marker's word are padding: no byte past the range
                            // is read into them.
                            long word = k[t] = i > padIndex ? 0L : ((Long) ByteCodec2.dispatch(new Object[]{data, position},
                                    -2011886014, 2011886040, position)).longValue();
                            // Worked mask for length 3: padBit << 1 is 2^40 and its negation keeps
                            // bits 40–63, so the three message bytes survive. For length 8,
                            // padIndex is 1 and padBit << 1 overflows to 0, so the mask is 0 and
                            // the word becomes the bare marker.
                            if (i == padIndex) {
                                int value = (phase + 7) % 128;
                                counter = value;
                                // The bytes after the message in this word are dropped, then the
                                // marker is set.
                                k[t] = word & -(padBit << 1) | padBit;
                                phase = (value + 9) % 128;
                            }
                        }
                        i++;
                        counter = (phase + 19) % 128;
                    }
                    counter = (phase + 47) % 128;

                    /* [3] 메시지 스케줄 확장 */
                    for (int t = 16; t < 80; t++) {
                        phase = (counter + 47) % 128;
                        long w2 = k[t - 2];
                        long w7 = k[t - 7];
                        long w15 = k[t - 15];
                        long w16 = k[t - 16];
                        // This is the SHA-512 schedule: w15 is mixed by rotations of 1 and 8 and a
                        // shift of 7, and w2 by rotations of 19 and 61 and a shift of 6; all
                        // additions wrap modulo 2^64.
                        k[t] = (w15 >>> 7 ^ (Long.rotateRight(w15, 1) ^ Long.rotateRight(w15, 8))) + w7
                                + (Long.rotateRight(w2, 19) ^ Long.rotateRight(w2, 61) ^ w2 >>> 6) + w16;
                        counter = (phase + 47) % 128;
                    }
                    phase = (counter + 25) % 128;

                    // The working copy lets h0–h7 keep the chaining values; after the 80 rounds
                    // each adds its word of hash, wrapping, and the sums start the next block.
                    final long[] hash = new long[8];
                    hash[0] = h0;
                    hash[1] = h1;
                    hash[2] = h2;
                    hash[3] = h3;
                    hash[4] = h4;
                    hash[5] = h5;
                    hash[6] = h6;
                    hash[7] = h7;

                    /*
                     * [4] SHA-512 방식의 압축 반복문
                     */
                    for (int t = 0; t < 80; t++) {
                        counter = (phase + 45) % 128;

                        // s0 mixes word 4 by rotations of 14, 18 and 41 and s1 mixes word 0 by 28,
                        // 34 and 39; ch takes word 5's bits where word 4 is set and word 6's
                        // elsewhere, as in SHA-512's round.
                        final long s0 = (Long.rotateRight(hash[4], 14) ^ Long.rotateRight(hash[4], 18)
                                ^ Long.rotateRight(hash[4], 41));

                        final long ch = (hash[4] & hash[5]) ^ (~hash[4] & hash[6]);

                        // Round t uses constant t from entries 0–79 and schedule word t.
                        final long temp1 = hash[7] + s0 + ch + roundConstants[t] + k[t];
                        final long s1 = (Long.rotateRight(hash[0], 28) ^ Long.rotateRight(hash[0], 34)
                                ^ Long.rotateRight(hash[0], 39));
                        final long maj = (hash[0] & hash[1]) ^ (hash[0] & hash[2]) ^ (hash[1] & hash[2]);
                        final long temp2 = s1 + maj;

                        counter = (phase + 85) % 128;

                        // Each round the words shift down one place; only words 0 and 4 take new
                        // values.
                        hash[7] = hash[6];
                        hash[6] = hash[5];
                        hash[5] = hash[4];
                        hash[4] = hash[3] + temp1;
                        hash[3] = hash[2];
                        hash[2] = hash[1];
                        hash[1] = hash[0];
                        hash[0] = temp1 + temp2;
                    }

                    /* [5] 해시 중간값 갱신 */

                    h0 += hash[0];
                    h1 += hash[1];
                    h2 += hash[2];
                    h3 += hash[3];
                    h4 += hash[4];
                    h5 += hash[5];
                    h6 += hash[6];
                    h7 += hash[7];
                    int current = phase;
                    counter = b_2.m(current ^ 0x3b, ~((current & 0x3b) << 1), 1, 128);
                }

                byte[] byteArray = output;
                // A caller's array is filled in place and needs room for 64 bytes; with null a new
                // 64-byte array is made.
                if (byteArray != null) {
                    int step = phase + 53;
                    int value = step % 128;
                    counter = value;
                    if (step % 2 != 0) {
                        throw null;
                    }
                    phase = (value + 97) % 128;
                } else {
                    byteArray = new byte[64];
                    phase = (counter + 63) % 128;
                }
                // The eight chaining words are written in order at byte offsets 0 to 56, giving
                // the 64-byte digest.
                ByteCodec2.dispatch(new Object[]{byteArray, 0, h0}, -1253899775, 1253899785, 0);
                ByteCodec2.dispatch(new Object[]{byteArray, 8, h1}, -1253899775, 1253899785, 8);
                ByteCodec2.dispatch(new Object[]{byteArray, 16, h2}, -1253899775, 1253899785, 16);
                ByteCodec2.dispatch(new Object[]{byteArray, 24, h3}, -1253899775, 1253899785, 24);
                ByteCodec2.dispatch(new Object[]{byteArray, 32, h4}, -1253899775, 1253899785, 32);
                ByteCodec2.dispatch(new Object[]{byteArray, 40, h5}, -1253899775, 1253899785, 40);
                ByteCodec2.dispatch(new Object[]{byteArray, 48, h6}, -1253899775, 1253899785, 48);
                ByteCodec2.dispatch(new Object[]{byteArray, 56, h7}, -1253899775, 1253899785, 56);
                int current = counter;
                phase = b_2.m((current | 0x3a) << 1, current ^ 0x3a, 1, 128);

                serializable = byteArray;
                break;
            }
        }
        // transform receives the byte array, blockSize the Integer, and close the null.
        return serializable;
    }

}
