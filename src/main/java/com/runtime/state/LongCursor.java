package com.runtime.state;

/**
 * Loop state of the SDK's string decoder state: plain fields, no decoding. The decoder's table and
 * helpers are not part of the project, so nothing here can recover hidden text.
 */
public final class LongCursor {
    public int position;
}
