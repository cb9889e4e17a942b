package app.codec3;

import app.crypto.ByteBuffer2;

/**
 * A range of a byte array, read as text one byte a char: the bytes from offset, length long. The
 * array is shared, not copied. Two slices are equal when their ranges hold the same bytes, the
 * hash is the String hash of those chars, and the order is unsigned byte order.
 */
public final class ByteSlice implements CharSequence, Comparable<ByteSlice> {
    public static final ByteSlice EMPTY = new ByteSlice(new byte[0]);

    public final byte[] data;
    public final int offset;
    public final int length;

    public ByteSlice(byte[] data) {
        this(data, 0, data.length);
    }

    public ByteSlice(byte[] data, int offset, int length) {
        if (offset < 0 || length < 0 || offset + length > data.length) {
            throw new IndexOutOfBoundsException();
        }
        this.data = data;
        this.offset = offset;
        this.length = length;
    }

    @Override
    public final boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ByteSlice)) {
            return false;
        }
        ByteSlice slice = (ByteSlice) other;
        if (slice.length != length) {
            return false;
        }
        for (int i = 0; i < length; i++) {
            if (data[offset + i] != slice.data[slice.offset + i]) {
                return false;
            }
        }
        return true;
    }

    @Override
    public final int hashCode() {
        int hash = 0;
        for (int i = 0; i < length; i++) {
            hash = 31 * hash + (data[offset + i] & 0xff);
        }
        return hash;
    }

    @Override
    public final int length() {
        return length;
    }

    @Override
    public final char charAt(int index) {
        if (index < 0 || index >= length) {
            throw new IndexOutOfBoundsException();
        }
        return (char) (data[offset + index] & 0xff);
    }

    @Override
    public final ByteSlice subSequence(int start, int end) {
        if (start < 0 || end > length || start > end) {
            throw new IndexOutOfBoundsException();
        }
        return new ByteSlice(data, offset + start, end - start);
    }

    /**
     * Unsigned byte order, the shorter slice first when one is a prefix of the other.
     */
    @Override
    public final int compareTo(ByteSlice other) {
        int n = Math.min(length, other.length);
        for (int i = 0; i < n; i++) {
            int a = data[offset + i] & 0xff;
            int b = other.data[other.offset + i] & 0xff;
            if (a != b) {
                return a - b;
            }
        }
        return length - other.length;
    }

    // Routes a call to the operation selected by key1 + key2; key3 is not used.
    public static Object dispatch(Object[] args, int key1, int key2, int key3) {
        ByteSlice slice = (ByteSlice) args[0];
        switch (key1 + key2) {
            case 7:
                return slice.charAt(((Number) args[1]).intValue());
            case 8:
                return slice.subSequence(((Number) args[1]).intValue(), ((Number) args[2]).intValue());
            case 9:
                return slice.compareTo((ByteSlice) args[1]);
            case 13:
                // Writes the bytes of the range to the buffer.
                return ByteBuffer2.dispatch(new Object[]{args[1], slice.data, slice.offset, slice.length}, -169958422,
                        169958422, slice.offset);
            case 14:
                return slice.length();
            default:
                return slice.equals(args[1]);
        }
    }
}
