/*
 * Unchecked argument exception; the int constructor ignores its value.
 */
package app.crypto;

public final class ArgumentFailure extends IllegalArgumentException {
  public ArgumentFailure(int x) {
    this();
  }

  public ArgumentFailure() {
  }
}
