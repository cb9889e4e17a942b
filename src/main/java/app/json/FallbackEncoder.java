/*
 * Last-resort encoder shared through INSTANCE; it writes nothing and always throws an
 * EncodingException naming the value's canonical class.
 */
package app.json;

import app.encoding.EncodingException;
import app.encoding.ValueEncoder;

public final class FallbackEncoder implements ValueEncoder {
    public static final FallbackEncoder INSTANCE = new FallbackEncoder();

    @Override // app.encoding.ValueEncoder
    public final void encode(Object obj, JsonValueWriter jsonValueWriter) {
        CallBridge callBridge = JsonEncoderRegistry.DATE_ENCODER;
        // A null obj throws NullPointerException from getClass, and anonymous or local classes
        // have a null canonical name, which appears as "null" in the message.
        throw new EncodingException("Couldn't find encoder for type " + obj.getClass().getCanonicalName());
    }
}
