/*
 * Wraps a frame and a payload object in an Envelope, and gives one static entry point that either
 * parses a holder out of a byte array or wipes an existing holder's frame and payload. create
 * reduces its three integer keys to one value that picks the branch. close passes the holder
 * itself, and only the wipe branch can take it, because the parse branch casts its argument to
 * byte[].
 */
package app.bytes;

import app.crypto.ArrayWiper;
import app.crypto.Closeable2;

import java.util.Arrays;

public final class ByteArrayHolder extends Envelope implements Closeable2 {
    public ByteArrayHolder() {
        // Empty holder: a frame built with 0 and a zero-length payload.
        super(new ByteCodec.Frame(0), new byte[0]);
    }

    public ByteArrayHolder(ByteCodec.Frame frame, Object data) {
        super(frame, data);
    }

    // Obfuscated dispatch: the key arguments select between wiping a holder and parsing one from bytes.
    public static ByteArrayHolder create(Object[] args, int key1, int key2, int key3) {
        int key1AndNotKey2 = ~(~key1 | key2);
        int notKey3 = ~key3;
        int notKey2 = ~key2;
        int key3AndNotKey1 = ~(notKey3 | key1);
        ByteArrayHolder holder = null;
        Object remainder = null;
        // A result other than 1 from this key arithmetic takes the wipe branch; exactly 1 takes
        // the parse branch.
        if ((~(key1 | notKey2) | ~(notKey2 | notKey3) | key3AndNotKey1) * 594
                + ((~(key3 | notKey2) | key1AndNotKey2 | key3AndNotKey1) * 594 + ((~(notKey3 | key2) | key1AndNotKey2) * -1188 + (key2 * -1187 + key1 * 595))) != 1) {
            Object[] payloadArgs = new Object[1];
            Object[] frameArgs = new Object[1];
            // Frame and payload each go to ArrayWiper in their own one-element array, with the
            // current time truncated to int as the third key.
            Envelope envelope = (ByteArrayHolder) args[0];
            frameArgs[0] = envelope.frame;
            ArrayWiper.wipe(frameArgs, 1458695237, -1458695232, (int) System.currentTimeMillis());
            payloadArgs[0] = envelope.data;
            ArrayWiper.wipe(payloadArgs, 1149907167, -1149907166, (int) System.currentTimeMillis());
        } else {
            byte[] bArr = (byte[]) args[0];
            if (bArr != null) {
                Object[] parseArgs = new Object[2];
                ByteCodec.Frame frame = new ByteCodec.Frame(0);
                parseArgs[0] = frame;
                parseArgs[1] = bArr;
                // The int returned by the frame's dispatch10 is used as the number of bytes it
                // consumed from the front of bArr.
                int intValue = ((Integer) ByteCodec.Frame.dispatch10(parseArgs, -352731099, 352731113, System.identityHashCode(frame))).intValue();
                int length = bArr.length;
                // Bytes after that count become the payload: consuming 10 of 16 gives a 6-byte
                // copy, while consuming all 16 leaves the payload null. A null input array returns
                // null.
                holder = new ByteArrayHolder(frame, remainder = intValue != length ? Arrays.copyOfRange(bArr, intValue, length) : remainder);
                remainder = holder;
            }
        }
        // The wipe branch leaves holder unset, so it returns null.
        return holder;
    }

    @Override // app.crypto.Closeable2
    public final void close() {
        create(new Object[]{this}, 835677510, -835677510, System.identityHashCode(this));
    }
}
