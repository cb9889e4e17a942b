package d2;

import c2.p_2;

/**
 * Holds what the Aztec detector found: the bit matrix, the corner points and three further
 * values. It is handed on to the decoder.
 */
public final class a {

  public final j2.b_2 a;
  public final p_2[] b;
  public final boolean c;

  public final int d;
  public final int e;

  /**
   * Keeps the matrix and points array by reference, so later changes by the caller show through.
   */
  public a(j2.b_2 matrix, p_2[] points, boolean mirrored, int width, int height) {
    this.a = matrix;
    this.b = points;
    this.c = mirrored;
    this.d = width;
    this.e = height;
  }
}
