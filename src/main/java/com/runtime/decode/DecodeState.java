package com.runtime.decode;

/**
 * Loop state of the SDK's string decoder state: plain fields, no decoding. The decoder's table and
 * helpers are not part of the project, so nothing here can recover hidden text.
 */
public final class DecodeState {
    public int index;
    public int step;
    public char currentChar;
    public char lastChar;
}
