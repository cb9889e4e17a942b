/*
 * Encodes String and Boolean values, chosen by kind: 0 writes the object as a JSON string, any
 * other kind writes it as a JSON boolean. Both write a bare value to the writer's JsonWriter after
 * checkOpen, with no name or braces, so the caller must already have written any field name.
 */
package app.json;

import android.util.JsonWriter;

import app.encoding.FieldEncoder;

import java.io.IOException;

public final class PrimitiveEncoder implements FieldEncoder {
    public static final PrimitiveEncoder STRING_ENCODER = new PrimitiveEncoder(0);
    public static final PrimitiveEncoder BOOLEAN_ENCODER = new PrimitiveEncoder(1);
    public final int kind;

    public PrimitiveEncoder(int kind) {
        this.kind = kind;
    }

    @Override // app.encoding.FieldEncoder
    public final void encode(Object obj, JsonValueWriter jsonValueWriter) throws IOException {
        // Only kinds 0 and 1 are created here, so BOOLEAN_ENCODER takes the default branch.
        switch (this.kind) {
            case 0:
                String str = (String) obj;
                CallBridge callBridge = JsonEncoderRegistry.DATE_ENCODER;
                jsonValueWriter.checkOpen();
                ((JsonWriter) jsonValueWriter.writer).value(str);
                return;
            default:
                Boolean bool = (Boolean) obj;
                CallBridge callBridge2 = JsonEncoderRegistry.DATE_ENCODER;
                // A null Boolean throws NullPointerException here; encodeValue handles null before
                // any encoder lookup, so this happens only on direct calls.
                boolean booleanValue = bool.booleanValue();
                jsonValueWriter.checkOpen();
                ((JsonWriter) jsonValueWriter.writer).value(booleanValue);
                return;
        }
    }
}
