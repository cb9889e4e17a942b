/*
 * Abstract holder of a float start and end, both public and mutable.
 */
package app.carousel;

public abstract class KeylineBounds {
    public float end;
    public float start;
}
