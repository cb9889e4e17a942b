package app.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.strings.decode.DecodeCursor;

import app.codec3.ByteSlice;

import unnamed.MethodCache;

import java.io.Serializable;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.HashMap;

public final class HexCodec {
    public static int cursorA;
    public static int cursorB = 1;

    public static String toHexString(byte[] input) {
        cursorB = (cursorA + 43) % 128;
        if (input == null) {
            cursorB = (cursorA + 109) % 128;
            return null;
        }
        String s = bytesToHex(input.length, input);
        int next = cursorA + 47;
        cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        return s;
    }

    public static long seedLong;
    public static final byte[] HEX_DIGITS = {48, 49, 50, 51, 52, 53, 54, 55, 56, 57, 97, 98, 99, 100, 101, 102};
    public static final byte[] EMPTY_BYTES = new byte[0];
    public static int cursorC = 1;
    public static int cursorD;

    public static byte[] toHexBytes(byte[] input) {
        int next = cursorB + 87;
        cursorA = next % 128;
        if (next % 2 != 0) {
            encodeWithAlphabet(input, HEX_DIGITS);
            throw null;
        }
        byte[] b = encodeWithAlphabet(input, HEX_DIGITS);
        int after = cursorA + 121;
        cursorB = after % 128;
        if (after % 2 == 0) {
            int trap = 71 / 0;
        }
        return b;
    }

    public static byte[] encodeWithAlphabet(byte[] bufField, byte[] hexTable) {
        int next = cursorB + 31;
        int counter = next % 128;
        cursorA = counter;
        if (next % 2 != 0) {
            int trap = 81 / 0;
            if (bufField == null) {
                counter += 37;
                cursorB = counter % 128;
                return null;
            }
        } else if (bufField == null) {
            counter += 37;
            cursorB = counter % 128;
            return null;
        }
        return (byte[]) dispatch(new Object[]{bufField, 0, Integer.valueOf(bufField.length), hexTable}, 1250504120, -1250504120, 0);
    }

    public static int hexValue(char c) {
        if (c >= '0') {
            cursorB = (cursorA + 77) % 128;
            if (c <= '9') {
                return c - '0';
            }
        }
        if (c >= 'a') {
            cursorB = (cursorA + 113) % 128;
            if (c <= 'f') {
                return c - 'W';
            }
        }
        if (c >= 'A') {
            int counter = cursorA;
            int next = counter + 85;
            cursorB = next % 128;
            if (next % 2 == 0 ? c <= '\u0002' : c <= 'F') {
                int value = c - '7';
                counter += 121;
                cursorB = counter % 128;
                return value;
            }
        }
        return -1;
    }

    public static long hexToLong(ByteSlice hexSlice) {
        if (hexSlice == null) {
            int next = cursorB + 103;
            cursorA = next % 128;
            if (next % 2 != 0) {
                int trap = 30 / 0;
            }
            return 0L;
        }
        long result = 0;
        cursorB = (cursorA + 83) % 128;
        for (int i2 = 0; i2 < hexSlice.length(); i2++) {
            int nibble = hexValue(hexSlice.charAt(i2));
            if (nibble >= 0) {
                result = (result << 4) | ((byte) nibble);
            }
        }
        return result;
    }

    public static byte[] longToHex(int byteCount, long value) {
        cursorB = (cursorA + 15) % 128;
        byte[] result = new byte[byteCount << 1];
        int pos = 0;
        int shiftBits = byteCount;
        if (byteCount > 8) {
            cursorA = (cursorB + 33) % 128;
            int run = shiftBits - 8;
            Arrays.fill(result, 0, run << 1, (byte) 48);
            shiftBits = 8;
            pos = run << 1;
        }
        int shift = (shiftBits - 1) << 3;
        for (int i = 0; i < shiftBits; i++) {
            int b = (int) (value >> shift);
            int second = pos + 1;
            result[pos] = HEX_DIGITS[(b >> 4) & 15];
            pos += 2;
            result[second] = HEX_DIGITS[b & 15];
            shift -= 8;
        }
        return result;
    }

    public static String bytesToHex(int length, byte[] bytes) {
        StringBuilder sb = new StringBuilder(length << 1);
        cursorB = (cursorA + 11) % 128;
        for (int i = 0; i < length; i++) {
            cursorB = (cursorA + 31) % 128;
            byte currentByte = bytes[i];
            cursorB = (cursorA + 87) % 128;
            sb.append((char) HEX_DIGITS[(currentByte >> 4) & 15]);
            sb.append((char) HEX_DIGITS[currentByte & 15]);
        }
        String result = sb.toString();
        cursorA = (cursorB + 65) % 128;
        return result;
    }

    public static String formatHex(int value, int byteCount, byte[] hexTable) {
        StringBuilder sb = new StringBuilder(byteCount << 1);
        int next = cursorA + 47;
        cursorB = next % 128;
        if (next % 2 == 0 ? byteCount > 5 : byteCount > 4) {
            int slice = byteCount - 4;
            for (int j = 0; j < slice; j++) {
                int id = 8461 - (ViewConfiguration.getTapTimeout() >> 16);
                Object[] out = new Object[1];
                resolveString(id, out);
                sb.append(((String) out[0]).intern());
            }
            cursorA = (cursorB + 95) % 128;
            byteCount = 4;
        }
        int shift = (byteCount - 1) << 3;
        for (int i = 0; i < byteCount; i++) {
            int x = value >> shift;
            sb.append((char) hexTable[(x >> 4) & 15]);
            sb.append((char) hexTable[x & 15]);
            shift -= 8;
        }
        String result = sb.toString();
        int after = cursorB + 65;
        cursorA = after % 128;
        if (after % 2 != 0) {
            int trap = 56 / 0;
        }
        return result;
    }

    // The three int arguments select which operation runs on the argument array.
    public static Serializable dispatch(Object[] positionElement, int positionLength, int offsetInput, int lengthInput) {
        int notLength = ~lengthInput;
        int selector = (~(~positionLength | offsetInput) | ~(offsetInput | notLength)) * 560
                + (~(lengthInput | (~offsetInput | positionLength)) * -560
                + (~(notLength | positionLength) * -560 + (offsetInput * 561 + positionLength * -559)));
        byte[] destination = HEX_DIGITS;
        switch (selector) {
            case 1:
                int start = ((Number) positionElement[0]).intValue();
                int end = ((Number) positionElement[1]).intValue();
                int next = cursorA + 113;
                cursorB = next % 128;
                if (next % 2 == 0) {
                    formatHex(start, end, destination);
                    throw null;
                }
                return formatHex(start, end, destination);
            case 2:
                byte[] buf = (byte[]) positionElement[0];
                int offset = ((Number) positionElement[1]).intValue();
                long value = ((Number) positionElement[2]).longValue();
                int length = ((Number) positionElement[3]).intValue();
                int counter = (cursorA + 93) % 128;
                cursorB = counter;
                if (length > 8) {
                    counter += 67;
                    cursorA = counter % 128;
                    int run = length - 8;
                    for (int k = 0; k < run; k++) {
                        cursorA = (cursorB + 67) % 128;
                        int second = offset + 1;
                        buf[offset] = 48;
                        offset += 2;
                        buf[second] = 48;
                    }
                    length = 8;
                }
                int shift = (length - 1) << 3;
                for (int written = 0; written < length; written++) {
                    int b = (int) (value >> shift);
                    int second = offset + 1;
                    buf[offset] = destination[(b >> 4) & 15];
                    offset += 2;
                    buf[second] = destination[b & 15];
                    shift -= 8;
                }
                cursorB = (cursorA + 97) % 128;
                return null;
            default:
                byte[] src = (byte[]) positionElement[0];
                int offset2 = ((Number) positionElement[1]).intValue();
                int length2 = ((Number) positionElement[2]).intValue();
                byte[] table = (byte[]) positionElement[3];
                if (src == null) {
                    int next2 = cursorB + 51;
                    cursorA = next2 % 128;
                    if (next2 % 2 != 0) {
                        throw null;
                    }
                    return null;
                }
                byte[] out = new byte[length2 << 1];
                for (int pos = 0; pos < out.length; pos += 2) {
                    cursorA = (cursorB + 77) % 128;
                    byte b2 = src[offset2];
                    int second = pos + 1;
                    out[pos] = table[(b2 >> 4) & 15];
                    out[second] = table[b2 & 15];
                    offset2++;
                }
                return out;
        }
    }

    public static byte[] hexToBytes(CharSequence text) {
        int next = cursorA + 37;
        int counter = cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
        if (text == null) {
            int after = counter + 65;
            cursorA = after % 128;
            if (after % 2 != 0) {
                throw null;
            }
            return null;
        }
        int limit = 0;
        for (int i3 = 0; i3 < text.length(); i3++) {
            char c = text.charAt(i3);
            countDigit:
            {
                if (c < '0' || c > '9') {
                    if (c >= 'a') {
                        int step = cursorA + 23;
                        cursorB = step % 128;
                        if (step % 2 == 0 ? c <= 'P' : c <= 'f') {
                            break countDigit;
                        }
                    }
                    if (c < 'A' || c > 'F') {
                        continue;
                    }
                }
            }
            limit++;
            cursorB = (cursorA + 107) % 128;
        }
        byte[] result = new byte[(limit >> 1) + (limit & 1)];
        int writeIdx = 0;
        for (int i4 = 0; i4 < text.length(); i4++) {
            int val = hexValue(text.charAt(i4));
            if (val >= 0) {
                limit--;
                if ((limit & 1) == 1) {
                    int step = cursorA + 49;
                    cursorB = step % 128;
                    result[writeIdx] = (byte) (step % 2 == 0 ? val % 3 : val << 4);
                } else {
                    result[writeIdx] = (byte) (result[writeIdx] | ((byte) val));
                    writeIdx++;
                }
            }
        }
        int last = cursorB + 97;
        cursorA = last % 128;
        if (last % 2 != 0) {
            throw null;
        }
        return result;
    }

    static {
        initSeed();
        int next = cursorA + 91;
        cursorB = next % 128;
        if (next % 2 == 0) {
            throw null;
        }
    }

    public static void initSeed() {
        seedLong = -5541700394416327013L;
    }

    // Decodes a string by invoking reflectively resolved methods, cached by id.
    public static void resolveString(int id, Object[] out0) {
        try {
            String constructorString = "";
            char[] chars = constructorString.toCharArray();
            DecodeCursor decoder = new DecodeCursor();
            decoder.key = id;
            int length = chars.length;
            long[] decrypted = new long[length];
            decoder.index = 0;
            Throwable failure;
            while (true) {
                int index = decoder.index;
                if (index < chars.length) {
                    int next = cursorD + 3;
                    cursorC = next % 128;
                    if (next % 2 == 0) {
                        char ch = chars[index];
                        HashMap methodCache;
                        long step;
                        try {
                            Object[] args = new Object[3];
                            args[2] = decoder;
                            args[1] = decoder;
                            args[0] = (int) ch;
                            methodCache = MethodCache.methods;
                            Object method = methodCache.get(4745771);
                            if (method == null) {
                                char seed = (char) (Color.alpha(0) + 29175);
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                method = ((Class) MethodCache.loadClass(15
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        ViewConfiguration.getJumpTapTimeout() >> 16, seed))
                                        .getMethod("", int.class, Object.class, Object.class);
                                methodCache.put(4745771, method);
                            }
                            step = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                        decrypted[index] = step & seedLong + 7376046984976248110L;
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object method = methodCache.get(1271720567);
                            if (method == null) {
                                char seed = (char) (View.resolveSizeAndState(0, 0, 0) + 29175);
                                method = ((Class) MethodCache.loadClass(View.MeasureSpec.makeMeasureSpec(0, 0) + 14,
                                        View.resolveSize(0, 0), seed)).getMethod("", Object.class, Object.class);
                                methodCache.put(1271720567, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th) {
                            failure = th;
                            break;
                        }
                    } else {
                        char ch2 = chars[index];
                        HashMap methodCache;
                        long step;
                        try {
                            Object[] args = new Object[3];
                            args[2] = decoder;
                            args[1] = decoder;
                            args[0] = (int) ch2;
                            methodCache = MethodCache.methods;
                            Object method = methodCache.get(4745771);
                            if (method == null) {
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                char seed = (char) (29176
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1));
                                method = ((Class) MethodCache.loadClass(ExpandableListView.getPackedPositionType(0L) + 14,
                                        KeyEvent.getMaxKeyCode() >> 16, seed))
                                        .getMethod("", int.class, Object.class, Object.class);
                                methodCache.put(4745771, method);
                            }
                            step = (Long) ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            failure = th2;
                            break;
                        }
                        decrypted[index] = step ^ (seedLong ^ 0x665cfba72219ad2eL);
                        try {
                            Object[] args = new Object[2];
                            args[1] = decoder;
                            args[0] = decoder;
                            Object method = methodCache.get(1271720567);
                            if (method == null) {
                                float minVolume = AudioTrack.getMinVolume();
                                char seed = (char) (29175 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1));
                                method = ((Class) MethodCache.loadClass(ExpandableListView.getPackedPositionChild(0L) + 15,
                                        ViewConfiguration.getFadingEdgeLength() >> 16, seed))
                                        .getMethod("", Object.class, Object.class);
                                methodCache.put(1271720567, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable th2) {
                            failure = th2;
                            break;
                        }
                    }
                    cursorD = (cursorC + 55) % 128;
                    continue;
                }
                char[] rebuilt = new char[length];
                decoder.index = 0;
                while (true) {
                    int position = decoder.index;
                    if (position >= chars.length) {
                        out0[0] = String.valueOf(rebuilt);
                        return;
                    }
                    rebuilt[position] = (char) (int) decrypted[position];
                    try {
                        Object[] args = new Object[2];
                        args[1] = decoder;
                        args[0] = decoder;
                        HashMap methodCache = MethodCache.methods;
                        Object method = methodCache.get(1271720567);
                        if (method == null) {
                            long elapsedRealtime = SystemClock.elapsedRealtime();
                            char seed = (char) ((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1) + 29174);
                            method = ((Class) MethodCache.loadClass(TextUtils.lastIndexOf("", '0') + 15,
                                    -1 - TextUtils.lastIndexOf("", '0'), seed)).getMethod("", Object.class, Object.class);
                            methodCache.put(1271720567, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable th3) {
                        failure = th3;
                        break;
                    }
                }
                break;
            }
            Throwable realCause = failure.getCause();
            if (realCause != null) {
                throw realCause;
            }
            throw failure;
        } catch (Throwable thrown) {
            throw rethrow(thrown);
        }
    }

    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
