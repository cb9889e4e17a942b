package app.crypto2;

import app.crypto.ArrayWiper;
import app.crypto.ByteCipher;
import app.crypto.ByteCodec2;

import java.util.Arrays;
import app.crypto.CryptoUtil;

/**
 * Encrypt-only cipher. decrypt and chain always throw UnsupportedOperationException, and close
 * does nothing.
 */
public class PacketCodec implements ByteCipher {
  public PacketCodec() {
  }

  public PacketCodec(final int i) {
  }

  @Override
  public final void close() {
  }

  @Override
  public final byte[] decrypt(final byte[] message) {
    throw new UnsupportedOperationException();
  }

  @Override
  public final byte[] encrypt(final byte[] message) {
    // Layout: bytes 0 to 15 are copied into the nonce, offset 16 holds the period in seconds and
    // offset 20 the start time in nanoseconds, so 16 + 4 + 8 = 28.
    if (message.length != 28) {
      throw new IllegalArgumentException();
    }
    final Object[] fillArgs = new Object[3];
    final int initialValue = ((Integer) ByteCodec2.dispatch(new Object[]{message, 16}, -1201092899, 1201092902, 16))
        .intValue();
    final long n = ((Long) ByteCodec2.dispatch(new Object[]{message, 20}, -1979347132, 1979347159, 20)).longValue();
    final byte[] nonce = new byte[24];
    fillArgs[0] = nonce;
    System.arraycopy(message, 0, nonce, 0, 16);
    // Number of whole periods of initialValue seconds elapsed since n.
    final long counter = (System.nanoTime() - n) / (initialValue * 1000000000L);
    // For example, a period of 30 with 95 seconds elapsed gives counter 3. A period of 0 throws
    // ArithmeticException. The multiply is done in long, so it does not overflow int.
    fillArgs[1] = 16;
    fillArgs[2] = counter;
    ByteCodec2.dispatch(fillArgs, -1253899775, 1253899785, 16);
    final byte[] buffer = (byte[]) CryptoUtil.dispatch(new Object[]{nonce}, -1027891792, 1027891795,
        (int) System.currentTimeMillis());
    // The result is always 16 bytes, built from the first half of buffer combined with the bytes
    // from offset 16.
    final byte[] data = Arrays.copyOf(buffer, 16);
    ByteCodec2.dispatch(new Object[]{data, 0, 16, buffer, 16}, 922528291, -922528291, 0);
    ArrayWiper.wipe(new Object[]{nonce}, 1149907167, -1149907166, (int) System.currentTimeMillis());
    ArrayWiper.wipe(new Object[]{buffer}, 1149907167, -1149907166, (int) System.currentTimeMillis());
    return data;
  }

  @Override
  public final ByteCipher chain(final byte[] password) {
    throw new UnsupportedOperationException();
  }
}
