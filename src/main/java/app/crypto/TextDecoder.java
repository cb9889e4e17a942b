/*
 * Decodes byte strings from a bit stream held in a ByteQueue. The constructor reads a 7-bit
 * starting value into offset. Each raw decode then reads a length, followed by that many 7-bit
 * values, and emits each value XORed with the one before it. The last value is stored back into
 * offset, so successive decodes continue one chain and must run in stream order. The text branch
 * decodes raw bytes and builds a US-ASCII string from them.
 */
package app.crypto;

import java.io.Serializable;
import java.nio.charset.StandardCharsets;

public final class TextDecoder {
  public static int stateA;
  public static int stateB = 1;
  public final ByteQueue buffer;
  public int offset;

  public TextDecoder(byte[] data) {
    Object[] args = new Object[2];
    ByteQueue queue = new ByteQueue(0);
    queue.data = data;
    buffer = queue;
    args[0] = buffer;
    args[1] = 7;
    // Fixed 7-bit read that seeds the XOR chain.
    offset = ByteQueue.readBits(args, -434467075, 434467076, 7).intValue();
  }

  public static Serializable decode(Object[] args, int a, int b, int bogus) {
    int masked = ~(~a | b);
    int notB = ~b;
    int notBogus = ~bogus;
    Serializable stg;
    // The key pair selects between the raw bytes and their ASCII text
    if ((~(b | notBogus) | (~(bogus | notB) | masked)) * 988
        + ((~(a | notBogus) | ~(notB | a)) * -1976 + ((bogus | masked) * 988 + (b * 989 + a * -1975))) != 1) {
      TextDecoder rs = (TextDecoder) args[0];
      // Recurses into the raw-bytes branch, which reads from the same queue.
      byte[] decoded = (byte[]) decode(new Object[] {rs}, 590196910, -590196909, System.identityHashCode(rs));
      stg = new String(decoded, StandardCharsets.US_ASCII);
      int p3 = stateA;
      stateB = ((p3 ^ 0x27) + ((p3 & 0x27) << 1)) % 128;
    } else {
      TextDecoder rs = (TextDecoder) args[0];
      int p3 = stateB + 107;
      stateA = p3 % 128;
      ByteQueue queue = rs.buffer;
      int p1 = rs.offset;
      // No count is passed, so this is the length-prefixed read. A length of 0 yields an empty
      // array, and a negative one makes new byte[] throw NegativeArraySizeException.
      int length = ByteQueue.readBits(new Object[] {queue}, -1666487571, 1666487571, System.identityHashCode(queue)).intValue();
      byte[] decoded = new byte[length];
      int i = 0;
      // Each byte is the XOR of two consecutive 7-bit values
      while (i < length) {
        int p2 = stateA;
        int low = p2 & 0x51;
        int high = p2 ^ 0x51 | low;
        stateB = ((low ^ high) + ((high & low) << 1)) % 128;
        int p = ByteQueue.readBits(new Object[] {queue, 7}, -434467075, 434467076, 7).intValue();
        // (p1 | p) & ~(p1 & p) is p1 XOR p. For example, offset 0x41 followed by values 0x20 and
        // 0x61 gives bytes 0x61 and 0x41.
        decoded[i] = (byte) ((p1 | p) & ~(p1 & p));
        int odd = i & 1;
        int set = i | 1;
        // odd + set equals i + 1.
        i = ((odd | set) << 1) - (odd ^ set);
        int current = stateB;
        int common = current & 0xf;
        int left = (current ^ 0xf | common) << 1;
        int right = -((current | 0xf) & ~common);
        stateA = ((left & right) + (right | left)) % 128;
        p1 = p;
      }
      // Keeps the last 7-bit value so the next decode XORs against it.
      rs.offset = p1;
      int a7 = stateB;
      // Equal to a7 + 0x6e − 1, so stateA becomes (stateB + 109) % 128.
      int step = ((a7 | 0x6e) << 1) - (a7 ^ 0x6e) - 1;
      stateA = step % 128;
      if (step % 2 != 0) {
        int w = 72 / 0;
      }
      stg = decoded;
    }
    return stg;
  }
}
