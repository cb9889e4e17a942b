/*
 * Reads newline-terminated lines from a file stream through an 8192-byte buffer, decoding with the
 * one charset the constructor accepts. readLine returns straight from the buffer when a newline is
 * already there; otherwise it moves the remaining bytes into a LineBuffer and refills until a
 * newline arrives. readLine and close both lock on the stream, and close nulls the buffer, so
 * later reads fail with an IOException.
 */
package io.linereader;

import java.io.Closeable;
import java.io.EOFException;
import java.io.FileInputStream;
import java.io.IOException;
import java.nio.charset.Charset;

public final class LineReader implements Closeable {
    public byte[] buffer;
    public int bufferEnd;
    public int bufferPos;
    public final Charset charset;
    public final FileInputStream stream;

    public LineReader(FileInputStream stream, Charset charset) {
        if (stream == null || charset == null) {
            // throw null raises a NullPointerException for a missing argument.
            throw null;
        }
        if (!charset.equals(CacheSession.CHARSET)) {
            throw new IllegalArgumentException("Unsupported encoding");
        }
        this.stream = stream;
        this.charset = charset;
        this.buffer = new byte[8192];
    }

    public String readLine() throws IOException {
        synchronized (this.stream) {
            if (this.buffer == null) {
                throw new IOException("LineReader is closed");
            }
            // Refills only when every buffered byte is used; end of stream at this point throws
            // EOFException rather than returning null.
            if (this.bufferPos >= this.bufferEnd) {
                byte[] data = this.buffer;
                int read = this.stream.read(data, 0, data.length);
                if (read == -1) {
                    throw new EOFException();
                }
                this.bufferPos = 0;
                this.bufferEnd = read;
            }
            for (int i = this.bufferPos; i != this.bufferEnd; i++) {
                byte[] data = this.buffer;
                if (data[i] == 10) {
                    int start = this.bufferPos;
                    // Leave out a carriage return directly before the newline.
                    int end = (i == start || data[i - 1] != 13) ? i : i - 1;
                    String line = new String(this.buffer, this.bufferPos, end - start, this.charset.name());
                    // Example: a buffer holding ab CR LF cd gives "ab" and leaves bufferPos at 4,
                    // on the c.
                    this.bufferPos = i + 1;
                    return line;
                }
            }
            // Sized for the leftover bytes plus 80 more, so a short continuation needs no growth.
            LineBuffer lineBuffer = new LineBuffer(this, (this.bufferEnd - this.bufferPos) + 80);
            readLoop: while (true) {
                byte[] data = this.buffer;
                int start = this.bufferPos;
                lineBuffer.write(data, start, this.bufferEnd - start);
                // If the read below throws, bufferEnd stays -1, so the next call treats the buffer
                // as empty instead of returning bytes it already copied.
                this.bufferEnd = -1;
                byte[] refill = this.buffer;
                int read = this.stream.read(refill, 0, refill.length);
                // End of stream in the middle of a line throws, so a last line without a newline
                // is never returned.
                if (read == -1) {
                    throw new EOFException();
                }
                this.bufferPos = 0;
                this.bufferEnd = read;
                for (int i = 0; i != this.bufferEnd; i++) {
                    if (this.buffer[i] == 10) {
                        int lineStart = this.bufferPos;
                        if (i != lineStart) {
                            lineBuffer.write(this.buffer, lineStart, i - lineStart);
                        }
                        this.bufferPos = i + 1;
                        break readLoop;
                    }
                }
            }
            return lineBuffer.toString();
        }
    }

    @Override
    public void close() throws IOException {
        synchronized (this.stream) {
            if (this.buffer != null) {
                this.buffer = null;
                this.stream.close();
            }
        }
    }
}
