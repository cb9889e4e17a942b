/*
 * Concrete KeylineBounds that adds no fields or behavior of its own.
 */
package app.carousel;

public final class KeylineSpan extends KeylineBounds {
}
