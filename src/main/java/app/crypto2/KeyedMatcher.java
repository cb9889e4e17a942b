/*
 * Routes each accept call to OpDispatcher.dispatch, passing the stored key and delegate together
 * with the three call arguments, and returns its Boolean as the match result.
 */
package app.crypto2;

/**
 * Matcher that forwards its key, its delegate and the three arguments to
 * {@link OpDispatcher#dispatch}.
 */
public final class KeyedMatcher implements Matcher2 {
    public final byte[] key;
    public final Matcher2 delegate;

    public KeyedMatcher(byte[] key, Matcher2 delegate) {
        this.key = key;
        this.delegate = delegate;
    }

    @Override
    public final boolean accept(int s, int length, int target) {
        Object[] args = new Object[5];
        Integer boxedStart = s;
        Integer boxedLength = length;
        Integer boxedTarget = target;
        args[0] = key;
        args[1] = delegate;
        args[2] = boxedStart;
        args[3] = boxedLength;
        args[4] = boxedTarget;
        // The start offset is passed both boxed in slot 2 and as the final int parameter. A null
        // or non-Boolean result would fail on the cast or the unboxing.
        return (Boolean) OpDispatcher.dispatch(args, -113736901, 113736902, s);
    }
}
