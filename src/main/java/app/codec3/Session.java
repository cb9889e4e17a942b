package app.codec3;

/**
 * A value read from and written to a Packet, which getValue returns as a Frame.
 */
public interface Session {
    void readFrom(Packet packet);

    void writeTo(Packet packet);

    Frame getValue();
}
