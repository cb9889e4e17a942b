/*
 * Unchecked parameter exception; the int constructor ignores its value.
 */
package app.crypto;

public final class ParamFailure extends IllegalArgumentException {

  public ParamFailure(int x) {
    this();
  }

  public ParamFailure() {
  }
}
