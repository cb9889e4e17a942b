/*
 * Routes each accept call to OpDispatcher.dispatch, passing the wrapped matcher and a fixed offset
 * together with the three call arguments, and returns its Boolean verdict.
 */
package app.crypto2;

/**
 * Matcher that forwards its inner matcher, its offset and the three arguments to
 * {@link OpDispatcher#dispatch}.
 */
public final class OffsetMatcher implements Matcher2 {
    public final Matcher2 inner;
    public final int offset;

    public OffsetMatcher(Matcher2 inner, int offset) {
        this.inner = inner;
        this.offset = offset;
    }

    @Override
    public final boolean accept(int s, int length, int target) {
        Object[] args = new Object[5];
        int offset = this.offset;
        Integer boxedOffset = offset;
        Integer boxedStart = s;
        Integer boxedLength = length;
        Integer boxedTarget = target;
        args[0] = inner;
        args[1] = boxedOffset;
        args[2] = boxedStart;
        args[3] = boxedLength;
        args[4] = boxedTarget;
        // Unlike KeyedMatcher, the final parameter here is the stored offset rather than the start
        // argument; the offset also travels boxed in slot 1.
        return (Boolean) OpDispatcher.dispatch(args, 2124978229, -2124978226, offset);
    }
}
