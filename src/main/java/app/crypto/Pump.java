package app.crypto;

import androidx.navigation.b_2;
import app.util2.Utils;

/**
 * Decrypts a key into 64-bit program blocks and keeps a shared byte-inverse table that decode
 * uses.
 */
public final class Pump {
    public static final long[] table;
    public static int phase;
    public static int counter;
    public final long[] blocks;

    static {
        phase = 78;
        counter = 1;
        table = new long[32];
        // powers of 3 in GF(2^8), entry 0 is left at 0
        byte[] lut = new byte[256];
        int acc = 1;
        int i = 0;
        while (i < 256) {
            int cnt = counter;
            int step = cnt + 81;
            phase = step % 128;
            int value;
            compute: {
                int reduce;
                if (step % 2 != 0) {
                    int low = acc % 85 & 1;
                    int mixed = (low ^ 0xfffffffd) + (low << 1);
                    reduce = low | mixed;
                    if (i == 0) {
                        phase = (cnt + 95) % 128;
                        value = 0;
                        break compute;
                    }
                } else {
                    int high = acc >> 7 & 1;
                    int poly = high ^ high << 1;
                    reduce = poly | poly << 3;
                    if (i == 0) {
                        phase = (cnt + 95) % 128;
                        value = 0;
                        break compute;
                    }
                }
                value = acc ^ acc << 1 ^ reduce;
                phase = (cnt + 0x31) % 128;
                acc = value;
            }
            lut[i] = (byte) value;
            i++;
            phase = (cnt + 0x4f) % 128;
        }

        phase = (counter + 0x5f) % 128;
        // byte table packed eight per long: entry lut[255 - k] holds lut[k]
        for (int k = 1; k < 256; k++) {
            int ph = phase;
            int next = b_2.o(ph ^ 0x70, (ph & 0x70) << 1, 1, 128);
            counter = next;
            byte index = lut[~k & 0xff];
            // For x = 3^k the inverse is 3^(255-k), because 3^255 = 1. So each nonzero byte maps
            // to its multiplicative inverse in GF(2^8). Byte j of the table sits in long j >> 3,
            // at bit (j & 7) * 8.
            table[(index & 0xff) >> 3] |= (lut[k] & 0xffL) << ((index & 7) << 3);
            phase = (next + 0x5d) % 128;
        }
        // The loop writes lut[255] = 1 into entry 0 and never fills entry 1. This line sets entry
        // 0 to 0 and entry 1 to 1.
        table[0] = table[0] & ~0xffffL | 0x100L;
        ArrayWiper.wipe(new Object[]{lut}, 1149907167, -1149907166, (int) System.currentTimeMillis());

        int check = counter + 5;
        phase = check % 128;
        if (check % 2 != 0) {
            throw null;
        }
    }

    public Pump(byte[] key) {
        int length = key.length;
        int blockCount = length >> 3;
        long[] local = new long[blockCount];
        if (blockCount > 0) {
            int[] state = new int[4];
            int[] ks = new int[64];
            try {
                // four big-endian key words starting at offset 1
                int pos = 1;
                int read = 1;
                int idx = 0;
                int word = 0;
                // key[0] is skipped and bytes 1 to 16 form the key; a key shorter than 17 bytes
                // leaves the later words at 0. word needs no reset because four 8-bit shifts push
                // the old value out.
                while (idx < 4 && pos < length) {
                    word = word << 8 | key[pos] & 0xff;
                    pos++;
                    if ((read & 3) == 0) {
                        state[idx] = word;
                        idx++;
                    }
                    read++;
                }

                // XTEA decryption key schedule, 32 cycles
                int sum = -957401312;
                for (int i = 0; i < 64; i += 2) {
                    ks[i] = sum + state[sum >> 11 & 3];
                    sum += 0x61c88647;
                    ks[i + 1] = sum + state[sum & 3];
                }

                long pair = 0L;
                int out = 0;
                // Decrypts whole big-endian 8-byte blocks from offset 17 while at least eight
                // bytes remain, ignoring trailing bytes. blocks is sized length >> 3, so a 41-byte
                // key gives 5 longs: 3 are filled and the last 2 stay 0.
                while (Math.min(8, length - pos) >= 8) {
                    for (int n = 0; n < 8; n++) {
                        pair = pair << 8 | key[pos] & 0xff;
                        pos++;
                    }
                    int v0 = (int) (pair >> 32);
                    int v1 = (int) pair;
                    for (int round = 0; round < 64; round += 2) {
                        v1 -= ((v0 << 4 ^ v0 >>> 5) + v0) ^ ks[round];
                        v0 -= ((v1 << 4 ^ v1 >>> 5) + v1) ^ ks[round + 1];
                    }
                    local[out] = (long) v0 << 32 | v1 & 0xffffffffL;
                    out++;
                }
            } catch (Throwable w) {
                ArrayWiper.wipe(new Object[]{ks}, 639451286, -639451286, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[]{state}, 639451286, -639451286, (int) System.currentTimeMillis());
                throw w;
            }
            ArrayWiper.wipe(new Object[]{ks}, 639451286, -639451286, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{state}, 639451286, -639451286, (int) System.currentTimeMillis());
        }
        this.blocks = local;
    }

    /**
     * Runs the bit-stream program held in the pump's blocks against the target array.
     * Returns 1 once a terminating opcode has been seen, else 0.
     */
    public static Integer decode(Object[] tokens) {
        int value = 0;
        // tokens[0] is the Pump whose blocks hold the program, and tokens[1] is the long[] bit
        // array, edited in place. Every call reads blocks from the start.
        Pump p = (Pump) tokens[0];
        long[] buf = (long[]) tokens[1];
        int outN = buf.length;
        long[] blocks = p.blocks;
        int[] stack = new int[3];
        int blockCount = blocks.length;
        counter = (phase + 0x41) % 128;

        long carry = 0L;
        int readPos = 0;
        int wordBits = 0;
        int bitQ = 0;
        int sp = 0;
        int srcBase = 0;
        int dstBase = 0;
        int op = 0;
        int result = 0;
        long word = 0L;
        int stage = 60;

        while (true) {
            dispatch: {
                if (stage == 30) {
                    // refill the bit buffer from the next block
                    if (wordBits == 0) {
                        int ph = phase;
                        counter = (ph + 0xb) % 128;
                        // Running out of blocks with no bits buffered ends the whole run, not just
                        // this read.
                        if (readPos == blockCount) {
                            break;
                        }
                        int mixed = ph + 5;
                        counter = mixed % 128;
                        if (mixed % 2 == 0) {
                            word = blocks[readPos];
                            wordBits = 106;
                            readPos = readPos + 122;
                        } else {
                            word = blocks[readPos];
                            readPos = readPos + 1;
                            wordBits = 64;
                        }
                    }
                    if (bitQ == 0) {
                        counter = (phase + 0x2d) % 128;
                        carry = word;
                        bitQ = wordBits;
                        wordBits = 0;
                    } else {
                        // Appends as many top bits of word as fit into carry. The unread bitQ bits
                        // sit at the low end of carry, and older bits above them are masked off on
                        // read.
                        int take = Math.min(64 - bitQ, wordBits);
                        long shifted = carry << take;
                        wordBits = wordBits - take;
                        carry = word >> wordBits & ~(-1L << take) | shifted;
                        counter = (phase + 0x59) % 128;
                        bitQ = bitQ + take;
                    }
                    break dispatch;
                }
                if (stage == 40) {
                    // read `value` bits
                    if (value > bitQ) {
                        int mixed = counter + 0x3b;
                        phase = mixed % 128;
                        int next;
                        if (mixed % 2 != 0) {
                            stack[sp] = 81;
                            stage = 1;
                            next = sp + 0x25;
                        } else {
                            next = sp + 1;
                            stack[sp] = 40;
                            stage = 30;
                        }
                        sp = next;
                        continue;
                    }
                    bitQ = bitQ - value;
                    if (bitQ < 0) {
                        break;
                    }
                    int ph = phase;
                    int masked = ph & 0x17;
                    counter = b_2.m(masked, ~(ph ^ 0x17 | masked), 1, 128);
                    value = (int) (carry >> bitQ & ~(-1L << value));
                    break dispatch;
                }
                if (stage == 60) {
                    // fetch a 3-bit opcode
                    stack[sp] = 70;
                    counter = (phase + 0x27) % 128;
                    stage = 40;
                    sp = sp + 1;
                    value = 3;
                    continue;
                }
                if (stage == 70) {
                    int operandBits;
                    if (value == 1 || value == 4) {
                        operandBits = 10;
                    } else if (value == 3) {
                        operandBits = 17;
                    } else if (value == 5) {
                        phase = (counter + 0x43) % 128;
                        operandBits = 7;
                    } else if (value == 6) {
                        phase = (counter + 0x37) % 128;
                        operandBits = 2;
                    } else {
                        // Opcodes 0, 2 and 7 read as many operand bits as their own value and set
                        // the result to 1. If seven or fewer blocks remain from readPos, the run
                        // stops here instead, without setting it.
                        if (readPos >= blockCount - 7) {
                            break;
                        }
                        counter = (phase + 0x1d) % 128;
                        operandBits = value;
                        result = 1;
                    }
                    if (operandBits > 0) {
                        int mixed = counter + 0x1d;
                        phase = mixed % 128;
                        int top = sp;
                        if (mixed % 2 != 0) {
                            sp = top + 41;
                            stack[top] = 124;
                            stage = 79;
                            op = value;
                            value = operandBits;
                            continue;
                        }
                        sp = top + 1;
                        stack[top] = 80;
                        op = value;
                        value = operandBits;
                        stage = 40;
                        continue;
                    }
                    op = value;
                    value = operandBits;
                } else if (stage != 80) {
                    break dispatch;
                }

                // apply the operand of the current opcode
                apply: {
                    int target;
                    write: {
                        if (op == 3) {
                            // Operand layout: bits 16..10 are the source offset, bits 9..3 the
                            // destination offset, and bits 2..0 the run length minus one. Both
                            // offsets are added to the bases that opcode 6 sets.
                            int src = srcBase + (value >> 10 & 0x7f);
                            long chunk = buf[src >> 6] >> (src & 0x3f);
                            target = dstBase + (value >> 3 & 0x7f);
                            // The low three operand bits c give a run of c + 1 bits, from 1 to 8.
                            // For even and odd c alike, (c & 1) + (c | 1) equals c + 1. The run is
                            // XORed into the target rather than copied over it.
                            buf[target >> 6] ^= (chunk & ~(-1L << (value & 1) + (value & 7 | 1)))
                                    << (target & 0x3f);
                            counter = (phase + 89) % 128;
                            break write;
                        }
                        if (op == 5) {
                            int pos = value + dstBase;
                            int index = pos >> 6;
                            int shift = pos & 0x3f;
                            long cell = buf[index];
                            int raw = (int) (cell >> shift);
                            value = raw & 0xff;
                            buf[index] = cell & ~(255L << shift)
                                    | (table[value >> 3] >> ((raw & 7) << 3) & 0xffL) << shift;
                            break apply;
                        }
                        // Bit 0 of the operand sets srcBase to 128 and bit 1 sets dstBase to 128;
                        // a clear bit makes the base 0. With 7-bit offsets, bit positions reach
                        // 255, so buf needs at least four longs.
                        if (op == 6) {
                            if ((value & 1) != 0) {
                                int cnt = counter;
                                dstBase = 128;
                                phase = (cnt + 0x25) % 128;
                                srcBase = 128;
                            } else {
                                dstBase = 128;
                                counter = (phase + 7) % 128;
                                srcBase = 0;
                            }
                            if ((value & 2) != 0) {
                                phase = (counter + 5) % 128;
                            } else {
                                int ph = phase;
                                counter = Utils.modularOffset((ph | 0x3a) << 1, ph ^ 0x3a, -1, 128);
                                dstBase = 0;
                            }
                            int cnt = counter;
                            int masked = cnt & 0x15;
                            phase = b_2.m(masked, ~(cnt ^ 0x15 | masked), 1, 128);
                            break apply;
                        }
                        if (op != 1 && op != 4) {
                            break apply;
                        }
                        // 1 flips, 4 clears a run of bits
                        target = dstBase + (value >> 3 & 0x7f);
                        int index = target >> 6;
                        long mask = ~(-1L << (value & 1) + (value & 7 | 1)) << (target & 0x3f);
                        long updated;
                        if (op == 1) {
                            int mixed = phase + 101;
                            counter = mixed % 128;
                            updated = mask ^ (mixed % 2 == 0 ? buf[index] : buf[index]);
                        } else {
                            updated = ~mask & buf[index];
                            counter = (phase + 0x1f) % 128;
                        }
                        buf[index] = updated;
                        phase = (counter + 0x77) % 128;
                    }
                    value = target;
                }
                counter = (phase + 0x2b) % 128;
                stage = 60;
                continue;
            }

            // return to the pushed stage
            if (sp == 0) {
                break;
            }
            phase = (counter + 0x19) % 128;
            sp--;
            stage = stack[sp];
            counter = (phase + 0x4b) % 128;
        }
        ArrayWiper.wipe(new Object[]{stack}, 639451286, -639451286, (int) System.currentTimeMillis());
        int mixed = counter + 0x27;
        phase = mixed % 128;
        Integer integer;
        if (mixed % 2 != 0) {
            int trap = 96 / 0;
            integer = result;
        } else {
            integer = result;
        }
        return integer;
    }
}
