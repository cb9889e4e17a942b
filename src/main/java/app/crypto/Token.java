/*
 * Value type of a tag, payload bytes and an optional ByteCipher. Both equals and hashCode delegate
 * to compute, which picks its branch by whether the two selector arguments sum to 1.
 */
package app.crypto;

import java.util.Arrays;

public final class Token {

    public final int tag;

    public final byte[] payload;

    public final ByteCipher reference;

    public Token(int tag, byte[] payload, ByteCipher reference) {
        this.tag = tag;
        this.payload = payload;
        this.reference = reference;
    }

    // A selector sum of 1 computes the hash code; any other sum compares args[0] with args[1].
    public static Object compute(Object[] args, int mode, int selector) {
        if (mode + selector != 1) {
            Token owner = (Token) (args[0]);
            Object peer = (Object) (args[1]);
            return (((owner == peer) || ((peer != null) && ((owner.getClass() == peer.getClass()) &&
                (((Token) (peer)).tag == owner.tag) &&
                Arrays.equals(owner.payload, (((Token) (peer)).payload))) &&
                (((owner.reference == null) ? (((ByteCipher) (((Token) (peer)).reference)) == null) : owner.reference
                    .equals(((ByteCipher) (((Token) (peer)).reference))))))));
        } else {
            Token owner = (Token) (args[0]);
            // Uses the usual 31-based combination: tag 2 with an empty payload and a null
            // reference gives (2*31+1)*31+0 = 1953.
            return ((owner.tag * 31) + Arrays.hashCode(owner.payload)) * 31 +
                (owner.reference == null ? 0 : owner.reference.hashCode());
        }
    }

    @Override
    public final boolean equals(Object peer) {
        Object[] args = { this, peer };
        // The selectors sum to 0, so the comparison branch runs.
        return (boolean) compute(args, 524293122, -524293122);
    }

    @Override
    public final int hashCode() {
        Object[] args = { this };
        return (int) compute(args, 592952554, -592952553);
    }
}
