package app.codec3;

/**
 * A constant of a fixed set: index is its position in the set, written to a Packet as its tag, and
 * name is its code.
 */
public interface Indexed {
    int index();

    int name();
}
