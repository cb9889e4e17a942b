/*
 * Carries an integer error code in a RuntimeException and renders it in toString as the class
 * name, a text fragment decoded at call time, the code and a closing parenthesis. The fragment is
 * processed two characters per pass through sixteen rounds of a helper method looked up
 * reflectively and cached in MethodCache.methods under an integer key. A second cached helper
 * receives the shared DecodeCursor after each pass. Failures from reflective calls are rethrown
 * unchecked, preferring their cause.
 */
package app.codec3;

import android.graphics.Color;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;

import com.decoder.state.DecodeCursor;

import unnamed.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class CodedException extends RuntimeException {
    public static int flowCounter;
    public static int flowState = 1;
    /**
     * Set once at construction and appended after the decoded text in toString.
     */
    public final int code;

    /**
     * Creates an exception with the corresponding error code.
     */
    public CodedException(int code) {
        this.code = code;
    }

    @Override
    public final String toString() {
        StringBuilder builder = new StringBuilder().append(CodedException.class.getName());
        // makeMeasureSpec(0, 0) is 0, so length is 1 and only the first decoded character reaches
        // the output.
        int length = 1 - View.MeasureSpec.makeMeasureSpec(0, 0);
        flowState = (flowCounter + 19) % 128;
        char[] encoded = "\u0242\u0aef".toCharArray();
        DecodeCursor cursor = new DecodeCursor();
        char[] decoded = new char[encoded.length];
        cursor.position = 0;
        char[] pair = new char[2];
        // Decodes the text two characters at a time.
        while (cursor.position < encoded.length) {
            int position = cursor.position;
            pair[0] = encoded[position];
            position++;
            pair[1] = encoded[position];
            // sum starts at 58224 and drops by 40503 after each of the 16 rounds, so every round
            // mixes in a different value.
            int sum = 58224;
            for (int round = 0; round < 16; round++) {
                char second = pair[1];
                char first = pair[0];
                HashMap methods;
                char mixedSecond;
                try {
                    Object[] args = new Object[4];
                    args[3] = 59790;
                    args[2] = first >>> 5;
                    // Each half-step passes the character being updated as args[0] and a mix of
                    // the other character with sum as args[1]; pair[1] is updated first, and the
                    // new pair[1] then updates pair[0].
                    args[1] = first + sum ^ (first << 4) + (char) (int) (48487 ^ 0xa0243e7d473aba63L);
                    args[0] = (int) second;
                    methods = MethodCache.methods;
                    Object method = methods.get(-2047436603);
                    // On a cache miss the owner class is loaded and its method c is stored under
                    // the same key, so later rounds and later calls skip the lookup.
                    if (method == null) {
                        // Thread priorities range from -20 to 19, so adding 20 and shifting right
                        // by 6 yields 0 and the seed is 29175.
                        char classSeed = (char) (29175 - (android.os.Process.getThreadPriority(0) + 20 >> 6));
                        float fraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                        Class owner = (Class) MethodCache.loadClass((fraction > 0.0F ? 1
                                : fraction == 0.0F ? 0 : -1) + 14,
                                TextUtils.lastIndexOf("", '0', 0) + 1, classSeed);
                        method = owner.getMethod("c", int.class, int.class, int.class, int.class);
                        methods.put(-2047436603, method);
                    }
                    mixedSecond = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    // Reflective wrappers are unwrapped so the helper's own exception propagates
                    // to the caller of toString.
                    throw rethrowCause(error);
                }
                pair[1] = mixedSecond;
                char firstAgain = pair[0];
                char mixedFirst;
                try {
                    Object[] args = new Object[4];
                    args[3] = 30981;
                    args[2] = mixedSecond >>> 5;
                    args[1] = mixedSecond + sum ^ (mixedSecond << 4) + (char) (int) (47880 ^ 0xa0243e7d473aba63L);
                    args[0] = (int) firstAgain;
                    Object method = methods.get(-2047436603);
                    if (method == null) {
                        char classSeed = (char) (29174 - (byte) KeyEvent.getModifierMetaStateMask());
                        // getSize(0) and Color.green(0) are both 0, so this path loads with 14 and
                        // 0 like the first half-step.
                        Class owner = (Class) MethodCache.loadClass(View.MeasureSpec.getSize(0) + 14, Color.green(0), classSeed);
                        method = owner.getMethod("c", int.class, int.class, int.class, int.class);
                        methods.put(-2047436603, method);
                    }
                    mixedFirst = (Character) ((Method) method).invoke(null, args);
                } catch (Throwable error) {
                    throw rethrowCause(error);
                }
                pair[0] = mixedFirst;
                sum -= 40503;
            }
            int target = cursor.position;
            // Results are written at the cursor position before the helper below moves it, keeping
            // each pair aligned with its source pair.
            decoded[target] = pair[0];
            decoded[target + 1] = pair[1];
            try {
                Object[] args = new Object[2];
                args[1] = cursor;
                args[0] = cursor;
                HashMap methods = MethodCache.methods;
                Object method = methods.get(-181792922);
                if (method == null) {
                    char classSeed = (char) (29175 - (ViewConfiguration.getTapTimeout() >> 16));
                    long uptime = SystemClock.uptimeMillis();
                    double degrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    method = ((Class) MethodCache.loadClass(15 - (uptime < 0L ? -1 : uptime == 0L ? 0 : 1),
                            degrees > 0.0 ? 1 : degrees == 0.0 ? 0 : -1,
                            classSeed)).getMethod("d", Object.class, Object.class);
                    methods.put(-181792922, method);
                }
                ((Method) method).invoke(null, args);
            } catch (Throwable error) {
                throw rethrowCause(error);
            }
            flowCounter = (flowState + 43) % 128;
        }
        // The decoded text is interned so repeated toString calls share one String instance.
        return builder.append(new String(decoded, 0, length).intern()).append(this.code)
                .append(')').toString();
    }

    // Rethrows the cause of a failed reflective call, or the failure itself.
    private static RuntimeException rethrowCause(Throwable failure) {
        Throwable cause = failure.getCause();
        if (cause != null) {
            throw rethrow(cause);
        }
        throw rethrow(failure);
    }

    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
