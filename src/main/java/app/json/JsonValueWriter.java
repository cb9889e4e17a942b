/*
 * Streams Java values to JSON through android.util.JsonWriter, choosing a form by runtime type.
 * The order is null, numbers, arrays, collections, string-keyed maps, encoders looked up by exact
 * class, enum names, and finally the fallback encoder. encodeValue and encodeField call each other
 * to recurse into nested values, and PrimitiveEncoder and registered encoders call back into this
 * writer. The Activity constructor instead fills the same untyped fields with a receiver and a
 * Handler, which release tears down.
 */
package app.json;

import android.app.Activity;
import android.os.Handler;
import android.util.Base64;
import android.util.JsonWriter;

import app.common.Crypto;

import app.encoding.EncodingException;
import app.encoding.FieldDescriptor;
import app.encoding.FieldEncoder;
import app.encoding.ValueEncoder;

import app.receiver.DaoHolder;

import java.io.BufferedWriter;
import java.io.IOException;
import java.util.Collection;
import java.util.HashMap;
import java.util.Map;

public final class JsonValueWriter {
    /**
     * These Object fields hold different types per constructor, either JsonWriter, HashMaps and a
     * FallbackEncoder or an Activity, Crypto, DaoHolder and Handler, and each method casts to the
     * set it needs.
     */
    public final Object fallback;
    public boolean open = false;
    public final Object objectEncoders;
    public final Object valueEncoders;
    /**
     * When true, encodeField drops a null value together with its key; when false, it writes the
     * key followed by null.
     */
    public boolean writeNulls;
    public final Object writer;

    /**
     * Leaves open false, so checkOpen throws and release skips unregistering unless open is set to
     * true.
     */
    public JsonValueWriter(Activity activity, Crypto crypto) {
        this.writer = activity;
        this.fallback = crypto;
        this.objectEncoders = new DaoHolder(0, this);
        this.valueEncoders = new Handler();
    }

    public final JsonValueWriter encodeValue(Object data) {
        try {
            JsonWriter writer = (JsonWriter) this.writer;

            if (data == null) {
                writer.nullValue();
            } else if (data instanceof Number) {
                writer.value((Number) data);
            } else if (data.getClass().isArray()) {
                if (data instanceof byte[]) {
                    byte[] bytes = (byte[]) data;
                    checkOpen();
                    // A byte[] becomes one Base64 string, and NO_WRAP keeps it free of line
                    // breaks; {1, 2, 3} gives "AQID".
                    writer.value(Base64.encodeToString(bytes, Base64.DEFAULT | Base64.NO_WRAP));
                } else {
                    // Other arrays become a JSON array. int, long, double and boolean elements are
                    // written directly, while Number[] and other object arrays recurse per
                    // element.
                    writer.beginArray();
                    if (data instanceof int[]) {
                        for (int v : (int[]) data) {
                            writer.value(v);
                        }
                    } else if (data instanceof long[]) {
                        for (long v : (long[]) data) {
                            checkOpen();
                            writer.value(v);
                        }
                    } else if (data instanceof double[]) {
                        for (double v : (double[]) data) {
                            writer.value(v);
                        }
                    } else if (data instanceof boolean[]) {
                        for (boolean v : (boolean[]) data) {
                            writer.value(v);
                        }
                    } else if (data instanceof Number[]) {
                        for (Number n : (Number[]) data) {
                            encodeValue(n);
                        }
                    } else {
                        for (Object o : (Object[]) data) {
                            encodeValue(o);
                        }
                    }
                    writer.endArray();
                }
            } else if (data instanceof Collection) {
                Collection<?> collection = (Collection<?>) data;
                writer.beginArray();
                for (Object item : collection) {
                    encodeValue(item);
                }
                writer.endArray();
            } else if (data instanceof Map) {
                Map<?, ?> map = (Map<?, ?>) data;
                writer.beginObject();
                for (Map.Entry<?, ?> entry : map.entrySet()) {
                    Object key = entry.getKey();
                    try {
                        // Each entry goes through encodeField, so the writeNulls rule also applies
                        // to map values; a non-String key fails this cast and becomes an
                        // EncodingException naming the key and its class.
                        encodeField(entry.getValue(), (String) key);
                    } catch (ClassCastException e) {
                        throw new EncodingException(
                            String.format("Only String keys are currently supported in maps, got %s of type %s instead.", key, key.getClass()), e);
                    }
                }
                writer.endObject();
            } else {
                // The lookup uses the exact runtime class, so an encoder registered for a
                // superclass or interface does not match.
                ValueEncoder encoder = (ValueEncoder) ((HashMap) this.objectEncoders).get(data.getClass());
                if (encoder != null) {
                    // Object encoders write only the fields, for example through
                    // encodeObjectField; this method supplies the surrounding braces.
                    writer.beginObject();
                    encoder.encode(data, (JsonValueWriter) this);
                    writer.endObject();
                } else {
                    FieldEncoder fieldEncoder = (FieldEncoder) ((HashMap) this.valueEncoders).get(data.getClass());
                    if (fieldEncoder != null) {
                        // Value encoders such as PrimitiveEncoder write a complete bare value
                        // themselves, with no braces added.
                        fieldEncoder.encode(data, this);
                    } else if (data instanceof Enum) {
                        String name = ((Enum<?>) data).name();
                        checkOpen();
                        writer.value(name);
                    } else {
                        // The fallback encoder throws EncodingException, which the catch below
                        // rethrows unchanged.
                        writer.beginObject();
                        ((FallbackEncoder) this.fallback).encode(data, (JsonValueWriter) this);
                        throw null;
                    }
                }
            }
            return this;
        } catch (Throwable thrown) {
            // Every failure, including a checked IOException from JsonWriter, leaves as the same
            // throwable object, not wrapped.
            throw sneakyThrow(thrown);
        }
    }

    public final JsonValueWriter encodeField(Object data, String key) throws IOException {
        JsonWriter writer = (JsonWriter) this.writer;

        // For a null value under key "a", true writes nothing, while false writes "a": null.
        if (this.writeNulls) {
            if (data != null) {
                checkOpen();
                writer.name(key);
                encodeValue(data);
            }
        } else {
            checkOpen();
            writer.name(key);
            if (data == null) {
                writer.nullValue();
            } else {
                encodeValue(data);
            }
        }
        return this;
    }

    /**
     * Writes the descriptor's name and the long directly, checking open before each write; it
     * bypasses encodeField, so writeNulls does not apply.
     */
    public final void encodeLongField(FieldDescriptor desc, long data) throws IOException {
        String name = desc.name;
        checkOpen();
        JsonWriter writer = (JsonWriter) this.writer;
        writer.name(name);
        checkOpen();
        writer.value(data);
    }

    public final void encodeObjectField(FieldDescriptor desc, Object data) throws IOException {
        encodeField(data, desc.name);
    }

    public final void release() {
        Handler handler = (Handler) this.valueEncoders;
        // A null token removes every pending callback and message on this Handler.
        handler.removeCallbacksAndMessages(null);
        // Clearing open after unregistering makes a second release skip the call, which Android
        // rejects for a receiver that is no longer registered.
        if (this.open) {
            ((Activity) this.writer).unregisterReceiver((DaoHolder) this.objectEncoders);
            this.open = false;
        }
    }

    public final void checkOpen() {
        if (!this.open) {
            throw new IllegalStateException("Parent context used since this context was created. Cannot use this context anymore.");
        }
    }

    /**
     * Sets open to true and wraps the writer in a JsonWriter. hashMap becomes the brace-wrapping
     * objectEncoders and hashMap2 the bare valueEncoders, both used as given.
     */
    public JsonValueWriter(BufferedWriter bufferedWriter, HashMap hashMap, HashMap hashMap2, FallbackEncoder fallbackEncoder, boolean z) {
        this.open = true;
        this.writer = new JsonWriter(bufferedWriter);
        this.objectEncoders = hashMap;
        this.valueEncoders = hashMap2;
        this.fallback = fallbackEncoder;
        this.writeNulls = z;
    }

    // Rethrows any throwable, checked ones included, without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is inferred as RuntimeException at the call site and the cast is erased, so a checked
        // throwable passes through. The return type lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
