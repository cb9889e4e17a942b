package app.di2;

/**
 * Returns a new instance on every get(). Nothing is cached in this class.
 */
public final class ObjectProvider implements w4.c {
  @Override
  public Object get() {
    return new s4.j_2();
  }
}
