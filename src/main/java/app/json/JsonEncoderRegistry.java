/*
 * Holds two class-keyed encoder maps, a fallback encoder and a null-handling flag. The constructor
 * seeds the value map so that String, Boolean and Date use PrimitiveEncoder or DATE_ENCODER.
 */
package app.json;

import java.util.Date;
import java.util.HashMap;

public final class JsonEncoderRegistry {
    public static final CallBridge DATE_ENCODER = new CallBridge();
    public final FallbackEncoder fallbackEncoder = FallbackEncoder.INSTANCE;
    /**
     * Raw maps keyed by exact Class, so subclasses do not share a superclass's entry.
     */
    public final HashMap objectEncoders = new HashMap();
    public final HashMap valueEncoders = new HashMap();
    public boolean serializeNulls = false;

    public JsonEncoderRegistry() {
        // Each put is paired with a remove from the other map, so a class sits in at most one of
        // them.
        this.valueEncoders.put(String.class, PrimitiveEncoder.STRING_ENCODER);
        this.objectEncoders.remove(String.class);
        this.valueEncoders.put(Boolean.class, PrimitiveEncoder.BOOLEAN_ENCODER);
        this.objectEncoders.remove(Boolean.class);
        this.valueEncoders.put(Date.class, DATE_ENCODER);
        this.objectEncoders.remove(Date.class);
    }

    /**
     * Moves the class into objectEncoders, replacing any earlier entry and displacing a default
     * value encoder; returns this for chaining.
     */
    public final JsonEncoderRegistry registerEncoder(Class cls, app.encoding.ValueEncoder valueEncoder) {
        this.objectEncoders.put(cls, valueEncoder);
        this.valueEncoders.remove(cls);
        return this;
    }
}
