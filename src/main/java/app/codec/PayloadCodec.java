/*
 * Pairs a keys array with a values array read at a shared index, and computeValue dispatches on op
 * + opOffset to turn an entry into a byte offset passed with a byte array to ByteCodec2.dispatch.
 * Case 1 returns the Long that dispatch yields, case 4 feeds that Long through TimeMixer.compute,
 * cases 2 and default hand dispatch a long and return null, and case 3 returns the sum of the last
 * entry. The static seed and pos are counters stepped modulo 128 across calls.
 */
package app.codec;

import app.crypto.Calculator;
import app.crypto.ByteCodec2;
import app.timing.TimeMixer;

public final class PayloadCodec {
  /**
   * Parallel to values: each index used must be valid in both arrays, or the lookup throws
   * ArrayIndexOutOfBoundsException.
   */
  public final int[] keys;

  public final int[] values;
  public static int seed = 1;
  public static int pos=0;

  public PayloadCodec(int[] k, int[] v) {
    keys = k;
    values = v;
  }

  // The operation is chosen by the sum of the first two int arguments.
  public static Number computeValue(Object[] args, int op, int opOffset, int tag) {
    switch (op + opOffset) {
      case 1: {
        PayloadCodec p = (PayloadCodec) args[0];
        Object[] request = new Object[3];
        request[0] = (byte[]) args[1];
        int start = ((Number) args[2]).intValue();
        int index = ((Number) args[3]).intValue();
        seed = androidx.navigation.b_2.m((pos | 0x57) << 1, ~-(pos ^ 0x57), 1, 128);
        int key = p.keys[index];
        int value = p.values[index];
        // With start 10 and keys[index] 4 the offset is 14; the dispatch constants below sum to
        // 23.
        int offset = start + key;
        request[1] = offset;
        request[2] = value;
        long result = ((Long) ByteCodec2.dispatch(request, 1987223923, -1987223900, offset)).longValue();
        pos = androidx.navigation.b_2.m(seed ^ 0x1f, ~((seed & 0x1f) << 1), 1, 128);
        return result;
      }
      case 2: {
        PayloadCodec p = (PayloadCodec) args[0];
        Object[] request = new Object[4];
        request[0] = (byte[]) args[1];
        int start = ((Number) args[2]).intValue();
        int index = ((Number) args[3]).intValue();
        long ct = ((Number) args[4]).longValue();
        pos = (seed + 77) % 128;
        int key = p.keys[index];
        int value = p.values[index];
        // The offset is built as in case 1, but these dispatch constants sum to 15 and the call's
        // result is discarded.
        int offset = start + key;
        request[1] = offset;
        request[2] = ct;
        request[3] = value;
        ByteCodec2.dispatch(request, -337346751, 337346766, offset);
        pos = (seed + 3) % 128;
        return null;
      }
      case 3: {
        PayloadCodec p = (PayloadCodec) args[0];
        seed = (pos + 63) % 128;
        int[] v = p.values;
        // Works on the last entry.
        int last = v.length - 1;
        System.identityHashCode(p);
        int key = p.keys[last];
        int value = v[last];
        int sum = key + value;
        int next = pos + 15;
        seed = next % 128;
        if (next % 2 == 0) {
          int trap = 11 / 0;
        }
        return sum;
      }
      case 4: {
        PayloadCodec p = (PayloadCodec) args[0];
        Object[] request = new Object[3];
        request[0] = (byte[]) args[1];
        int index = ((Number) args[2]).intValue();
        pos = (seed + 65) % 128;
        int key = p.keys[index];
        int value = p.values[index];
        // Unlike case 1 the offset takes no start argument and is always keys[index] + 5.
        int offset = key + 5;
        request[1] = offset;
        request[2] = value;
        Object[] mixArgs = new Object[1];
        mixArgs[0] = ((Long) ByteCodec2.dispatch(request, 1987223923, -1987223900, offset)).longValue();
        // The mixer constants sum to 2, and the tag is the low 32 bits of the clock.
        long ct = ((Long) TimeMixer.compute(mixArgs, 1700394768, -1700394766, (int) System.currentTimeMillis()))
            .longValue();
        pos = (seed + 57) % 128;
        return ct;
      }
      // Runs for every op sum other than 1 to 4.
      default: {
        PayloadCodec p = (PayloadCodec) args[0];
        byte[] j = (byte[]) args[1];
        int index = ((Number) args[2]).intValue();
        long ct = ((Number) args[3]).longValue();
        int key = p.keys[index];
        int value = p.values[index];
        int offset = key + 5;
        int shifted = value << 1;
        Object[] calcArgs = new Object[2];
        calcArgs[0] = ct;
        calcArgs[1] = shifted;
        // The Calculator constants sum to 1; values[index] 3 gives shifted 6.
        long mixed = ((Long) Calculator.compute(calcArgs, -1016290117, 1016290118, shifted)).longValue();
        Object[] request = new Object[4];
        request[0] = j;
        request[1] = offset;
        request[2] = mixed;
        request[3] = value;
        ByteCodec2.dispatch(request, -337346751, 337346766, offset);
        pos = (seed + 67) % 128;
        return null;
      }
    }
  }
}
