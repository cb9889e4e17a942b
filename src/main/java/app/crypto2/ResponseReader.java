package app.crypto2;

import app.codec3.CacheRegistry;
import app.codec3.Frame;
import app.dispatch.SecretException;
import kotlin.KotlinNothingValueException;
import app.flow.ChannelProcessor;
import app.flow.EntryType;
import app.flow.FlowMachine;
import app.flow.Mode;
import app.flow.NavCommandProcessor;
import app.keys.CursorHandle;

import java.util.Iterator;
import java.util.Objects;

/**
 * Reader that installs a token on the shared cursor and then hands the host's delegate back to a
 * new CipherSession.
 */
public final class ResponseReader extends AbstractCipherCodec {
  public final CachedPageLoader host;

  public ResponseReader(final CachedPageLoader host) {
    super(host);
    this.host = host;
  }

  @Override
  public final void writeBytes(final byte[] incoming, final ChannelProcessor out) {
    try {
      final Object kind = out.kind();
      final int kindCode = ((Integer) Frame.execute(new Object[]{kind}, -1367929130, 1367929140,
          System.identityHashCode(kind))).intValue();
      if (kindCode == 1094840945) {
        throw new SecretException();
      }
      checkIncoming(out);
      final Iterator iterator = out.createWrapper().iterator();
      while (iterator.hasNext()) {
        final NavCommandProcessor b = (NavCommandProcessor) iterator.next();
        // Only the first GAMMA processor is used. With no GAMMA entry, the loop ends and
        // KotlinNothingValueException is thrown.
        if (b.requireEntry() == EntryType.GAMMA) {
          final Object store = host.host;
          final StreamCursor cursor = (StreamCursor) CursorStore.dispatch(new Object[]{store}, 1063468838,
              -1063468831, System.identityHashCode(store));
          // If installToken returns null, the call aborts before reset, and the delegate stays as
          // this reader.
          if (cursor.installToken(b.getPayload()) == null) {
            throw new KotlinNothingValueException();
          }
          // The order is reset, refresh, feed incoming, detach. The delegate is replaced only
          // after all four succeed, so any failure keeps this reader as the delegate.
          try {
            cursor.reset();
            cursor.refresh();
            StreamCursor.dispatch(new Object[]{cursor, incoming}, -1129031743, 1129031746,
                System.identityHashCode(cursor));
          } finally {
            cursor.detach();
          }
          host.delegate = new CipherSession(host);
          return;
        }
      }
      throw new KotlinNothingValueException();
    } catch (Throwable thrown) {
      throw sneakyThrow(thrown);
    }
  }

  @Override
  public final byte[] encrypt(final CharSequence alpha, final byte[] beta) {
    // Both arguments are null-checked before seal, so a null input never creates state that needs
    // cleanup.
    Objects.requireNonNull(alpha);
    Objects.requireNonNull(beta);
    final FlowMachine state = seal(Mode.BETA, alpha);
    final CachedPageLoader loader = host;
    final byte[] result;
    try {
      final CursorHandle cursor = loader.diskCache.open(beta);
      result = loader.diskCache.load(cursor, state, this);
    } finally {
      // The payload is released in finally, even when open or load throws.
      CacheRegistry.dispatch(new Object[]{state.payload()}, 809134156, -809134143, (int) System.currentTimeMillis());
    }
    return result;
  }

  // Rethrows checked exceptions without declaring them.
  private static <T extends Throwable> RuntimeException sneakyThrow(final Throwable thrown) throws T {
    throw (T) thrown;
  }
}
