/*
 * Value type pairing a Token parent with a mode and optional header and footer bytes. Both equals
 * and hashCode route through compute. Each wrapper packs the receiver, and for equals the other
 * object, into an array and passes two selector numbers whose sum picks the branch.
 */
package app.crypto;

import java.util.Arrays;
import java.util.Objects;

public final class Envelope {

    public final int mode;

    public final Token parent;

    public final byte[] header;

    public final byte[] footer;

    public Envelope(Token parent, int mode, byte[] header, byte[] footer) {
        // A header is accepted only when mode is 48, and any other mode with a non-null header is
        // rejected.
        if (header != null && mode != 48) {
            throw new UnsupportedOperationException();
        }
        this.parent = Objects.requireNonNull(parent);
        this.mode = mode;
        this.header = header;
        this.footer = footer;
    }

    // A selector sum of 1 computes the hash code; any other sum compares args[0] with args[1].
    public static Object compute(Object[] args, int mode, int selector, int state) {
        if (mode + selector == 1) {
            Envelope owner = (Envelope) (args[0]);
            // Arrays.hashCode yields 0 for a null header or footer, so envelopes without them
            // still hash.
            return ((owner.parent.hashCode() * 31 + owner.mode) * 31 + Arrays.hashCode(owner.header)) * 31 +
                Arrays.hashCode(owner.footer);
        } else {
            Envelope owner = (Envelope) (args[0]);
            Object peer = (Object) (args[1]);
            if (!(owner == peer)) {
                return (((peer != null) &&
                    (owner.getClass() == peer.getClass())) &&
                    ((Envelope) peer).mode == owner.mode) &&
                    owner.parent.equals(((Envelope) (peer)).parent) &&
                    Arrays.equals(owner.header, (((Envelope) (peer)).header)) &&
                    Arrays.equals(owner.footer, (((Envelope) (peer)).footer));
            } else {
                return owner == peer;
            }
        }
    }

    @Override
    public final boolean equals(Object peer) {
        Object[] args = { this, peer };
        // The selectors sum to 0, which takes the comparison branch.
        return (boolean) compute(args, -2121436862, 2121436862, System.identityHashCode(this));
    }

    @Override
    public final int hashCode() {
        Object[] args = { this };
        return (int) compute(args, 2087345463, -2087345462, System.identityHashCode(this));
    }
}
