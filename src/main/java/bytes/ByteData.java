/*
 * Holds its own copy of a byte array and compares, hashes and prints it by content. Two instances
 * made from equal arrays are therefore equal.
 */
package bytes;

import app.evdaza.callbacks.CurrencyInputBindingAdapter;

import java.util.Arrays;

public final class ByteData {
    public final byte[] data;

    public ByteData(byte[] source, int length) {
        // Copies the first length bytes. A length above source.length makes arraycopy throw, and a
        // negative length fails at the allocation.
        byte[] copy = new byte[length];
        this.data = copy;
        System.arraycopy(source, 0, copy, 0, length);
    }

    public static ByteData copyOf(byte[] source) {
        // A null array is rejected with a NullPointerException. Otherwise the whole array is
        // copied.
        if (source != null) {
            return new ByteData(source, source.length);
        }
        throw new NullPointerException("data must be non-null");
    }

    @Override
    public final boolean equals(Object obj) {
        if (!(obj instanceof ByteData)) {
            return false;
        }
        // Compares array contents, so this stays consistent with hashCode below.
        return Arrays.equals(((ByteData) obj).data, this.data);
    }

    @Override
    public final int hashCode() {
        return Arrays.hashCode(this.data);
    }

    @Override
    public final String toString() {
        return "Bytes(" + CurrencyInputBindingAdapter.format(this.data) + ")";
    }
}
