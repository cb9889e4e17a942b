package app.codec3;

/**
 * A value read from and written to a Packet: addObserver reads it in, removeObserver writes it
 * out, and getValue returns it as a Frame.
 */
public interface Session {
    void addObserver(Packet packet);

    void removeObserver(Packet packet);

    Frame getValue();
}
