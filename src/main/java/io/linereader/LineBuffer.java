/*
 * Collects the bytes of a line that spans several LineReader refills; toString decodes them with
 * the owner's charset.
 */
package io.linereader;

import java.io.ByteArrayOutputStream;
import java.io.UnsupportedEncodingException;

public final class LineBuffer extends ByteArrayOutputStream {
    public final LineReader owner;

    public LineBuffer(LineReader owner, int expectedLength) {
        super(expectedLength);
        this.owner = owner;
    }

    @Override
    public String toString() {
        int length = this.count;
        // 13 is a carriage return; LineReader writes bytes only up to the newline, so a CRLF
        // ending leaves it as the last byte.
        if (length > 0 && this.buf[length - 1] == 13) {
            length--;
        }
        try {
            return new String(this.buf, 0, length, this.owner.charset.name());
        } catch (UnsupportedEncodingException e) {
            throw new AssertionError(e);
        }
    }
}
