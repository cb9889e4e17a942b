/*
 * Unchecked exception that holds an int status code. toString returns only that code, rendered by
 * HexCodec.dispatch with the code and 4 as arguments, so the class name that Throwable.toString
 * would include is left out.
 */
package app.crypto;

public final class StatusException extends RuntimeException {
  public static int cursor;
  public static int phase = 1;
  public final int code;

  public StatusException(int code) {
    super();
    this.code = code;
  }

  @Override
  public final String toString() {
    Object[] args = new Object[2];
    int state = phase;
    // (state ^ 0x47) + 2·(state & 0x47) is state + 71.
    cursor = ((state ^ 0x47) + ((state & 0x47) << 1)) % 128;
    int value = this.code;
    args[0] = value;
    args[1] = 4;
    String text = (String) HexCodec.dispatch(args, -791023449, 791023450, value);
    int current = cursor;
    // Equal to current + 0x2a − 1, so phase becomes (cursor + 41) % 128.
    int step = ((current | 0x2a) << 1) - (current ^ 0x2a) - 1;
    phase = step % 128;
    if (step % 2 == 0) {
      int tmp = 67 / 0;
    }
    return text;
  }
}
