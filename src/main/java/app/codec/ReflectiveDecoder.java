/*
 * Wraps a ScriptInterpreter, a Bundle2 and a StreamMessage, and reads typed values out of the
 * interpreter. Each reader takes a node or a frame and turns its bytes into a long with
 * HexCodec.hexToLong, or fetches a byte array through SortedEntryList.dispatch. The static
 * counters are shared by all instances and are stepped modulo 128 on most calls. Strings are
 * produced by decryptString, which caches the reflected methods it needs in MethodCache.methods.
 * close hands each held object to ArrayWiper.
 */
package app.codec;

import app.crypto.ArrayWiper;
import app.crypto.Closeable2;
import app.crypto.HexCodec;

import app.codec3.ByteSlice;
import app.codec3.Frame;
import app.codec3.SortedEntryList;

import app.token.Logger2;

import app.util2.Dispatcher;
import app.util2.ScriptInterpreter;

import app.stream.Bundle2;
import app.stream.StreamMessage;

import com.text.cipher.StringCipher;

import unnamed.MethodCache;

import android.graphics.PointF;
import android.text.TextUtils;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;

public abstract class ReflectiveDecoder implements Closeable2 {
    /**
     * Static and shared by all instances. The readers advance these two counters modulo 128, and
     * decodeState and decodeNext serve decryptString only.
     */
    public static int lastState;
    public static int nextState = 1;
    public static int decodeState;
    public static int decodeNext = 1;

    public boolean closed = false;
    /**
     * Set once by the constructor, read by every reader, and passed to ArrayWiper in close.
     */
    public final ScriptInterpreter reader;
    public final Bundle2 metadata;
    public final StreamMessage tracker;

    public ReflectiveDecoder(
            CharSequence input, ScriptInterpreter r, Bundle2 bundle, StreamMessage callback) {
        // input is only null-checked and never stored. A null input throws before any field is
        // assigned.
        Objects.requireNonNull(input);
        reader = r;
        metadata = bundle;
        tracker = callback;

        // Calls through r before anything else, so a null interpreter fails here.
        r.getHandlerM();
        // Logs when the flag bits are clear and no frame is found for the context.
        if ((readFlags() & 16711680) == 0
                && (Frame) SortedEntryList.dispatch(new Object[]{r.getContext(), 1751388255}, 1789514690, -1789514650, 1751388255) == null) {
            // firstKey is the sign of the timeout: -1, 0 or 1.
            long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
            int firstKey = globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1;
            Object[] first = new Object[1];
            decryptString("", firstKey, first);
            String tag = ((String) first[0]).intern();
            // For example, any pid below 4194304 shifts to 0 and gives a secondKey of 1.
            int secondKey = 1 - (android.os.Process.myPid() >> 22);
            Object[] second = new Object[1];
            decryptString("", secondKey, second);
            Logger2.log(tag, ((String) second[0]).intern());
        }
    }

    // Decodes an encoded string; the result is written to out[0].
    public static void decryptString(String input, int key, Object[] out) {
        try {
            int tmp = decodeState + 89;
            decodeNext = tmp % 128;
            if (tmp % 2 == 0) {
                input.toCharArray();
                throw null;
            }
            // StringCipher.decode turns the input into a buffer whose first four chars form a key
            // block. The loop below rewrites the chars from index 4 onward in place.
            char[] chars = input.toCharArray();
            StringCipher cipher = new StringCipher();
            char[] decoded = StringCipher.decode(-7858987328788582081L, chars, key);
            cipher.position = 4;
            while (true) {
                // The body sets cipher.index but never cipher.position. The loop therefore ends
                // only if the second reflected call moves position to decoded.length or beyond.
                int position = cipher.position;
                if (position >= decoded.length) {
                    break;
                }
                decodeNext = (decodeState + 41) % 128;
                int index = cipher.index = position - 4;
                // Each char is XORed with one of the four key chars by its position mod 4. For
                // example, position 6 mixes with decoded[2], and its index is 2.
                long mixed = decoded[position] ^ decoded[position % 4];
                long offset = index;
                Throwable error;
                failure: {
                    HashMap cache;
                    char decrypted;
                    try {
                        Object[] args = new Object[3];
                        args[2] = -830185450455194846L;
                        args[1] = offset;
                        args[0] = mixed;
                        cache = MethodCache.methods;
                        // Reflected methods are cached under integer keys, so the class load and
                        // getMethod run only on the first lookup of each key.
                        Object method = cache.get(34834802);
                        if (method == null) {
                            char typeKey = (char) ((ViewConfiguration.getTouchSlop() >> 8) + 29175);
                            Class type = (Class) MethodCache.loadClass(TextUtils.indexOf("", "") + 14,
                                    -1 - TextUtils.lastIndexOf("", '0'), typeKey);
                            Class[] parameterTypes = new Class[3];
                            Class<Long> longType = long.class;
                            parameterTypes[0] = longType;
                            parameterTypes[1] = longType;
                            parameterTypes[2] = longType;
                            method = type.getMethod("", parameterTypes);
                            cache.put(34834802, method);
                        }
                        decrypted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failure;
                    }
                    decoded[position] = decrypted;
                    try {
                        Object[] args = new Object[2];
                        args[1] = cipher;
                        args[0] = cipher;
                        Object method = cache.get(2119014011);
                        if (method == null) {
                            float length = PointF.length(0.0F, 0.0F);
                            char typeKey = (char) (29175 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1));
                            long packedPosition = ExpandableListView.getPackedPositionForChild(0, 0);
                            method = ((Class) MethodCache.loadClass(13
                                    - (packedPosition < 0L ? -1 : packedPosition == 0L ? 0 : 1),
                                    ViewConfiguration.getPressedStateDuration() >> 16, typeKey))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(2119014011, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th) {
                        error = th;
                        break failure;
                    }
                    decodeState = (decodeNext + 81) % 128;
                    continue;
                }
                Throwable cause = error.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw error;
            }
            // Drops the four key chars. A 10-char buffer gives a 6-char string. A buffer shorter
            // than 4 chars makes the String constructor throw.
            out[0] = new String(decoded, 4, decoded.length - 4);
        } catch (Throwable th) {
            // Any throwable, checked or not, leaves the method unchanged and undeclared.
            throw rethrow(th);
        }
    }

    // The three key arguments together select which value is read.
    public static Serializable dispatch(Object[] params, int flags, int extra, int key) {
        // The expression below reduces algebraically to flags + extra, so key never changes the
        // branch. For example, readFlags passes -428611951 and 428611952, which gives selector 1.
        int notFlags = ~flags;
        int mixed = ~(flags | ~extra);
        int selector = (mixed | ~(extra | (~key | notFlags))) * 521
                + (mixed * -1042 + (~(notFlags | extra | key) * 521 + (extra * 522 + flags * -520)));
        Serializable result;
        if (selector != 1) {
            if (selector != 2) {
                // Used for any selector other than 1 or 2. params[0] must be a ReflectiveDecoder;
                // its reader's entries yield a Frame, whose bytes become the returned Long.
                Object[] frameHolder = new Object[1];
                Object[] args = new Object[2];
                ReflectiveDecoder decoder = (ReflectiveDecoder) params[0];
                nextState = (lastState + 61) % 128;
                ScriptInterpreter reader0 = decoder.reader;
                System.identityHashCode(reader0);
                System.identityHashCode(reader0);
                Integer selectorKey = 1429518607;
                args[0] = reader0.entries;
                args[1] = selectorKey;
                Frame frame = (Frame) SortedEntryList.dispatch(args, 1789514690, -1789514650, 1429518607);
                frameHolder[0] = frame;
                int counter = ScriptInterpreter.guardCounter;
                // 2(a|b) - (a^b) equals a + b, so this sets stateCounter to (guardCounter + 5) %
                // 128. For example, 10 gives 15.
                ScriptInterpreter.stateCounter = (((counter | 5) << 1) - (counter ^ 5)) % 128;
                long value = HexCodec.hexToLong(
                        (ByteSlice) Frame.execute(frameHolder, -2013593147, 2013593158, System.identityHashCode(frame)));
                int r = lastState + 27;
                nextState = r % 128;
                if (r % 2 == 0) {
                    throw null;
                }
                result = value;
            } else {
                // Selector 2: params[0] must be a ReflectiveDecoder, and the result is the byte
                // array fetched for its sub-handler's source.
                Object[] args = new Object[2];
                ReflectiveDecoder decoder = (ReflectiveDecoder) params[0];
                lastState = (nextState + 53) % 128;
                args[0] = decoder.reader.getSubHandler().getSource();
                args[1] = 1195240648;
                result = (byte[]) SortedEntryList.dispatch(args, 1291854291, -1291854275, 1195240648);
                nextState = (lastState + 49) % 128;
            }
        } else {
            // Selector 1: params[0] must be a ScriptInterpreter. The next node's value is shifted
            // and cut to an int, and the caller receives it as an Integer.
            ScriptInterpreter reader0 = (ScriptInterpreter) params[0];
            int r2 = nextState + 83;
            lastState = r2 % 128;
            long value;
            if (r2 % 2 != 0) {
                Object[] holder = new Object[1];
                value = HexCodec.hexToLong((ByteSlice) Frame.execute(holder, -2013593147, 2013593158,
                        System.identityHashCode(holder[0] = reader0.getNextNode()))) << 66;
            } else {
                Object[] holder = new Object[1];
                // Shifting right by 16 drops the low 16 bits. For example, 0x120000 becomes 0x12.
                value = HexCodec.hexToLong((ByteSlice) Frame.execute(holder, -2013593147, 2013593158,
                        System.identityHashCode(holder[0] = reader0.getNextNode()))) >> 16;
            }
            int t = (int) value;
            int r = lastState + 23;
            nextState = r % 128;
            if (r % 2 == 0) {
                throw null;
            }
            result = t;
        }
        return result;
    }

    /**
     * Returns the child node's value cut to its low 32 bits.
     */
    public final int readIntField() {
        int r = lastState + 53;
        nextState = r % 128;
        int parity = r % 2;
        ScriptInterpreter reader0 = reader;
        if (parity == 0) {
            Object[] holder = new Object[1];
            HexCodec.hexToLong((ByteSlice) Frame.execute(holder, -2013593147, 2013593158,
                    System.identityHashCode(holder[0] = reader0.getChildNode())));
            throw null;
        }
        Object[] holder = new Object[1];
        return (int) HexCodec.hexToLong((ByteSlice) Frame.execute(holder, -2013593147, 2013593158,
                System.identityHashCode(holder[0] = reader0.getChildNode())));
    }

    /**
     * True only when value equals the Long from the frame found in reader.entries. nextState
     * advances only on a match.
     */
    public final boolean matchesLong(long value) {
        lastState = (nextState + 7) % 128;
        ScriptInterpreter reader0 = reader;
        int r = ScriptInterpreter.stateCounter + 115;
        ScriptInterpreter.guardCounter = r % 128;
        int parity = r % 2;
        SortedEntryList entries = reader0.entries;
        if (parity == 0) {
            Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1203904044}, 1789514690, -1789514650, 1203904044);
            throw null;
        }
        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1203904044}, 1789514690, -1789514650, 1203904044);
        int counter = ScriptInterpreter.guardCounter;
        int low = counter & 0x6d;
        // (a&b) + ((a^b)|(a&b)) equals a + b, so this sets stateCounter to (guardCounter + 109) %
        // 128. For example, 20 gives 1.
        int combined = low + (counter ^ 0x6d | low);
        ScriptInterpreter.stateCounter = combined % 128;
        if (combined % 2 != 0) {
            throw null;
        }
        if (value == ((Long) Frame.execute(new Object[]{frame}, -509844132, 509844140, System.identityHashCode(frame))).longValue()) {
            nextState = (lastState + 29) % 128;
            return true;
        }
        return false;
    }

    /**
     * Returns the first node's value cut to an int.
     */
    public final int readCount() {
        int r = nextState + 93;
        lastState = r % 128;
        int parity = r % 2;
        ScriptInterpreter reader0 = reader;
        int i;
        if (parity != 0) {
            Object[] holder = new Object[1];
            i = (int) HexCodec.hexToLong((ByteSlice) Frame.execute(holder, -2013593147, 2013593158,
                    System.identityHashCode(holder[0] = reader0.getFirstNode())));
            int trap = 12 / 0;
        } else {
            Object[] holder = new Object[1];
            i = (int) HexCodec.hexToLong((ByteSlice) Frame.execute(holder, -2013593147, 2013593158,
                    System.identityHashCode(holder[0] = reader0.getFirstNode())));
        }
        lastState = (nextState + 65) % 128;
        return i;
    }

    @Override
    public final void close() {
        int r = nextState + 83;
        lastState = r % 128;
        int parity = r % 2;
        StreamMessage tracker0 = tracker;
        Bundle2 metadata0 = metadata;
        ScriptInterpreter reader0 = reader;
        if (parity != 0) {
            ArrayWiper.wipe(new Object[]{reader0}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{metadata0}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            ArrayWiper.wipe(new Object[]{tracker0}, 1458695237, -1458695232, (int) System.currentTimeMillis());
            throw null;
        }
        // Each held object is wrapped in its own one-element array. All three are passed on every
        // call; the fields themselves are not reassigned.
        ArrayWiper.wipe(new Object[]{reader0}, 1458695237, -1458695232, (int) System.currentTimeMillis());
        ArrayWiper.wipe(new Object[]{metadata0}, 1458695237, -1458695232, (int) System.currentTimeMillis());
        ArrayWiper.wipe(new Object[]{tracker0}, 1458695237, -1458695232, (int) System.currentTimeMillis());
    }

    /**
     * Goes through dispatch with selector 1, so the result is the next node's value shifted right
     * 16 bits. The constructor tests bits 16 to 23 of it (mask 0xFF0000).
     */
    public final int readFlags() {
        int r = lastState + 39;
        nextState = r % 128;
        int parity = r % 2;
        ScriptInterpreter reader0 = reader;
        if (parity == 0) {
            dispatch(new Object[]{reader0}, -428611951, 428611952, (int) System.currentTimeMillis());
            throw null;
        }
        int i = ((Integer) dispatch(new Object[]{reader0}, -428611951, 428611952, (int) System.currentTimeMillis()))
                .intValue();
        int r2 = nextState + 73;
        lastState = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return i;
    }

    /**
     * 1 reads straight from the sub-handler, 2 fetches bytes for its delegate, and any other value
     * returns null.
     */
    public final byte[] readBytes(int param) {
        int r = lastState + 71;
        nextState = r % 128;
        int parity = r % 2;
        ScriptInterpreter reader0 = reader;
        Dispatcher subhandler;
        if (parity == 0) {
            subhandler = reader0.getSubHandler();
            int trap = 21 / 0;
            if (param == 1) {
                return subhandler.readBytes();
            }
            if (param != 2) {
                return null;
            }
        } else {
            subhandler = reader0.getSubHandler();
            if (param == 1) {
                return subhandler.readBytes();
            }
            if (param != 2) {
                return null;
            }
        }
        int sequence = Dispatcher.sequence;
        int high = sequence | 0x4f;
        int doubled = high << 1;
        int negated = -(~(sequence & 0x4f) & high);
        // This reduces to (sequence + 79) % 128. For example, sequence 60 gives 11.
        Dispatcher.counter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        Object[] objArr = new Object[2];
        Integer selectorKey = -620188187;
        objArr[0] = subhandler.delegate;
        objArr[1] = selectorKey;
        byte[] bArr = (byte[]) SortedEntryList.dispatch(objArr, 1291854291, -1291854275, -620188187);
        int sequence2 = Dispatcher.sequence;
        int low = sequence2 & 0x31;
        int combined = -(-(sequence2 | 0x31));
        // low + (sequence | 49) equals sequence + 49, so counter becomes (sequence + 49) % 128.
        Dispatcher.counter = ((low & combined) + (combined | low)) % 128;
        int r2 = nextState + 75;
        lastState = r2 % 128;
        if (r2 % 2 != 0) {
            throw null;
        }
        return bArr;
    }

    public final byte[] readPayload() {
        nextState = (lastState + 7) % 128;
        // Uses the same context key as the constructor's frame check, but through the dispatch
        // that returns a byte array.
        byte[] res = (byte[]) SortedEntryList.dispatch(new Object[]{reader.getContext(), 1751388255}, 1291854291, -1291854275, 1751388255);
        int r = lastState + 103;
        nextState = r % 128;
        if (r % 2 == 0) {
            int trap = 69 / 0;
        }
        return res;
    }

    public final boolean isMetadataEmpty() {
        int r = lastState + 21;
        nextState = r % 128;
        int parity = r % 2;
        Bundle2 metadata0 = metadata;
        if (parity == 0) {
            metadata0.getItems().isEmpty();
            throw null;
        }
        // True when the metadata bundle holds no items.
        return metadata0.getItems().isEmpty();
    }

    // Throws a checked throwable without declaring it.
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        // Generics are erased, so the cast never fails at run time and the original throwable
        // propagates. The return type lets callers write throw rethrow(th).
        throw (T) thrown;
    }
}
