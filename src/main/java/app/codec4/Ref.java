package app.codec4;

/**
 * Holds one M1.Token; the final field fixes the reference after construction.
 */
public final class Ref {

    public final M1.Token target;

    public Ref(M1.Token target) {
        this.target = target;
    }
}
