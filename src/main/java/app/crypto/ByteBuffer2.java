package app.crypto;

import java.io.Serializable;
import java.util.Arrays;

/**
 * A byte buffer that is written and read at one position: data holds the bytes, position is where
 * the next byte goes or comes from, and limit is the end of what has been written (or of the bytes
 * it was made over). Writes grow data as needed. Multi-byte numbers are big-endian: Packet writes a
 * CBOR header's argument with case 15 and reads it back with case 10, and CBOR sends arguments in
 * network (big-endian) order.
 *
 * <p>Callers reach it through dispatch, whose case is k1 + k2; salt has no effect on the choice.
 */
public class ByteBuffer2 {
    public byte[] data;
    public int position;
    public int limit;

    /** An empty buffer with room for capacity bytes to start with. */
    public ByteBuffer2(int capacity) {
        this(capacity, 0);
    }

    /** An empty buffer with room for capacity bytes, writing from position. */
    public ByteBuffer2(int capacity, int position) {
        this.data = new byte[capacity];
        this.position = position;
        this.limit = position;
    }

    /** A buffer over bytes, read from its start. The array is shared, not copied. */
    public ByteBuffer2(byte[] bytes) {
        this.data = bytes;
        this.position = 0;
        this.limit = bytes.length;
    }

    /** Bytes left between the position and the limit. */
    public final int remaining() {
        return limit - position;
    }

    /** Fails when fewer than required bytes are left to read. */
    public void checkRemaining(int required) {
        if (remaining() < required) {
            throw new IndexOutOfBoundsException();
        }
    }

    private void ensure(int count) {
        int needed = position + count;
        if (needed > data.length) {
            data = Arrays.copyOf(data, Math.max(needed, data.length * 2));
        }
    }

    private void advance(int count) {
        position += count;
        if (position > limit) {
            limit = position;
        }
    }

    private void writeUnsigned(long value, int width) {
        ensure(width);
        for (int i = width - 1; i >= 0; i--) {
            data[position + width - 1 - i] = (byte) (value >>> (i * 8));
        }
        advance(width);
    }

    private long readUnsigned(int width) {
        checkRemaining(width);
        long value = 0;
        for (int i = 0; i < width; i++) {
            value = (value << 8) | (data[position + i] & 0xff);
        }
        position += width;
        return value;
    }

    public static Serializable dispatch(Object[] args, int k1, int k2, int salt) {
        ByteBuffer2 buffer = (ByteBuffer2) args[0];
        switch (k1 + k2) {
            case 0: {
                // write(bytes, offset, length)
                byte[] bytes = (byte[]) args[1];
                int offset = ((Number) args[2]).intValue();
                int length = ((Number) args[3]).intValue();
                buffer.ensure(length);
                System.arraycopy(bytes, offset, buffer.data, buffer.position, length);
                buffer.advance(length);
                return null;
            }
            case 1:
                // The length before a key's bytes; the readers take fixed sizes, so the width
                // can't be told from them: two bytes, as Java's writeShort.
                buffer.writeUnsigned(((Number) args[1]).intValue(), 2);
                return null;
            case 4:
                // One byte: the low 8 bits of the int.
                buffer.writeUnsigned(((Number) args[1]).intValue(), 1);
                return null;
            case 5:
                // An int in the given number of bytes.
                buffer.writeUnsigned(((Number) args[1]).intValue(), ((Number) args[2]).intValue());
                return null;
            case 6:
                // One unsigned byte.
                return (int) buffer.readUnsigned(1);
            case 7: {
                // The next n bytes.
                int count = ((Number) args[1]).intValue();
                buffer.checkRemaining(count);
                byte[] bytes = Arrays.copyOfRange(buffer.data, buffer.position, buffer.position + count);
                buffer.position += count;
                return bytes;
            }
            case 8: {
                // write(bytes)
                byte[] bytes = (byte[]) args[1];
                buffer.ensure(bytes.length);
                System.arraycopy(bytes, 0, buffer.data, buffer.position, bytes.length);
                buffer.advance(bytes.length);
                return null;
            }
            case 10:
                // An unsigned number of the given width.
                return buffer.readUnsigned(((Number) args[1]).intValue());
            case 11:
                // The next unsigned byte, left in place.
                buffer.checkRemaining(1);
                return buffer.data[buffer.position] & 0xff;
            case 12:
                // An int in four bytes; the callers can't tell the width, so Java's writeInt.
                buffer.writeUnsigned(((Number) args[1]).intValue(), 4);
                return null;
            case 13: {
                // Moves the position on by n bytes (zeros when writing past the end).
                int count = ((Number) args[1]).intValue();
                buffer.ensure(count);
                buffer.advance(count);
                return null;
            }
            case 14: {
                // Everything left up to the limit.
                byte[] bytes = Arrays.copyOfRange(buffer.data, buffer.position, buffer.limit);
                buffer.position = buffer.limit;
                return bytes;
            }
            case 15:
                // A long in the given number of bytes.
                buffer.writeUnsigned(((Number) args[1]).longValue(), ((Number) args[2]).intValue());
                return null;
            default:
                throw new IllegalArgumentException();
        }
    }

    /**
     * A buffer that wipes its bytes when released, for keys and other secrets.
     */
    public static class SafeByteBuffer extends ByteBuffer2 {
        public SafeByteBuffer(int capacity) {
            super(capacity);
        }

        public SafeByteBuffer(int capacity, int position) {
            super(capacity, position);
        }

        public static Serializable dispatch(Object[] args, int k1, int k2, int salt) {
            SafeByteBuffer buffer = (SafeByteBuffer) args[0];
            switch (k1 + k2) {
                case 1:
                    // Release: the bytes are zeroed.
                    Arrays.fill(buffer.data, (byte) 0);
                    buffer.position = 0;
                    buffer.limit = 0;
                    return null;
                case 2:
                    // A copy of the bytes written.
                    return Arrays.copyOf(buffer.data, buffer.limit);
                default:
                    throw new IllegalArgumentException();
            }
        }
    }
}
