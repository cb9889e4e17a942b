package app.crypto2;

/** Predicate over three int arguments. */
public interface Matcher2 {
    /**
     * The implementations shown forward these three values unchanged, in this order.
     */
    boolean accept(int startOffset, int currentLength, int targetLength);
}
