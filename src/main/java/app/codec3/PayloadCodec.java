package app.codec3;

import app.crypto.ByteBuffer2;

import java.nio.charset.StandardCharsets;
import java.time.LocalDate;
import java.time.LocalDateTime;
import java.time.OffsetDateTime;
import java.time.ZoneOffset;
import java.time.format.DateTimeParseException;

/**
 * Reads the values of text frames and writes frames as text; the case is k1 + k2, salt has no
 * effect on the choice.
 */
public final class PayloadCodec {
    private PayloadCodec() {}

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
            default:
                throw new IllegalArgumentException();
        }
    }
}
