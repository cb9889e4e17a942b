package app.codec3;

import app.crypto.ByteBuffer2;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Collections;

/**
 * The SDK's JSON value codec: reads the values of text frames, makes frames of values and writes
 * frames as text; the case is k1 + k2, salt has no effect on the choice. Its callers also name it
 * PayloadCodec, PayloadBuilder, ValueDecoder and ClockSource (the same key pairs reach the same
 * cases). A frame's tag is the first byte of its JSON text: 123 object (SortedEntryList), 91 array
 * (ItemList), 34 string (the text between the quotes, escapes kept), 48 number, 116 true and
 * false, 110 null.
 *
 * <p>Cases 17, 22 and 25 are not written: their callers do not show what they do (README,
 * What the build compiles); they throw UnsupportedOperationException.
 */
public final class FrameCodec {
    /** The hidden-text table, like TextCodec's: not part of the project, so empty. */
    public static final byte[] TABLE = new byte[0];

    private FrameCodec() {}

    private static String text(ByteSlice slice) {
        return new String(slice.data, slice.offset, slice.length, StandardCharsets.UTF_8);
    }

    public static Object dispatch(Object[] args, int k1, int k2, int salt) {
        switch (k1 + k2) {
            case 0: {
                // A date-time read from the slice. Its callers keep no format, so ISO 8601, the
                // plainest text form: with an offset, without one (taken as UTC), or a date alone.
                String value = text((ByteSlice) args[0]);
                long millis;
                int offsetMillis;
                try {
                    OffsetDateTime time = OffsetDateTime.parse(value);
                    millis = time.toInstant().toEpochMilli();
                    offsetMillis = time.getOffset().getTotalSeconds() * 1000;
                } catch (DateTimeParseException e) {
                    offsetMillis = 0;
                    if (value.indexOf('T') >= 0) {
                        millis = LocalDateTime.parse(value).toInstant(ZoneOffset.UTC).toEpochMilli();
                    } else {
                        millis = LocalDate.parse(value).toEpochDay() * 86400000L;
                    }
                }
                return new ByteWindow(millis, offsetMillis);
            }
            case 2: {
                // The number the slice spells, or the fallback when it spells none.
                try {
                    return Long.parseLong(text((ByteSlice) args[0]));
                } catch (NumberFormatException e) {
                    return ((Number) args[1]).longValue();
                }
            }
            case 4:
                // Bytes as a string frame of their Base64 text, which Frame's case 2 reads back.
                return new Frame(34, new ByteSlice(Base64.getEncoder().encode((byte[]) args[0])));
            case 9:
                // The number the slice spells.
                return Long.parseLong(text((ByteSlice) args[0]));
            case 11: {
                // true or false as the frame spells it, null for anything else.
                String value = text(((Frame) args[0]).payload);
                if ("true".equals(value)) {
                    return Boolean.TRUE;
                }
                return "false".equals(value) ? Boolean.FALSE : null;
            }
            case 12: {
                // The frame written as text into the buffer, through TextEmitter (Frame's case 13
                // hands the frame to the listener by its tag).
                Frame frame = (Frame) args[0];
                TextEmitter emitter = new TextEmitter();
                emitter.output = (ByteBuffer2) args[1];
                Frame.execute(new Object[]{frame, emitter}, 13, 0, System.identityHashCode(frame));
                return null;
            }
            case 14:
                // A JSON object read from bytes.
                return (SortedEntryList) new Reader((byte[]) args[0]).document();
            case 20:
                // The text of a boolean.
                return new ByteSlice(((Boolean) args[0] ? "true" : "false").getBytes(StandardCharsets.UTF_8));
            case 23:
                // The decimal text of a number.
                return new ByteSlice(Long.toString(((Number) args[0]).longValue()).getBytes(StandardCharsets.UTF_8));
            case 26: {
                // A list over a copy of the source's entries, so that changes to it leave the
                // source as it is.
                SortedEntryList source = (SortedEntryList) args[0];
                return new SortedEntryList(source.payload, new ArrayList(source.entries));
            }
            case 8: {
                // A JSON value read from where the scanner stands.
                JsonScanner scanner = (JsonScanner) args[0];
                ByteSlice source = scanner.source;
                Reader reader = new Reader(source.data, source.offset + scanner.position, source.offset + source.length);
                Frame value = reader.value();
                scanner.position = reader.position - source.offset;
                return value;
            }
            case 13: {
                // Release: the bytes of the frame's text are zeroed.
                ByteSlice payload = ((Frame) args[0]).payload;
                java.util.Arrays.fill(payload.data, payload.offset, payload.offset + payload.length, (byte) 0);
                return null;
            }
            case 16: {
                // A copy of the frame over bytes of its own, read back from its text, so that it
                // outlives the release (case 13) of the bytes it was read from.
                ByteBuffer2 buffer = new ByteBuffer2(0, 0);
                dispatch(new Object[]{args[0], buffer}, 12, 0, salt);
                return new Reader(java.util.Arrays.copyOf(buffer.data, buffer.limit)).document();
            }
            case 17:
            case 22:
            case 25:
                throw new UnsupportedOperationException();
            default:
                throw new IllegalArgumentException();
        }
    }

    /** Reads one JSON value from bytes into frames. */
    private static final class Reader {
        private final byte[] data;
        private final int end;
        int position;

        Reader(byte[] data) {
            this(data, 0, data.length);
        }

        Reader(byte[] data, int position, int end) {
            this.data = data;
            this.position = position;
            this.end = end;
        }

        Frame document() {
            Frame value = value();
            if (skipSpace() != -1) {
                throw new IllegalArgumentException("text after the value at " + position);
            }
            return value;
        }

        private int skipSpace() {
            while (position < end && (data[position] & 0xff) <= 32) {
                position++;
            }
            return position < end ? data[position] & 0xff : -1;
        }

        private void expect(int c) {
            if (skipSpace() != c) {
                throw new IllegalArgumentException("expected " + (char) c + " at " + position);
            }
            position++;
        }

        private ByteSlice slice(int start) {
            return new ByteSlice(data, start, position - start);
        }

        Frame value() {
            int c = skipSpace();
            int start = position;
            switch (c) {
                case '{': {
                    position++;
                    ArrayList entries = new ArrayList();
                    if (skipSpace() == '}') {
                        position++;
                    } else {
                        while (true) {
                            skipSpace();
                            ByteSlice key = string();
                            expect(':');
                            entries.add(new CacheKey(key, value()));
                            if (skipSpace() == ',') {
                                position++;
                                continue;
                            }
                            expect('}');
                            break;
                        }
                    }
                    Collections.sort(entries, SortedEntryList.ENTRY_COMPARATOR);
                    return new SortedEntryList(slice(start), entries);
                }
                case '[': {
                    position++;
                    ArrayList items = new ArrayList();
                    if (skipSpace() == ']') {
                        position++;
                    } else {
                        while (true) {
                            items.add(value());
                            if (skipSpace() == ',') {
                                position++;
                                continue;
                            }
                            expect(']');
                            break;
                        }
                    }
                    return new ItemList(slice(start), items);
                }
                case '"':
                    return new Frame(34, string());
                case 't':
                    return literal("true", 116);
                case 'f':
                    return literal("false", 116);
                case 'n':
                    return literal("null", 110);
                default: {
                    if (c != '-' && (c < '0' || c > '9')) {
                        throw new IllegalArgumentException("unexpected byte at " + position);
                    }
                    position++;
                    while (position < end && "0123456789+-.eE".indexOf(data[position]) >= 0) {
                        position++;
                    }
                    return new Frame(48, slice(start));
                }
            }
        }

        private Frame literal(String text, int tag) {
            int start = position;
            byte[] bytes = text.getBytes(StandardCharsets.UTF_8);
            for (byte b : bytes) {
                if (position >= end || data[position] != b) {
                    throw new IllegalArgumentException("unexpected byte at " + position);
                }
                position++;
            }
            return new Frame(tag, slice(start));
        }

        /** The text between the quotes, escapes kept; position ends past the closing quote. */
        private ByteSlice string() {
            expect('"');
            int start = position;
            while (position < end && data[position] != '"') {
                position += data[position] == '\\' ? 2 : 1;
            }
            if (position >= end) {
                throw new IllegalArgumentException("unterminated string");
            }
            ByteSlice result = new ByteSlice(data, start, position - start);
            position++;
            return result;
        }
    }
}
