/*
 * Reset, int-array transform, capacity and size operations, implemented by SlotRecord.
 */
package app.crypto;

public interface Transformable {

    void reset();

    int[] transform(int[] payload);

    int capacity();

    int size();
}
