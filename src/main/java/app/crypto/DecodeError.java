/*
 * Exception carrying an integer code whose toString builds a label at run time and appends the
 * code in hex. A zero code gives only the class name. Otherwise a loop turns constant char arrays
 * into the label one char at a time, calling four helper methods that are looked up by reflection
 * and kept in MethodCache under fixed integer keys. The helpers share a DecodeState with the loop,
 * which reads its index and lastChar. The static path fields are updated on every non-zero call.
 */
package app.crypto;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.decode.DecodeState;

import java.lang.reflect.Method;
import java.util.HashMap;

import app.util2.Utils;
import unnamed.MethodCache;

/**
 * Illegal-argument error carrying a numeric code; toString appends a decoded label and the code in hex.
 */
public final class DecodeError extends IllegalArgumentException {
    /**
     * Static fields shared by all instances; the modulo steps keep them in 0..127, and their
     * parity picks the branch at each check.
     */
    public static int pathCounter;
    public static int pathState = 1;
    public final int code;

    /**
     * The implicit no-argument superclass constructor leaves the message null, so only toString
     * describes the code.
     */
    public DecodeError(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        String name = DecodeError.class.getName();
        int code = this.code;
        if (code != 0) {
            StringBuilder builder = Utils.newBuilderFrom(name);
            // The key-mask and offset values come from a timeout shifted right by 16; any timeout
            // under 65536 ms gives 0, leaving the constant alone.
            char keyMask = (char) ((ViewConfiguration.getKeyRepeatTimeout() >> 16) + 50267);
            int stateOffset = ViewConfiguration.getTapTimeout() >> 16;
            char[] keySeed = "\u4e05\u7000\u5b6c\u86c4".toCharArray();
            int next = pathState + 49;
            pathCounter = next % 128;
            if (next % 2 != 0) {
                "\0\0\0\0".toCharArray();
                throw null;
            }
            char[] stateSeed = "\0\0\0\0".toCharArray();
            char[] encoded = "\u0901\uac92".toCharArray();
            DecodeState state = new DecodeState();
            char[] keyChars = new char[keySeed.length];
            char[] stateChars = new char[stateSeed.length];
            // The seeds are copied so that the changes made by the loop touch only keyChars and
            // stateChars.
            System.arraycopy(keySeed, 0, keyChars, 0, keySeed.length);
            System.arraycopy(stateSeed, 0, stateChars, 0, stateSeed.length);
            keyChars[0] = (char) (keyMask ^ keyChars[0]);
            stateChars[2] += (char) stateOffset;
            char[] decoded = new char[encoded.length];
            state.index = 0;
            // Yields one output char for each encoded char; state.index is read by the helpers and
            // advanced only at the end of each pass.
            while (state.index < decoded.length) {
                pathState = (pathCounter + 7) % 128;
                int first;
                int second;
                char mixed;
                // the decoding steps are looked up reflectively and cached by key
                try {
                    // Each helper Method is looked up once per key and reused by later passes and
                    // later calls.
                    HashMap cache = MethodCache.methods;
                    Object nextIndex = cache.get(-1335946631);
                    if (nextIndex == null) {
                        char key = (char) (Color.alpha(0) + 29175);
                        int size = 14 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                        long zoomTimeout = ViewConfiguration.getZoomControlsTimeout();
                        nextIndex = ((Class) MethodCache.loadClass(size, Long.signum(zoomTimeout) - 1, key))
                                .getMethod("g", Object.class);
                        cache.put(-1335946631, nextIndex);
                    }
                    // first indexes stateChars and second indexes keyChars and stateChars, all
                    // four elements long, so the helpers must return 0..3.
                    first = (Integer) ((Method) nextIndex).invoke(null, new Object[]{state});
                    Object otherIndex = cache.get(354860673);
                    if (otherIndex == null) {
                        float maxVolume = AudioTrack.getMaxVolume();
                        char key = (char) ((maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1) + 29174);
                        otherIndex = ((Class) MethodCache.loadClass(14 - (android.os.Process.myPid() >> 22),
                                View.getDefaultSize(0, 0), key)).getMethod("o", Object.class);
                        cache.put(354860673, otherIndex);
                    }
                    second = (Integer) ((Method) otherIndex).invoke(null, new Object[]{state});
                    int scaled = keyChars[state.index % 4] * 32718;
                    char current = stateChars[first];
                    Object step = cache.get(-1980368160);
                    if (step == null) {
                        char key = (char) (29175 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        int size = TextUtils.getOffsetAfter("", 0) + 14;
                        long uptime = SystemClock.uptimeMillis();
                        step = ((Class) MethodCache.loadClass(size, 1 - Long.signum(uptime), key))
                                .getMethod("n", Object.class, int.class, int.class);
                        cache.put(-1980368160, step);
                    }
                    ((Method) step).invoke(null, new Object[]{state, scaled, (int) current});
                    int scaledOther = keyChars[second] * 32718;
                    char currentAgain = stateChars[first];
                    Object combine = cache.get(492309486);
                    if (combine == null) {
                        char key = (char) (29175 - ExpandableListView.getPackedPositionType(0L));
                        combine = ((Class) MethodCache.loadClass(13 - TextUtils.indexOf("", '0', 0),
                                ViewConfiguration.getScrollDefaultDelay() >> 16, key))
                                .getMethod("l", int.class, int.class);
                        cache.put(492309486, combine);
                    }
                    mixed = (Character) ((Method) combine).invoke(null, new Object[]{scaledOther, (int) currentAgain});
                } catch (Throwable t) {
                    // invoke wraps a helper's exception in InvocationTargetException, so the cause
                    // is unwrapped before rethrowing it unchanged.
                    Throwable cause = t.getCause();
                    throw sneakyThrow(cause != null ? cause : t);
                }
                stateChars[second] = mixed;
                // The helper-set lastChar replaces the key char and also serves as this position's
                // XOR pad.
                char last = keyChars[second] = state.lastChar;
                int i = state.index;
                // Output char is pad XOR encoded char XOR two fixed constants, narrowed to char.
                decoded[i] = (char) (int) ((long) (last ^ encoded[i]) ^ (int) (974401730 ^ 0x9d72dccc3a1430c2L)
                        ^ (char) (int) (1857 ^ 0x9d72dccc3a1430c2L));
                state.index = i + 1;
            }
            // Result is class name, label, then the code in lowercase hex, for example 255 ends in
            // "ff" and -1 in "ffffffff".
            return builder.append(new String(decoded).intern()).append(Integer.toHexString(code)).toString();
        }
        return name;
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
