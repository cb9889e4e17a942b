/*
 * Holds a SecureChannel in a public field and exposes it through a static dispatch with three
 * outcomes: null, true, or the stored target. close sends the object to dispatch with a fixed key
 * pair and ignores the result.
 */
package app.bytes;

import app.crypto.Closeable2;
import app.crypto2.SecureChannel;

public final class TargetHolder implements Closeable2 {
    public SecureChannel target;

    @Override
    public final void close() {
        dispatch(new Object[]{this}, -830118920, 830118921, java.lang.System.identityHashCode(this));
    }

    // Single entry point for all operations: the two keys select the branch.
    public static Object dispatch(Object[] args, int key1, int key2, int noise) {
        int notKey1 = ~key1;
        int notKey2 = ~key2;
        int eitherNot = notKey1 | notKey2;
        int notNoise = ~noise;
        int key1OrNotNoise = key1 | notNoise;
        int selector = (~key1OrNotNoise | ~(key2 | notNoise) | ~(eitherNot | noise)) * 568
                + ((~(notKey1 | noise) | ~(notKey2 | noise) | ~(key1OrNotNoise | key2)) * -568
                + ((~eitherNot | ~(notKey1 | notNoise) | ~(notKey2 | notNoise)) * -1136 + (key2 * 569 + key1 * 569)));
        // Selector 1 returns null, selector 2 returns true, and any other value returns target,
        // which stays null until something assigns the field.
        if (selector != 1) {
            if (selector != 2) {
                TargetHolder self = (TargetHolder) args[0];
                return self.target;
            } else {
                TargetHolder self = (TargetHolder) args[0];
                return true;
            }
        } else {
            TargetHolder self = (TargetHolder) args[0];
            return null;
        }
    }

}
