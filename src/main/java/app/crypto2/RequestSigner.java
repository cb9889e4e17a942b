package app.crypto2;

import app.codec3.Frame;
import app.crypto.ArrayWiper;
import app.dispatch.SecretException;
import kotlin.KotlinNothingValueException;
import app.flow.ChannelProcessor;
import app.flow.NavCommandProcessor;
import app.util.Utf8Codec;

import java.nio.CharBuffer;
import java.util.Iterator;

/**
 * Writer that decrypts with the handler's key, converted to a char array, and its own keyBytes.
 */
public final class RequestSigner extends StreamWriter2 {
  public byte[] keyBytes;

  public HandshakeMessage handler;

  public RequestSigner() {
    super(0);
  }

  @Override
  public final void flush(final ChannelProcessor out) {
    try {
      final Object kind = out.kind();
      final int kindCode = ((Integer) Frame.execute(new Object[]{kind}, -1367929130, 1367929140,
          System.identityHashCode(kind))).intValue();
      // This kind code is rejected with SecretException before any processor is inspected.
      if (kindCode == 1094840945) {
        throw new SecretException();
      }
      checkIncoming(out);
      final Iterator iterator = out.createWrapper().iterator();
      NavCommandProcessor alpha = null;
      NavCommandProcessor beta = null;
      while (iterator.hasNext()) {
        final NavCommandProcessor b = (NavCommandProcessor) iterator.next();
        final int entry = b.requireEntry().name();
        if (entry == 1211037657) {
          beta = b;
        } else if (entry == 1691488127) {
          alpha = b;
        }
      }
      if (alpha != null) {
        if (beta != null) {
          // handler must be set before flush. A null handler fails here, and the exception
          // propagates unchanged.
          final byte[] key = handler.key;
          final char[] password = (char[]) Utf8Codec.dispatch(new Object[]{key, 0, key.length}, 1565376643,
              -1565376638, 0);
          // The password chars are wiped in finally, so the copy never outlives this call, even
          // when decryptBlock throws.
          try {
            handler.decryptBlock(CharBuffer.wrap(password), keyBytes, false, alpha, beta);
          } finally {
            ArrayWiper.wipe(new Object[]{password}, -872278398, 872278402, (int) System.currentTimeMillis());
          }
          return;
        }
      }
      throw new KotlinNothingValueException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
