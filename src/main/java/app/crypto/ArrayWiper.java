package app.crypto;

import java.io.Closeable;
import java.io.IOException;
import java.util.Arrays;

public final class ArrayWiper {
    public static int cursor;
    public static int cursorNext = 1;

    // Clears the array (or closes the closeable) passed in args[0]; the operation comes from the selector arguments.
    public static void wipe(Object[] args, int code, int codeOffset, int noise) {
        int notCode = ~code;
        int notNoise = ~noise;
        int codeNoiseMask = notCode | notNoise;
        int notOffset = ~codeOffset;
        int offsetNoiseMask = notNoise | notOffset;
        int selector = (code | codeOffset) * 184
                + ((~offsetNoiseMask | (~(notCode | notOffset) | ~codeNoiseMask)) * 184
                + ((~(codeNoiseMask | codeOffset) | ~(offsetNoiseMask | code)) * -184 + (codeOffset * -183 + code * -183)));
        switch (selector) {
            case 1: {
                byte[] bytes = (byte[]) args[0];
                int a = cursor;
                int x = ((a | 0x7e) << 1) - (a ^ 0x7e) - 1;
                int y = x % 128;
                cursorNext = y;
                if (x % 2 == 0) {
                    throw null;
                }
                if (bytes != null) {
                    cursor = ((y ^ 0x3b) + ((y & 0x3b) << 1)) % 128;
                    Arrays.fill(bytes, (byte) 0x00);
                    int z = cursorNext + 6;
                    cursor = (~z + (z << 1)) % 128;
                }
                int a1 = cursor;
                cursorNext = (-2 - ~(((a1 | 0x2a) << 1) - (a1 ^ 0x2a))) % 128;
                break;
            }
            case 2: {
                long[] longs = (long[]) args[0];
                int b = cursorNext;
                int x = b & 0x73;
                int y = ~x & (b | 0x73);
                int z = x << 1;
                cursor = ((y ^ z) + ((z & y) << 1)) % 128;
                if (longs != null) {
                    b += 101;
                    cursor = b % 128;
                    Arrays.fill(longs, 0L);
                    int b1 = cursorNext;
                    int p = b1 & 0x53;
                    int q = (b1 | 0x53) & ~p;
                    int r = p << 1;
                    cursor = (((q | r) << 1) - (q ^ r)) % 128;
                }
                int a = cursor;
                int s = (a ^ 0xa) + ((a & 0xa) << 1) - 1;
                cursorNext = s % 128;
                if (s % 2 == 0) {
                    throw null;
                }
                break;
            }
            case 3: {
                byte[][] loop = (byte[][]) args[0];
                int a = cursor;
                int x = a ^ 0x21;
                int y = (a & 0x21) << 1;
                int z = ((x ^ y) + ((x & y) << 1)) % 128;
                cursorNext = z;
                if (loop == null) {
                    cursorNext = (((a ^ 0x27 | a & 0x27) << 1) - (~a & 0x27 | a & ~0x27)) % 128;
                } else {
                        int length = loop.length;
                        int p = z ^ 0x7b;
                        int q = -(-((z & 0x7b) << 1));
                        cursor = ((p & q) + (p | q)) % 128;
                        int i = 0;
                        while (i < length) {
                            int a1 = cursor;
                            cursorNext = androidx.navigation.b_2.m(a1 ^ 0x25, ~((a1 & 0x25) << 1), 1, 128);
                            wipe(new Object[] { loop[i] }, 1149907167, -1149907166, (int) System.currentTimeMillis());
                            int s = i & ~1;
                            int t = -(-(i ^ 0xfffffffe | s));
                            int u = (s ^ t) + ((s & t) << 1);
                            int v = u & 3;
                            int w = u ^ 3 | v;
                            i = (v ^ w) + ((v & w) << 1);
                            cursor = (cursorNext + 5) % 128;
                        }
                        int a2 = cursor;
                        int m = a2 & 0x35;
                        int n = -(-(a2 ^ 0x35 | m));
                        cursorNext = ((m & n) + (n | m)) % 128;
                    }
                break;
            }
            case 4: {
                char[] loop2 = (char[]) args[0];
                int a = cursor;
                int x = (a ^ 0x33 | a & 0x33) << 1;
                int y = -(~a & 0x33 | a & ~0x33);
                int z = (((x | y) << 1) - (y ^ x)) % 128;
                cursorNext = z;
                if (loop2 != null) {
                    cursor = ((z & 0x25) + (z | 0x25)) % 128;
                    Arrays.fill(loop2, '\u0000');
                    int a1 = cursor;
                    int p = a1 & 0x6f;
                    cursorNext = androidx.navigation.b_2.m(p, ~(a1 ^ 0x6f | p), 1, 128);
                }
                int b = cursorNext;
                int q = b ^ 0x33;
                int r = -(-((b & 0x33) << 1));
                cursor = (((q | r) << 1) - (r ^ q)) % 128;
                break;
            }
            case 5: {
                Closeable closeable2 = (Closeable2) args[0];
                int a = (cursor + 51) % 128;
                cursorNext = a;
                if (closeable2 == null) {
                    int x = a & 0x27;
                    int y = (a ^ 0x27 | x) << 1;
                    int z = -((a | 0x27) & ~x);
                    cursor = ((y & z) + (y | z)) % 128;
                } else {
                    try {
                        closeable2.close();
                    } catch (IOException e) {
                        throw sneakyThrow(e);
                    }
                    int b = cursorNext;
                    cursor = androidx.navigation.b_2.o(b ^ 0x30, (b & 0x30) << 1, 1, 128);
                }
                break;
            }
            default: {
                int[] ints = (int[]) args[0];
                int a = cursor;
                int x = a & 0x43;
                cursorNext = androidx.navigation.b_2.m(~x & (a | 0x43), ~-(-(x << 1)), 1, 128);
                if (ints != null) {
                    int y = a & 0x57;
                    cursorNext = (((a ^ 0x57 | y) << 1) - ((a | 0x57) & ~y)) % 128;
                    Arrays.fill(ints, 0);
                    int a1 = cursor;
                    int z = a1 & 1;
                    cursorNext = (z + (a1 ^ 1 | z)) % 128;
                }
                int b = cursorNext;
                int p = b & ~0x37 | ~b & 0x37;
                int q = (b & 0x37) << 1;
                int r = (p ^ q) + ((q & p) << 1);
                cursor = r % 128;
                if (r % 2 != 0) {
                    throw null;
                }
            }
        }
    }

    // Rethrows a checked exception without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
