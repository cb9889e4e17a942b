package app.crypto2;

import app.codec3.ByteSlice;
import app.codec3.Frame;
import app.codec3.SortedEntryList;
import app.crypto.ArrayWiper;
import app.crypto.ByteCodec2;
import kotlin.KotlinNothingValueException;
import app.flow.ChannelProcessor;
import app.flow.FlowMachine;
import app.flow.Mode;
import app.flow.NavCommandProcessor;
import app.keys.CursorHandle;

import java.io.Serializable;
import java.nio.CharBuffer;
import java.util.Iterator;
import java.util.Objects;

/**
 * Cipher codec that owns the key bytes recovered by the signing branch of dispatch. writeChars
 * decrypts with whatever keyBytes holds at the time.
 */
public final class CipherSession extends AbstractCipherCodec {
  public byte[] keyBytes;

  public final CachedPageLoader host;

  public CipherSession(final CachedPageLoader host) {
    super(host);
    this.host = host;
  }

  public static Serializable dispatch(final Object[] args, final int first, final int second, final int third) {
    final int notSecond = ~second;
    final int notFirst = ~first;
    final int notThird = ~third;
    // Selects the operation encoded by the three key arguments.
    final int selector = (~(notFirst | second) | ~(notThird | notFirst)) * 983
        + ((~(notSecond | notThird) | notFirst) * -983 + ((first | notSecond) * 983 + (second * 984 + first * -1965)));
    // Signing branch. It runs a nested dispatch on the session and secret before it touches the
    // cursor or any state.
    if (selector == 1) {
      final CipherSession session = (CipherSession) args[0];
      final CharSequence alpha = (CharSequence) args[1];
      final CharSequence beta = (CharSequence) args[2];
      final CharSequence secret = (CharSequence) args[3];
      Objects.requireNonNull(alpha);
      Objects.requireNonNull(beta);
      dispatch(new Object[]{session, secret}, -1459832949, 1459832949, System.identityHashCode(session));
      final Object store = session.host.host;
      final StreamCursor cursor = (StreamCursor) CursorStore.dispatch(new Object[]{store}, 1063468838, -1063468831,
          System.identityHashCode(store));
      // When the cursor is not authorized, the host's delegate is switched to a ResponseReader
      // before the throw. The next write then goes through the reader, which installs a token and
      // switches back to a CipherSession.
      if (!cursor.isAuthorized(-1963706364)) {
        final CachedPageLoader host = session.host;
        host.delegate = new ResponseReader(host);
        throw new IllegalStateException();
      }
      final FlowMachine state = session.seal(Mode.ALPHA, alpha);
      final byte[] secretBytes = (byte[]) ByteCodec2.dispatch(new Object[]{secret}, 1772049836, -1772049801,
          (int) System.currentTimeMillis());
      final Serializable result;
      // The finally block wipes secretBytes and the sealed state even when framing, load or
      // decrypt throws.
      try {
        final Frame headerFrame = (Frame) SortedEntryList.dispatch(new Object[]{state.header, 1770865346, 7L}, -2040661997,
            2040662010, 1770865346);
        state.feed(beta);
        final ByteSlice slice = (ByteSlice) SortedEntryList.dispatch(new Object[]{887341562}, 786202191, -786202190,
            887341562);
        final Frame tagFrame = (Frame) SortedEntryList.dispatch(new Object[]{state.header, -725869738, slice}, -286096386,
            286096421, -725869738);
        final Frame secretFrame = (Frame) SortedEntryList.dispatch(new Object[]{state.payload(), 1082867806, secret},
            1975870231, -1975870210, 1082867806);
        // keyBytes is assigned only after load returns, so a failed load leaves the previous key
        // in place. detach is also skipped on that path.
        result = session.host.diskCache.load(new CursorHandle(cursor), state, session);
        session.keyBytes = cursor.cipher.decrypt(secretBytes);
        cursor.detach();
      } finally {
        ArrayWiper.wipe(new Object[]{secretBytes}, 1149907167, -1149907166, (int) System.currentTimeMillis());
        ArrayWiper.wipe(new Object[]{state}, 1458695237, -1458695232, (int) System.currentTimeMillis());
      }
      return result;
    }
    if (selector == 2) {
      return Boolean.TRUE;
    }
    // Accepts only 4 to 16 decimal digits.
    final CharSequence secret = (CharSequence) args[1];
    Objects.requireNonNull(secret);
    final int length = secret.length();
    // For example, "1234" passes and returns null, while "123", an empty string, a 17-digit string
    // or "12a4" throws IllegalArgumentException.
    if (length >= 4 && length <= 16) {
      for (int index = 0; index < length; index++) {
        final char digit = secret.charAt(index);
        if (digit < '0' || digit > '9') {
          throw new IllegalArgumentException();
        }
      }
      return null;
    }
    throw new IllegalArgumentException();
  }

  @Override
  public final void writeChars(final CharBuffer input, final ChannelProcessor out) {
    checkIncoming(out);
    final Iterator iterator = out.createWrapper().iterator();
    NavCommandProcessor alpha = null;
    NavCommandProcessor beta = null;
    // If several processors share an entry name, the last one seen wins.
    while (iterator.hasNext()) {
      final NavCommandProcessor b = (NavCommandProcessor) iterator.next();
      final int entry = b.requireEntry().name();
      if (entry == 1211037657) {
        beta = b;
      } else if (entry == 1691488127) {
        alpha = b;
      }
    }
    // Both processors are required, and keyBytes is passed with the flag set to true. If either is
    // missing, KotlinNothingValueException is thrown.
    if (alpha != null) {
      if (beta != null) {
        decryptBlock(input, keyBytes, true, alpha, beta);
        return;
      }
    }
    throw new KotlinNothingValueException();
  }

  @Override
  public final boolean isReady() {
    return (Boolean) dispatch(new Object[]{this}, -106426602, 106426604, System.identityHashCode(this));
  }

  @Override
  public final byte[] sign(final CharSequence alpha, final CharSequence beta, final CharSequence secret) {
    return (byte[]) dispatch(new Object[]{this, alpha, beta, secret}, -746951111, 746951112,
        System.identityHashCode(this));
  }
}
