/*
 * Keeps parallel int arrays of keys and values plus a count, exposed through Transformable. Every
 * interface method forwards to _dispatch with a receiver array and two selectors, and their sum
 * chooses the operation.
 */
package app.crypto;

import java.io.Serializable;

public final class SlotRecord implements Transformable {

    public int[] keys;

    public int[] values;

    public int count;

    @Override
    public final void reset() {
        _dispatch(new Object[] {this}, 1157825916, -1157825915, System.identityHashCode(this));
    }

    @Override
    public final int[] transform(int[] data) {
        return (int[]) _dispatch(new Object[] {this, data}, -425656814, 425656817, System.identityHashCode(this));
    }

    @Override
    public final int capacity() {
        // The selectors sum to 0, which falls to the default branch: capacity is four times the
        // keys length, so 8 keys give 32.
        return ((Integer) _dispatch(new Object[] {this}, 2113489959, -2113489959, System.identityHashCode(this))).intValue();
    }

    @Override
    public final int size() {
        return ((Integer) _dispatch(new Object[] {this}, 1186980664, -1186980662, System.identityHashCode(this))).intValue();
    }

    // The operation is chosen by the sum of the first two selector arguments; args[0] is the receiver.
    public static Serializable _dispatch(Object[] _args, int _ordinal, int _salt, int _seed)
     {
        SlotRecord _receiver = (SlotRecord) _args[0];
        switch (_ordinal + _salt) {
            case 1:
                // Sum 1, reached from reset, hands keys and then values to ArrayWiper.wipe and
                // returns null.
                ArrayWiper.wipe(new Object[] {_receiver.keys}, 639451286, -639451286, (int) System.currentTimeMillis());
                ArrayWiper.wipe(new Object[] {_receiver.values}, 639451286, -639451286, (int) System.currentTimeMillis());
                return null;
            case 2:
                return _receiver.count;
            case 3:
                // Sum 3, reached from transform, passes the input together with values and keys to
                // Chunk.compute and returns the resulting array.
                int[] _products = (int[]) Chunk.compute(new Object[] {(int[]) _args[1], _receiver.values, _receiver.keys}, 1396052381, -1396052366, (int) System.currentTimeMillis());
                return _products;
            default:
                return _receiver.keys.length << 2;
        }
    }
}
