/*
 * Adds a bounds check to a ValueHolder over a byte array. checkRemaining throws DecodeError(769)
 * when fewer than the required bytes remain, and it updates two static counters shared by every
 * instance.
 */
package app.bytes;

import app.crypto.ByteBuffer2;
import app.crypto.DecodeError;
import app.crypto.ValueHolder;

public final class ByteSkipper extends ValueHolder {
    public static int checkCounter;
    public static int checkState = 1;

    public ByteSkipper(byte[] bArr) {
        super(bArr);
    }

    @Override // app.crypto.ValueHolder
    public final void checkRemaining(int required) {
        Object[] args = {this, required};
        ByteBuffer2 buffer = (ByteSkipper) args[0];
        int intValue = ((Number) args[1]).intValue();
        int counter = checkCounter;
        checkState = androidx.navigation.b_2.o(counter & 76, counter | 76, 1, 128);
        // Compared against remaining(), so a requirement of 4 with 3 bytes left throws.
        if (buffer.remaining() < intValue) {
            throw new DecodeError(769);
        }
        int state = checkState;
        int shifted = (state | 117) << 1;
        int negated = -(state ^ 117);
        // This sum equals checkState + 117, so checkCounter becomes (checkState + 117) % 128; a
        // state of 1 gives 118.
        int sum = (shifted ^ negated) + ((negated & shifted) << 1);
        checkCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }
}
