package app.crypto;

import java.nio.charset.StandardCharsets;

/**
 * Byte and word packing for the SDK's ciphers and digests; the case is k1 + k2, salt has no effect
 * on the choice. Words are big-endian: the callers are XTEA's key words, SHA-256's and SHA-512's
 * message words and digests, GHASH's 128-bit state and the TOTP counter, all big-endian in their
 * standards, and the present code packs them so (HexCodec writes the high byte first).
 */
public final class ByteCodec2 {
    private ByteCodec2() {}

    private static int number(Object value) {
        return ((Number) value).intValue();
    }

    private static long readBigEndian(byte[] data, int offset, int count) {
        long value = 0;
        for (int i = 0; i < count; i++) {
            value = (value << 8) | (data[offset + i] & 0xff);
        }
        return value;
    }

    private static void writeBigEndian(byte[] data, int offset, long value, int count) {
        for (int i = count - 1; i >= 0; i--) {
            data[offset + i] = (byte) value;
            value >>>= 8;
        }
    }

    /** The big-endian long at offset: the first eight bytes of SHA-512's and GHASH's blocks. */
    public static long readLongAt(int offset, byte[] data) {
        return readBigEndian(data, offset, 8);
    }

    public static Object dispatch(Object[] args, int k1, int k2, int salt) {
        switch (k1 + k2) {
            case 0: {
                // dst[dstOffset + i] ^= src[srcOffset + i] for length bytes.
                byte[] dst = (byte[]) args[0];
                int dstOffset = number(args[1]);
                int length = number(args[2]);
                byte[] src = (byte[]) args[3];
                int srcOffset = number(args[4]);
                for (int i = 0; i < length; i++) {
                    dst[dstOffset + i] ^= src[srcOffset + i];
                }
                return null;
            }
            case 3:
            case 25:
                // The big-endian int at offset.
                return (int) readBigEndian((byte[]) args[0], number(args[1]), 4);
            case 6: {
                // The big-endian unsigned value of length bytes (at most four) from offset.
                return (int) readBigEndian((byte[]) args[0], number(args[1]), number(args[2]));
            }
            case 8: {
                // The arrays one after another.
                byte[][] parts = (byte[][]) args[0];
                int total = 0;
                for (byte[] part : parts) {
                    total += part.length;
                }
                byte[] result = new byte[total];
                int position = 0;
                for (byte[] part : parts) {
                    System.arraycopy(part, 0, result, position, part.length);
                    position += part.length;
                }
                return result;
            }
            case 9: {
                // GCM's counter step: the last four bytes as a big-endian int plus one, wrapping.
                byte[] block = (byte[]) args[0];
                for (int i = block.length - 1; i >= block.length - 4; i--) {
                    if (++block[i] != 0) {
                        break;
                    }
                }
                return null;
            }
            case 10:
            case 13:
                // The long big-endian at offset.
                writeBigEndian((byte[]) args[0], number(args[1]), ((Number) args[2]).longValue(), 8);
                return null;
            case 14:
                // The int big-endian at offset.
                writeBigEndian((byte[]) args[0], number(args[1]), number(args[2]), 4);
                return null;
            case 19:
                // value in size bytes at offset, big-endian.
                writeBigEndian((byte[]) args[0], number(args[1]), ((Number) args[2]).longValue(), number(args[3]));
                return null;
            case 17:
            case 20: {
                // value in its size lowest bytes, big-endian.
                int size = number(args[1]);
                byte[] result = new byte[size];
                writeBigEndian(result, 0, ((Number) args[0]).longValue(), size);
                return result;
            }
            case 24: {
                // The remaining (at most eight) bytes from offset as the high bytes of a
                // big-endian long, the rest zero: a short last block.
                int count = Math.min(number(args[2]), 8);
                return readBigEndian((byte[]) args[0], number(args[1]), count) << ((8 - count) * 8);
            }
            case 26: {
                // The big-endian long at offset; bytes past the end of data read as zero.
                byte[] data = (byte[]) args[0];
                int offset = number(args[1]);
                int count = Math.max(0, Math.min(8, data.length - offset));
                return count == 0 ? 0L : readBigEndian(data, offset, count) << ((8 - count) * 8);
            }
            case 27:
                return readLongAt(number(args[1]), (byte[]) args[0]);
            case 29: {
                // The long as eight big-endian bytes.
                byte[] result = new byte[8];
                writeBigEndian(result, 0, ((Number) args[0]).longValue(), 8);
                return result;
            }
            case 32:
                // The big-endian unsigned value of count bytes from position.
                return (int) readBigEndian((byte[]) args[0], number(args[1]), number(args[2]));
            case 33: {
                // dst[dstOffset + i] ^= src[i] for length bytes: a keystream block applied.
                byte[] dst = (byte[]) args[0];
                int dstOffset = number(args[1]);
                int length = number(args[2]);
                byte[] src = (byte[]) args[3];
                for (int i = 0; i < length; i++) {
                    dst[dstOffset + i] ^= src[i];
                }
                return null;
            }
            case 35:
                // The text's UTF-8 bytes.
                return ((CharSequence) args[0]).toString().getBytes(StandardCharsets.UTF_8);
            case 36: {
                // The whole block as a big-endian number plus one, wrapping: a CTR counter step.
                byte[] block = (byte[]) args[0];
                for (int i = block.length - 1; i >= 0; i--) {
                    if (++block[i] != 0) {
                        break;
                    }
                }
                return null;
            }
            default:
                throw new IllegalArgumentException();
        }
    }
}
