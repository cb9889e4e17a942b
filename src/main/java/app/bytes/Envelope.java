/*
 * Holds a Frame and a byte array for subclasses, and creates a fresh Frame when none is passed.
 */
package app.bytes;

public abstract class Envelope {
    public final ByteCodec.Frame frame;
    public final byte[] data;

    public Envelope(ByteCodec.Frame frame, Object data) {
        this.frame = frame == null ? new ByteCodec.Frame(0) : frame;
        // data must be a byte[] or null. Any other object fails the cast with ClassCastException.
        this.data = (byte[]) data;
    }
}
