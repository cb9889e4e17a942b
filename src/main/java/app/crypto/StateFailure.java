/*
 * Unchecked state exception; the int constructor ignores its value.
 */
package app.crypto;

public final class StateFailure extends IllegalArgumentException {
  public StateFailure() {
  }

  public StateFailure(int x) {
  this();
}
}
