/*
 * Holds a tagged byte payload and sends its conversions through one static dispatcher, execute,
 * which picks an operation from a selector computed from three int arguments. Most operations read
 * the payload slice (data, offset, length) and pass it to a codec such as Base64Codec, HexCodec,
 * TextCodec, Utf8Codec or FrameCodec. Others cast the frame to a subtype chosen by its tag, or
 * forward it to a Listener method chosen by tag. Two static counters, writeIndex and readIndex,
 * are shared by every instance and updated on each call of equals, hashCode, toString and execute.
 * Several branches test the parity of these counters, so whether a call returns normally depends
 * on the order of earlier calls across all frames.
 */
package app.codec3;

import app.crypto.Base64Codec;
import app.crypto.ByteBuffer2;
import app.crypto.HexCodec;
import app.util.Utf8Codec;
import androidx.navigation.b_2;

import java.nio.charset.StandardCharsets;
import java.util.Objects;

public class Frame {
    // step counters, advanced on every call
    public static int writeIndex = 1;
    /**
     * Defaults to 0, while writeIndex starts at 1. Most updates to either counter take a sum
     * modulo 128, so those stay within 0..127 for non-negative sums.
     */
    public static int readIndex;
    /**
     * The tag decides which subtype cast execute performs (91 or 123) and which Listener method
     * receives the frame (91, 123, 34, 48 or any other value).
     */
    public final int tag;
    /**
     * The payload is never null on a constructed frame, because the constructor rejects null and
     * the field is final.
     */
    public final ByteSlice payload;

    public Frame(int tagIn, ByteSlice payloadIn) {
        // The null check runs before either field is assigned, so a rejected call leaves no partly
        // built object.
        if (payloadIn == null) {
            throw new NullPointerException();
        }
        tag = tagIn;
        payload = payloadIn;
    }

    @Override
    public boolean equals(Object paramObject)
    {
        writeIndex = (readIndex + 69) % 128;
        if (this == paramObject)
        {
            readIndex = (writeIndex + 109) % 128;
            return true;
        }
        if (paramObject != null)
        {
            readIndex = (writeIndex + 57) % 128;
            if (getClass() == paramObject.getClass())
            {
                Frame other = (Frame) paramObject;
                // Tags are compared first, so frames with different tags return false without
                // comparing payloads.
                if (tag != other.tag)
                {
                    int sum = writeIndex + 7;
                    readIndex = sum % 128;
                    writeIndex = (readIndex + 17) % 128;
                    return false;
                }
                // Payload equality is delegated to ByteSlice.equals through Objects.equals, which
                // also treats two nulls as equal.
                boolean equals = Objects.equals(payload, other.payload);
                int sum = writeIndex + 21;
                readIndex = sum % 128;
                // The result is returned only when this sum is even; an odd sum reaches throw
                // null, which raises NullPointerException.
                if (sum % 2 != 0) {
                    throw null;
                }
                return equals;
            }
        }
        int sum = writeIndex + 101;
        readIndex = sum % 128;
        // This path covers null and objects of a different runtime class, including subclasses,
        // because getClass is compared exactly rather than tested with instanceof.
        if (sum % 2 != 0) {
            throw null;
        }
        return false;
    }

    @Override
    public int hashCode() {
        int start = writeIndex;
        int sum = start + 13;
        readIndex = sum % 128;
        int multiplied;
        int payloadHash;
        // Both branches compute tag times 31 plus the payload hash in the same way; only the
        // counter updates follow from the parity test.
        if (sum % 2 != 0)
        {
            multiplied = tag * 31;
            ByteSlice localSlice = payload;
            if (localSlice == null)
            {
                readIndex = (start + 87) % 128;
                payloadHash = 0;
            }
            else
            {
                payloadHash = localSlice.hashCode();
                writeIndex = (readIndex + 39) % 128;
            }
        }
        else
        {
            multiplied = tag * 31;
            ByteSlice localSlice = payload;
            if (localSlice == null)
            {
                readIndex = (start + 87) % 128;
                payloadHash = 0;
            }
            else
            {
                payloadHash = localSlice.hashCode();
                writeIndex = (readIndex + 39) % 128;
            }
        }
        // For example, tag 2 with a payload hash of 10 gives 2 * 31 + 10 = 72, which matches
        // equals because both use only the tag and the payload.
        int result = multiplied + payloadHash;
        int next = writeIndex + 55;
        readIndex = next % 128;
        // The result is returned only when next is even; an odd value reaches the integer division
        // by zero, which throws ArithmeticException.
        if (next % 2 != 0) {
            int trap = 46 / 0;
        }
        return result;
    }

    @Override
    public final String toString(){
        readIndex = (writeIndex + 61) % 128;
        // Hands this frame to execute, with its identity hash as the third selector input, and
        // expects a byte array back.
        byte[] bs = (byte[]) execute(new Object[]{this}, -1852318684, 1852318698, System.identityHashCode(this));
        // A null result from execute produces the literal text "null" instead of an exception.
        if (bs == null){
            int sum = writeIndex + 75;
            readIndex = sum % 128;
            if (sum % 2 != 0){
                int trap = 98 / 0;
            }
            int next = readIndex + 121;
            writeIndex = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
            return "null";
        }
        // The bytes are decoded as US-ASCII, so any byte outside 0..127 becomes the replacement
        // character.
        String l = new String(bs, StandardCharsets.US_ASCII);
        writeIndex = (readIndex + 23) % 128;
        return l;
    }

    // runs one of the operations below, chosen by a value derived from the three int arguments
    public static Object execute(Object[] args, int _stanza_id, int _phrase_id, int _salt) {
        // Stays null for operations that produce nothing, such as case 13, case 1 with a tag other
        // than 123, and case 3 with a tag other than 91.
        Object obj = null;
        int keyOnly = ~(~_stanza_id | _phrase_id);
        int notPhrase = ~_phrase_id;
        int notSalt = ~_salt;
        // The selector mixes the three ints with bitwise operations and fixed multipliers. Its
        // value picks the case, and any value outside 1..14 falls to the default UTF-8 decode.
        switch ((~(_phrase_id | notSalt) | (~(_salt | notPhrase) | keyOnly)) * 988
                + ((~(_stanza_id | notSalt) | ~(notPhrase | _stanza_id)) * -1976
                + ((_salt | keyOnly) * 988 + (_phrase_id * 989 + _stanza_id * -1975)))) {
            case 1: {
                Frame frame = (Frame) args[0];
                writeIndex = (readIndex + 81) % 128;
                // Only tag 123 casts the frame to SortedEntryList; the cast throws
                // ClassCastException if the runtime class does not match.
                if (frame.tag == 123) {
                    readIndex = b_2.o(writeIndex & 0x78, writeIndex | 0x78, 1, 128);
                    obj = (SortedEntryList) frame;
                    writeIndex = (readIndex + 107) % 128;
                    break;
                }
                int sum = writeIndex + 85;
                readIndex = sum % 128;
                if (sum % 2 != 0) {
                    int trap = 69 / 0;
                }
                break;
            }
            case 2: {
                Frame frame = (Frame) args[0];
                writeIndex = (readIndex + 89) % 128;
                ByteSlice slice = frame.payload;
                // The payload's array, offset and length go to Base64Codec.process, with the
                // offset reused as the fourth argument, and the result is taken as a byte array.
                obj = (byte[]) Base64Codec.process(new Object[]{slice.data, slice.offset, slice.length}, 1306299010, -1306299008, slice.offset);
                int sum = readIndex + 79;
                writeIndex = sum % 128;
                if (sum % 2 == 0) {
                    int trap = 71 / 0;
                }
                break;
            }
            case 3: {
                Frame frame = (Frame) args[0];
                writeIndex = (readIndex + 111) % 128;
                // Only tag 91 casts the frame to ItemList; other tags return null.
                if (frame.tag == 91) {
                    writeIndex = (readIndex + 111) % 128;
                    obj = (ItemList) frame;
                    writeIndex = (readIndex + 65) % 128;
                } else {
                    writeIndex = (readIndex + 125) % 128;
                }
                break;
            }
            case 4: {
                Frame frame = (Frame) args[0];
                int sum = readIndex + 5;
                writeIndex = sum % 128;
                boolean result;
                if (sum % 2 == 0) {
                    // Re-enters execute with a different selector on the same frame and returns
                    // its result as a Boolean.
                    result = (Boolean) execute(new Object[]{frame}, 1308423924, -1308423912, System.identityHashCode(frame));
                    int trap = 55 / 0;
                } else {
                    result = (Boolean) execute(new Object[]{frame}, 1308423924, -1308423912, System.identityHashCode(frame));
                }
                obj = result;
                break;
            }
            case 5: {
                Frame frame = (Frame) args[0];
                int sum = readIndex + 21;
                writeIndex = sum % 128;
                Object[] builderArgs = {frame.payload};
                long now = System.currentTimeMillis();
                if (sum % 2 == 0) {
                    // Builds a ByteWindow over the payload through FrameCodec, with the current
                    // time truncated to int as the fourth argument.
                    ByteWindow view = (ByteWindow) FrameCodec.dispatch(builderArgs, 890073487, -890073487, (int) now);
                    throw null;
                }
                obj = (ByteWindow) FrameCodec.dispatch(builderArgs, 890073487, -890073487, (int) now);
                writeIndex = (readIndex + 71) % 128;
                break;
            }
            case 6: {
                Frame frame = (Frame) args[0];
                // The buffer starts empty and grows as FrameCodec writes the whole frame into it.
                ByteBuffer2 buf = new ByteBuffer2.SafeByteBuffer(0, 0);
                try {
                    FrameCodec.dispatch(new Object[]{frame, buf}, -385634286, 385634298, (int) System.currentTimeMillis());
                    // Only the bytes written so far, from index 0 up to position, are decoded by
                    // Utf8Codec into a char array.
                    obj = (char[]) Utf8Codec.dispatch(new Object[]{buf.data, 0, buf.position}, 1565376643, -1565376638, 0);
                } catch (Throwable e) {
                    // release the buffer; a failure there is kept as suppressed
                    try {
                        ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buf}, 1926565083, -1926565082, System.identityHashCode(buf));
                        writeIndex = (readIndex + 99) % 128;
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                // On success the buffer is released here, after its contents have been decoded, so
                // both paths release it exactly once.
                ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buf}, 1926565083, -1926565082, System.identityHashCode(buf));
                writeIndex = b_2.m(readIndex ^ 0x29, ~((readIndex & 0x29) << 1), 1, 128);
                break;
            }
            case 7: {
                Frame frame = (Frame) args[0];
                int sum = writeIndex + 47;
                readIndex = sum % 128;
                ByteSlice slice = frame.payload;
                if (sum % 2 != 0) {
                    HexCodec.hexToBytes(slice);
                    throw null;
                }
                // Converts the payload slice from hex text to bytes through HexCodec.
                obj = HexCodec.hexToBytes(slice);
                break;
            }
            case 8: {
                Frame frame = (Frame) args[0];
                int sum = writeIndex + 47;
                readIndex = sum % 128;
                Object[] codecArgs = {frame.payload};
                int now = (int) System.currentTimeMillis();
                long value;
                if (sum % 2 != 0) {
                    // FrameCodec reads a Long from the payload; it is unboxed, so a null result
                    // would throw NullPointerException.
                    value = ((Long) FrameCodec.dispatch(codecArgs, -1957293804, 1957293813, now)).longValue();
                    int trap = 6 / 0;
                } else {
                    value = ((Long) FrameCodec.dispatch(codecArgs, -1957293804, 1957293813, now)).longValue();
                }
                readIndex = (writeIndex + 45) % 128;
                obj = value;
                break;
            }
            case 9: {
                Frame frame = (Frame) args[0];
                int sum = readIndex + 109;
                writeIndex = sum % 128;
                Object[] codecArgs = {frame.payload};
                int now = (int) System.currentTimeMillis();
                if (sum % 2 == 0) {
                    ((Long) FrameCodec.dispatch(codecArgs, -1957293804, 1957293813, now)).longValue();
                    throw null;
                }
                // The same Long read as case 8, narrowed to int, which keeps only the low 32 bits:
                // for example, 4294967297 becomes 1.
                int value = (int) ((Long) FrameCodec.dispatch(codecArgs, -1957293804, 1957293813, now)).longValue();
                readIndex = b_2.m((writeIndex | 0xd) << 1, (writeIndex ^ 0xd) - 1, 1, 128);
                obj = value;
                break;
            }
            case 10: {
                Frame frame = (Frame) args[0];
                readIndex = (writeIndex + 57) % 128;
                Object[] codecArgs = {frame.payload};
                byte[] table = TextCodec.TABLE;
                // TextCodec derives an int from the payload; the TABLE read before it is not used
                // afterwards.
                int i = ((Integer) TextCodec.dispatch(codecArgs, -544240479, 544240481, (int) System.currentTimeMillis())).intValue();
                int sum = readIndex + 43;
                writeIndex = sum % 128;
                if (sum % 2 == 0) {
                    throw null;
                }
                obj = Integer.valueOf(i);
                break;
            }
            case 11: {
                Frame frame1 = (Frame) args[0];
                writeIndex = (readIndex + 55) % 128;
                // Returns the payload slice itself rather than a copy, so callers share it with
                // the frame.
                obj = frame1.payload;
                writeIndex = (readIndex + 103) % 128;
                break;
            }
            case 12: {
                Frame frame = (Frame) args[0];
                int sum = readIndex + 27;
                writeIndex = sum % 128;
                if (sum % 2 == 0) {
                    Boolean bool = (Boolean) FrameCodec.dispatch(new Object[]{frame}, -1453631344, 1453631355, (int) System.currentTimeMillis());
                    throw null;
                }
                Boolean bool = (Boolean) FrameCodec.dispatch(new Object[]{frame}, -1453631344, 1453631355, (int) System.currentTimeMillis());
                // A null answer from FrameCodec is turned into false, so this case returns a
                // non-null Boolean whenever it returns normally.
                if (bool == null) {
                    int next = readIndex + 55;
                    writeIndex = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    bool = Boolean.valueOf(false);
                } else {
                    int next = readIndex + 111;
                    writeIndex = next % 128;
                    if (next % 2 == 0) {
                        int trap = 60 / 0;
                    }
                }
                obj = bool;
                break;
            }
            case 13: {
                Listener listener = (Listener) args[1];
                Frame frame = (Frame) args[0];
                int sum = readIndex + 81;
                writeIndex = sum % 128;
                if (sum % 2 == 0) {
                    int tag = frame.tag;
                    throw null;
                }
                // Routes by tag: 91 goes to onHandle as an ItemList, 123 to onSource as a
                // SortedEntryList, 34 to onResult, 48 to onValue and any other tag to onNext. The
                // case returns null.
                switch (frame.tag) {
                    case 91:
                        listener.onHandle((ItemList) frame);
                        writeIndex = (readIndex + 13) % 128;
                        break;
                    case 123: {
                        listener.onSource((SortedEntryList) frame);
                        int next = readIndex + 77;
                        writeIndex = next % 128;
                        if (next % 2 == 0) {
                            throw null;
                        }
                        break;
                    }
                    case 34:
                        listener.onResult(frame);
                        writeIndex = b_2.o(readIndex ^ 0x16, (readIndex & 0x16) << 1, 1, 128);
                        break;
                    case 48:
                        listener.onValue(frame);
                        readIndex = (writeIndex + 5) % 128;
                        break;
                    default:
                        listener.onNext(frame);
                        readIndex = (writeIndex + 97) % 128;
                        break;
                }
                break;
            }
            case 14: {
                Frame frame = (Frame) args[0];
                // Same write-then-release structure as case 6, but the buffer's bytes are returned
                // as a byte array instead of decoded text.
                ByteBuffer2.SafeByteBuffer buf = new ByteBuffer2.SafeByteBuffer(0, 0);
                try {
                    FrameCodec.dispatch(new Object[]{frame, buf}, -385634286, 385634298, (int) System.currentTimeMillis());
                    obj = (byte[]) ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buf}, -198894882, 198894884, System.identityHashCode(buf));
                } catch (Throwable e) {
                    // release the buffer; a failure there is kept as suppressed
                    try {
                        ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buf}, 1926565083, -1926565082, System.identityHashCode(buf));
                        writeIndex = (readIndex + 105) % 128;
                    } catch (Throwable closeError) {
                        e.addSuppressed(closeError);
                    }
                    throw e;
                }
                // The release comes after the byte array has been read out, so the returned array
                // is obtained before the buffer is let go.
                ByteBuffer2.SafeByteBuffer.dispatch(new Object[]{buf}, 1926565083, -1926565082, System.identityHashCode(buf));
                int sum = writeIndex + 63;
                readIndex = sum % 128;
                if (sum % 2 != 0) {
                    int trap = 93 / 0;
                }
                break;
            }
            default: {
                ByteSlice slice = ((Frame) args[0]).payload;
                // Decodes exactly length bytes starting at offset as UTF-8, so bytes outside the
                // slice are never read.
                obj = new String(slice.data, slice.offset, slice.length, StandardCharsets.UTF_8);
                int sum = writeIndex + 17;
                readIndex = sum % 128;
                if (sum % 2 != 0) {
                    int trap = 17 / 0;
                }
                break;
            }
        }
        return obj;
    }

}
