/*
 * Declares character, byte and flush writes against a channel processor; each of the three methods
 * throws UnsupportedOperationException, and both constructors do nothing.
 */
package app.crypto2;

import app.flow.ChannelProcessor;

import java.nio.CharBuffer;

public class StreamWriter2 {
    public StreamWriter2() {}

    public void writeChars(CharBuffer chars, ChannelProcessor channel) {
        throw  new UnsupportedOperationException();
    }

    public void writeBytes(byte[] bytes2, ChannelProcessor channel) {
        throw  new UnsupportedOperationException();
    }
    public void flush(ChannelProcessor channel) {
        throw  new UnsupportedOperationException();
    }

    public StreamWriter2(int i) {}
}
