/*
 * Wraps a public byte array and feeds bounded numeric settings into it through
 * LookupConstants.access, with equality, hashing and text all derived from the array contents.
 * Every method first folds one of two shared static ints, counter and lastValue, into the other
 * with add-style bit arithmetic, so parity checks and some range limits depend on the whole prior
 * call sequence across all instances. Each setter throws IllegalArgumentException before calling
 * access when its argument is out of range. close zeroes the array, which suits
 * try-with-resources.
 */
package app.dispatch;

import app.codec.LookupConstants;
import app.codec2.ValueConverter;
import app.crypto.HexCodec;

import java.util.Arrays;

public final class SecureBytes implements AutoCloseable {
    /**
     * Shared by reference with callers; close overwrites it in place, so anyone holding the same
     * array sees zeros afterwards.
     */
    public byte[] bytes;
    // Rolling guard state, advanced by every method; some parities abort with a null throw.
    public static int counter = 1;
    public static int lastValue;
    /**
     * Copied once from LookupConstants.hashSalt during class initialisation.
     */
    public static final int SIZE_LIMIT = LookupConstants.hashSalt;

    static {
        // Starting from counter 1, temp is 2, so lastValue becomes 2 and the even parity lets
        // class initialisation finish.
        int temp = counter + 1;
        lastValue = temp % 128;
        if (temp % 2 != 0)
            throw null;
    }

    public final void setExpiry(long expiry) {
        int temp = lastValue;
        // (a ^ b) + ((a & b) << 1) equals a + b, and ~x + (x << 1) equals x - 1, so counter
        // becomes (lastValue + 119) % 128; with lastValue 2, temp2 is 122 and counter 121.
        int temp2 = (temp ^ 0x78) + ((temp & 0x78) << 1);
        int temp3 = ~temp2 + (temp2 << 1);
        counter = temp3 % 128;
        // An even temp3 demands expiry of at least 1, an odd one allows 0; the upper bound is
        // fixed either way. With temp3 121 (odd), expiry 0 passes.
        if ((temp3 % 2 == 0 ? expiry < 1L : expiry < 0L) || expiry > 168884986026393L)
            throw new IllegalArgumentException();
        // The array, the slot index and the value widened to long are boxed into one Object array
        // for LookupConstants.access.
        int slot = LookupConstants.expirySlot;
        LookupConstants.access(new Object[]{this.bytes, slot, expiry}, -813790270,
                813790274, slot);
        temp = counter;
        // (a & b) + (a | b) equals a + b, so lastValue becomes (counter + 23) % 128; counter 121
        // gives 144, even, so the call completes with lastValue 16.
        temp2 = (temp & 0x17) + (temp | 0x17);
        lastValue = temp2 % 128;
        if (temp2 % 2 != 0)
            throw null;
    }

    @Override
    public final void close() {
        int temp = counter;
        // The expression reduces to counter + 9; only lastValue changes before the array is
        // cleared.
        temp = (temp & ~9 | ~temp & 9) + ((temp & 9) << 1);
        lastValue = temp % 128;
        // Zeroes every element in place; the array keeps its length and stays usable by the other
        // methods.
        Arrays.fill(bytes, (byte) 0);
    }

    public final void setOffset(int offset) {
        int temp = lastValue;
        // temp2 is twice (lastValue | 0x39) and temp3 is minus (lastValue ^ 0x39); their sum is
        // lastValue + 57.
        int temp2 = (temp ^ 0x39 | temp & 0x39) << 1;
        int temp3 = -(temp & ~0x39 | ~temp & 0x39);
        counter = ((temp2 & temp3) + (temp2 | temp3)) % 128;
        if (offset >= 0) {
            int temp4 = temp & 0x61;
            // temp5 is lastValue + 97; an even temp5 allows offsets up to 27107, an odd one only
            // up to 999, and negatives never pass. With lastValue 16, temp5 is 113, so the cap is
            // 999.
            int temp5 = temp4 + (temp ^ 0x61 | temp4);
            counter = temp5 % 128;
            if (temp5 % 2 == 0 ? offset <= 27107 : offset <= 999) {
                int slot = LookupConstants.offsetSlot;
                LookupConstants.access(new Object[]{this.bytes, slot, (long) offset}, -1406523741,
                        1406523744, slot);
                int current = lastValue;
                // Clearing the low bit and adding it back doubled is just current + 1, so counter
                // ends as (lastValue + 1) % 128.
                int low = current & 1;
                counter = (((current | 1) & ~low) + (low << 1)) % 128;
                return;
            }
        }
        // Reached for negatives and for values above whichever cap the parity chose.
        throw new IllegalArgumentException();
    }

    @Override
    public final boolean equals(Object obj) {
        int temp = counter;
        // The new lastValue is counter + 113, and identity is only checked after this parity
        // guard.
        int temp2 = (temp ^ 0x71) + ((temp & 0x71) << 1);
        int state = temp2 % 128;
        lastValue = state;
        if (temp2 % 2 != 0)
            throw null;

        if (this == obj) {
            int left = (state ^ 0x1d | state & 0x1d) << 1;
            int right = -(~state & 0x1d | state & ~0x1d);
            counter = (((left | right) << 1) - (left ^ right)) % 128;
            return true;
        }

        if (obj != null) {
            // next reduces to state + 19; with state 16 it is 35, odd, so the class comparison
            // goes ahead.
            int low = state & 0x13;
            int left = (state ^ 0x13 | low) << 1;
            int right = -((state | 0x13) & ~low);
            int next = ((left | right) << 1) - (right ^ left);
            counter = next % 128;
            if (next % 2 == 0) {
                obj.getClass();
                throw null;
            }
            // Exact class match, so only SecureBytes instances compare; Arrays.equals compares
            // contents, consistent with the content hash in hashCode.
            if (SecureBytes.class == obj.getClass()) {
                SecureBytes other = (SecureBytes) obj;
                boolean compare = Arrays.equals(bytes, other.bytes);
                int current = counter;
                int mixed = (current & ~0x6f | ~current & 0x6f) - ~-(-((current & 0x6f) << 1)) - 1;
                lastValue = mixed % 128;
                if (mixed % 2 != 0)
                    throw null;
                return compare;
            }
        }

        // Null and foreign-class arguments land here and yield false.
        int current = counter;
        int low = current & 0x13;
        int mixed = ((current | 0x13) & ~low) - ~(low << 1) - 1;
        lastValue = mixed % 128;
        if (mixed % 2 != 0)
            throw null;
        return false;
    }

    @Override
    public final int hashCode() {
        int temp = counter;
        int low = temp & 0x67;
        lastValue = (low + (temp ^ 0x67 | low)) % 128;
        // Content-based, so instances with equal arrays hash alike, as equals requires.
        int hash = Arrays.hashCode(bytes);

        temp = counter;
        low = temp & 0x57;
        int high = (temp | 0x57) & ~low;
        int shifted = -(-(low << 1));
        lastValue = ((high ^ shifted) + ((high & shifted) << 1)) % 128;
        return hash;
    }

    public final void setLimit(int limit) {
        int temp = counter;
        int low = temp & 0x43;
        lastValue = ((~low & (temp | 0x43)) + (low << 1)) % 128;
        // Unlike the other setters, the range does not depend on parity: 200101 through 491231
        // inclusive, so 200100 and 491232 both throw.
        if (limit >= 200101) {
            int low2 = temp & 0x5f;
            int high = (temp | 0x5f) & ~low2;
            int shifted = -(-(low2 << 1));
            lastValue = ((high ^ shifted) + ((high & shifted) << 1)) % 128;
            if (limit <= 491231) {
                int slot = LookupConstants.limitSlot;
                LookupConstants.access(new Object[]{this.bytes, slot, (long) limit}, -1406523741,
                        1406523744, slot);
                int current = counter;
                // sum is counter + 66 and next is sum - 1, so lastValue becomes (counter + 65) %
                // 128.
                int sum = (current & 0x42) + (current | 0x42);
                int next = ~sum + (sum << 1);
                lastValue = next % 128;
                if (next % 2 != 0)
                    throw null;
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    public final void setFlags(int flags) {
        int temp = lastValue;
        int low = temp & 0x45;
        int left = (temp ^ 0x45 | low) << 1;
        int right = -(~low & (temp | 0x45));
        int next = (left ^ right) + ((left & right) << 1);
        counter = next % 128;
        // next is lastValue + 69; when even, flags may share no bit with 0x15e9, when odd only the
        // low eight bits may be set. Flags 0x10 passes either rule, while 0x100 fails both.
        if (next % 2 == 0 ? (flags & 0x15e9) == 0 : (flags & ~0xff) == 0) {
            // mixed reduces to lastValue + 3.
            int mixed = (temp & 3) - ~-(-(temp | 3)) - 1;
            counter = mixed % 128;
            long value = flags;
            if (mixed % 2 == 0) {
                Boolean cs = (Boolean) ValueConverter.convertValue(new Object[]{}, 1074003963, -1074003960,
                        (int) System.currentTimeMillis());
                throw null;
            }
            // An in-range value goes on only if ValueConverter.convertValue yields TRUE; FALSE
            // falls through to IllegalArgumentException, a non-Boolean fails the cast and a null
            // fails on unboxing.
            if ((Boolean) ValueConverter.convertValue(new Object[]{}, 1074003963, -1074003960,
                    (int) System.currentTimeMillis())) {
                int slot = LookupConstants.flagsSlot;
                LookupConstants.access(new Object[]{this.bytes, slot, value}, -813790270,
                        813790274, slot);
                int current = lastValue;
                int low2 = current & 0x55;
                // sum is lastValue + 85 and becomes the new counter.
                int sum = low2 + (current ^ 0x55 | low2);
                counter = sum % 128;
                if (sum % 2 == 0) {
                    int trap = 84 / 0;
                }
                return;
            }
        }
        throw new IllegalArgumentException();
    }

    @Override
    public final String toString() {
        int temp = lastValue;
        int low = temp & 0x67;
        // next reduces to lastValue + 103 and becomes counter before the array is rendered.
        int next = ((temp ^ 0x67 | low) << 1) - ((temp | 0x67) & ~low);
        counter = next % 128;
        byte[] data = this.bytes;
        if (next % 2 == 0) {
            HexCodec.toHexString(data);
            throw null;
        }
        // Reflects the current array contents, so the text changes after close zeroes them.
        return HexCodec.toHexString(data);
    }
}
