/*
 * Defines a ByteStreamReader whose fail hook always throws DecodeError with code 769 and never
 * returns.
 */
package app.bytes;

import app.crypto.ByteStreamReader;
import app.crypto.DecodeError;

public final class FailingCodec extends ByteStreamReader {
    public FailingCodec(byte[] data) {
        super(data);
    }

    @Override
    public final void fail() {
        Object[] args = {this};
        System.identityHashCode(this);
        FailingCodec self = (FailingCodec) args[0];
        throw new DecodeError(769);
    }
}
