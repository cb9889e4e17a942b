package app.crypto;

/**
 * A ByteBuffer2 that its subclasses give their own check of the bytes left before a read.
 */
public class ValueHolder extends ByteBuffer2 {
    public ValueHolder(int capacity) {
        super(capacity);
    }

    public ValueHolder(byte[] bytes) {
        super(bytes);
    }
}
