/*
 * Collects device-environment signals into a bit mask. runAllChecks looks up configured values
 * through Dispatch.invokeReflection, each time passing the shared encodedStrings bytes, an Integer
 * key and an argument array. It then runs file, command, package, debugger, timing, setting and
 * process checks, logs each detection through ReportSink under one tag, and adds a distinct bit
 * per check. Message text comes from decodeString and decodeBytes, which write into slot 0 of a
 * caller-supplied Object array instead of returning. Both decoders call static methods that are
 * resolved by reflection and cached in MethodCache.methods under fixed int keys. Most methods also
 * advance the shared counters stateA to stateD modulo 128, and the parity of those counters picks
 * between alternative branches.
 */
package app.crypto2;

import android.content.Context;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.PointF;
import android.media.AudioTrack;
import android.os.Debug;
import android.os.SystemClock;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import app.codec3.Dispatch;
import app.token.ReportSink;

import com.decoder.cursor.DecodeCursor;
import com.decoder.cursor.XorCursor;

import java.io.BufferedReader;
import java.io.File;
import java.io.InputStreamReader;
import java.lang.reflect.Method;
import java.util.AbstractCollection;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.concurrent.TimeUnit;

import unnamed.MethodCache;

public final class RootDetector {
    /**
     * The four key chars are assigned only by initKeys. decodeString XORs KEY_C and KEY_A with a
     * long constant inside its mixing expressions, and passes KEY_D and KEY_B unchanged as the
     * fourth argument of its reflective calls.
     */
    public static char KEY_A;
    public static char KEY_B;
    public static char KEY_C;
    public static char KEY_D;
    /**
     * Source table for decodeBytes. Each call builds a transformed copy and reads from that copy,
     * so the array stored here is never modified in place.
     */
    public static char[] charTable;
    /**
     * Every later write to stateA through stateD has the form (another state + constant) % 128.
     * The starting values are 1, 1 and the default 0, so the counters stay in 0..127. Branches
     * test the parity of a state plus a constant. For example, stateC 0 gives 0 + 47 = 47, which
     * is odd.
     */
    public static int stateD;
    public static int stateC;
    public static int stateB;
    /**
     * Passed as the first element of every Dispatch.invokeReflection argument array in this class.
     * Each call site pairs it with a different Integer key, so this one array serves every
     * configured value.
     */
    public static final byte[] encodedStrings;
    public static int stateA;
    /**
     * Must be assigned before runAllChecks runs. It is handed to isPackageInstalled and to the
     * Dispatch lookups for keys -1 and -18. If it is null, getPackageManager throws
     * NullPointerException, and runAllChecks rethrows that.
     */
    public Context context;

    static {
        // The order of steps matters. The counters and keys are set first, then encodedStrings,
        // which is final and so must be assigned exactly once here. Any throwable is rethrown
        // unchecked. That aborts class initialization, and the JVM then rejects every later use of
        // the class.
        try {
            stateA = 1;
            stateB = 1;
            initKeys();
            TextUtils.indexOf("", '0');
            // Exactly 1493 bytes are copied. System.arraycopy throws IndexOutOfBoundsException if
            // the source array is shorter, and that failure ends class initialization.
            byte[] decoded = new byte[1493];
            System.arraycopy("".getBytes(""), 0, decoded, 0, 1493);
            encodedStrings = decoded;
            // stateD has not been assigned yet and still holds its default 0, so stateA becomes (0
            // + 17) % 128 = 17.
            stateA = (stateD + 17) % 128;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Sets the four key chars and the char table. The static initializer calls it before any
     * decoder can run, and calling it again writes the same values.
     */
    public static void initKeys() {
        KEY_B = '\ud2a0';
        KEY_A = '\ud732';
        KEY_C = '\u11f7';
        KEY_D = '\u7962';
        charTable = new char[]{};
    }

    // Decodes two chars at a time through 16 rounds of reflectively resolved mixing calls.
    public static void decodeString(
            String encoded,
            int actualLength,
            Object[] output) {
        try {
            // The parity of stateC + 47 chooses the path, and stateB records the sum modulo 128.
            // With stateC 0 the sum is 47, which is odd, so decoding proceeds.
            int branch = stateC + 47;
            stateB = branch % 128;

            if (branch % 2 == 0) {
                encoded.toCharArray();
                throw null;
            }

            // Each pass of the loop reads two chars. The encoded length must therefore be even: an
            // odd length makes the read of the second char throw ArrayIndexOutOfBoundsException,
            // which leaves through sneakyThrow.
            char[] source = (char[]) encoded.toCharArray();
            // The cursor's index marks the next pair to decode. Inside the loop only the
            // reflective call at the end of each pass changes it.
            DecodeCursor loops = new DecodeCursor();
            char[] destination = new char[source.length];
            loops.index = 0;

            // One two-slot buffer is reused for every pair. Slot 0 holds the left half and slot 1
            // the right half while the 16 rounds run.
            char[] block = new char[2];
            while (loops.index < source.length) {
                int position = loops.index;
                block[0] = source[position];
                position++;
                block[1] = source[position];
                // sum restarts at 58224 for every pair and drops by 40503 per round. After 16
                // rounds it reaches 58224 - 16 × 40503 = -589824, so each pair sees the same round
                // sequence.
                int sum = 58224;

                for (int rounds = 0; rounds < 16; rounds++) {
                    char right = block[1];
                    char left = block[0];
                    // The + operator binds tighter than ^, so this is (left + sum) ^ ((left << 4)
                    // + k). Here k is the low 16 bits of KEY_C XOR the long constant: the int cast
                    // keeps 32 bits and the char cast keeps 16. For example, with left 1 and sum
                    // 58224 the value is 58225 ^ (16 + k).
                    int mixedLeft = left + sum ^ (left << 4) + (char) (int) (KEY_C ^ 0xa0243e7d473aba63L);
                    // left is a char and therefore never negative, so the unsigned shift gives the
                    // same result as a signed one.
                    int mixedRotLeft = left >>> 5;
                    char mixedRotRight = KEY_D;
                    HashMap cache;
                    char firstResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) mixedRotRight;
                        args[2] = mixedRotLeft;
                        args[1] = mixedLeft;
                        args[0] = (int) right;
                        // The lookup is by a fixed int key. On a miss, a class is loaded through
                        // MethodCache.loadClass, its public four-int method is found, and the
                        // Method is stored so later rounds and pairs skip the reflective search.
                        cache = MethodCache.methods;
                        Object method = cache.get(-2047436603);
                        if (method == null) {
                            // Process.myPid() >> 22 is 0 for any pid below 4194304, which makes
                            // the key 29175.
                            char classKey = (char) ((android.os.Process.myPid() >> 22) + 29175);
                            float maxVolume = AudioTrack.getMaxVolume();
                            float minVolume = AudioTrack.getMinVolume();
                            // AudioTrack.getMaxVolume() returns 1.0 and getMinVolume() returns
                            // 0.0, so the sign expressions evaluate to 15 - 1 = 14 and 0.
                            Class type = (Class) MethodCache.loadClass(
                                    15 - (maxVolume > 0.0F ? 1 : maxVolume == 0.0F ? 0 : -1),
                                    minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1, classKey);
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            // Class.getMethod matches only public methods. The null receiver
                            // passed to invoke below also requires the method to be static.
                            method = type.getMethod("", parameterTypes);
                            cache.put(-2047436603, method);
                        }
                        // The cast to Character means the target must return a char. Any other
                        // return type throws ClassCastException, which the catch below rethrows.
                        firstResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        // Method.invoke wraps the target's exception in InvocationTargetException,
                        // so throwing its cause surfaces the original error. Failures without a
                        // cause, such as NoSuchMethodException from the lookup, are rethrown
                        // unchanged.
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    // The right half is replaced before the left half is computed, so the second
                    // call already works on firstResult. The two half-steps are sequential, and
                    // reordering them would change every decoded char.
                    block[1] = firstResult;

                    char leftCopy = block[0];
                    // This uses the same precedence as the first half: (firstResult + sum) ^
                    // ((firstResult << 4) + k), with k now taken from the low 16 bits of KEY_A XOR
                    // the constant.
                    int partA = firstResult + sum ^ (firstResult << 4) + (char) (int) (KEY_A ^ 0xa0243e7d473aba63L);
                    int partC = firstResult >>> 5;
                    char keyRight = KEY_B;
                    char secondResult;
                    try {
                        Object[] args = new Object[4];
                        args[3] = (int) keyRight;
                        args[2] = partC;
                        args[1] = partA;
                        args[0] = (int) leftCopy;
                        // The cache reference comes from the first half, and the key is the same,
                        // -2047436603. The first half has just stored that entry, so this lookup
                        // finds it unless the map changed in between.
                        Object method = cache.get(-2047436603);
                        if (method == null) {
                            char classKey = (char) (29174 - TextUtils.lastIndexOf("", '0', 0, 0));
                            float minVolume = AudioTrack.getMinVolume();
                            // getMinVolume() is 0.0 and View.MeasureSpec.makeMeasureSpec(0, 0) is
                            // 0, giving the class-index arguments 14 and 0.
                            Class type = (Class) MethodCache.loadClass(
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 14,
                                    View.MeasureSpec.makeMeasureSpec(0, 0), classKey);
                            Class[] parameterTypes = new Class[4];
                            Class<Integer> intType = int.class;
                            parameterTypes[0] = intType;
                            parameterTypes[1] = intType;
                            parameterTypes[2] = intType;
                            parameterTypes[3] = intType;
                            method = type.getMethod("", parameterTypes);
                            cache.put(-2047436603, method);
                        }
                        secondResult = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    block[0] = secondResult;

                    // sum is lowered only after both halves of a round have used the current
                    // value. Moving this line up would shift every round by one step.
                    sum -= 40503;
                    stateC = (stateB + 7) % 128;
                }

                // The decoded pair goes back to the same two positions it was read from, so the
                // output keeps the input's layout.
                int written = loops.index;
                destination[written] = block[0];
                destination[written + 1] = block[1];

                // Advances the cursor past the decoded pair
                try {
                    // The cursor is passed as both arguments. The while condition reads
                    // loops.index, and inside the loop only this call changes it, so the loop ends
                    // only if the call moves the index forward.
                    Object[] args = new Object[2];
                    args[1] = loops;
                    args[0] = loops;
                    HashMap cache = MethodCache.methods;
                    Object method = cache.get(-181792922);
                    if (method == null) {
                        // Gravity.getAbsoluteGravity(0, 0) and View.MeasureSpec.getSize(0) are
                        // both 0, giving the key 29175 and the index 14. getScrollFriction() is
                        // positive, so the last argument is 1 - 1 = 0.
                        char classKey = (char) (Gravity.getAbsoluteGravity(0, 0) + 29175);
                        int classIndex = View.MeasureSpec.getSize(0) + 14;
                        float scrollFriction = ViewConfiguration.getScrollFriction();
                        method = ((Class) MethodCache.loadClass(classIndex,
                                1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1), classKey))
                                .getMethod("", Object.class, Object.class);
                        cache.put(-181792922, method);
                    }
                    ((Method) method).invoke(null, args);
                } catch (Throwable thrown) {
                    Throwable cause = thrown.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw thrown;
                }
            }

            // Only the first actualLength decoded chars are kept. A length that is negative or
            // larger than the decoded array throws StringIndexOutOfBoundsException.
            String result = new String(destination, 0, actualLength);

            int endBranch = stateC + 71;
            stateB = endBranch % 128;
            if (endBranch % 2 == 0) {
                int unused = 30 / 0;
                output[0] = result;
                return;
            }

            // Callers pass a one-slot array, then cast and intern slot 0. Nothing is returned
            // directly.
            output[0] = result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Builds a string from the char table: per-char transform, rotation, optional reversal and shift.
    public static void decodeBytes(
            int[] params,
            boolean isReverse,
            String dataBase64,
            Object[] outputArray) {
        try {
            // dataBase64 is turned into bytes with getBytes; no Base64 step is applied. Each
            // resulting byte later selects one of two transforms. A null string leaves byteData
            // null, which skips the chained step entirely.
            byte[] byteData;
            if (dataBase64 != null) {
                byteData = dataBase64.getBytes("");
            } else {
                byteData = null;
            }

            XorCursor cursor = new XorCursor();
            // Layout of params: [0] is the start index in the table, [1] the output length, [2] an
            // amount subtracted from each char, and [3] a left-rotation count. xorOffset and
            // xorByteKey keep those roles despite their names. Fewer than four entries throws
            // ArrayIndexOutOfBoundsException.
            int xorOffset = params[0];
            int finalLength = params[1];
            int shiftAmount = params[2];
            int xorByteKey = params[3];

            char[] swappedTable = charTable;

            // Each table char is mapped through a one-int reflective method cached under
            // -1015864551. The mapped values go into a new array, so charTable keeps its contents
            // across calls. A null table skips this step, and the copy below then throws
            // NullPointerException.
            if (swappedTable != null) {
                int length = swappedTable.length;
                char[] swapped = new char[length];
                for (int idx = 0; idx < length; idx++) {
                    char original = swappedTable[idx];
                    char converted;
                    try {
                        Object[] args = {(int) original};
                        HashMap cache = MethodCache.methods;
                        Object method = cache.get(-1015864551);
                        if (method == null) {
                            // Process.myTid() >> 22 is 0 for thread ids below 4194304, giving the
                            // key 29175. KeyEvent.getDeadChar(0, 0) returns 0, so the index is 14.
                            char classKey = (char) (29175 - (android.os.Process.myTid() >> 22));
                            method = ((Class) MethodCache.loadClass(KeyEvent.getDeadChar(0, 0) + 14,
                                    -1 - TextUtils.indexOf("", '0'), classKey)).getMethod("", int.class);
                            cache.put(-1015864551, method);
                        }
                        converted = (Character) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                    swapped[idx] = converted;
                }
                swappedTable = swapped;
            }

            // Copies finalLength chars starting at xorOffset. The sum xorOffset + finalLength must
            // not exceed the table length, or arraycopy throws IndexOutOfBoundsException. For
            // example, offset 10 with length 4 copies entries 10 to 13.
            char[] decodedChars = new char[finalLength];
            System.arraycopy(
                    swappedTable,
                    xorOffset,
                    decodedChars,
                    0,
                    finalLength
            );

            if (byteData != null) {
                // Chained step: each output char depends on its own char and on the previous
                // output char, starting from '\0'. byteData needs at least finalLength bytes, one
                // selector per position.
                char[] processed = new char[finalLength];
                cursor.index = 0;

                stateB = (stateC + 79) % 128;

                char prevChar = '\0';
                while (cursor.index < finalLength) {
                    int position = cursor.index;
                    stateC = (stateB + 43) % 128;

                    // A selector byte equal to 1 picks the method cached under 2124765739. Every
                    // other byte value picks the one under -537745304. Both receive the current
                    // char and the previous output char.
                    if (byteData[position] == 1) {
                        char current = decodedChars[position];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) current;
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(2124765739);
                            if (method == null) {
                                // View.MeasureSpec.getSize(0) is 0, so the key is 29175.
                                // KeyEvent.getDeadChar(0, 0) is 0, so the index is 14.
                                // Color.rgb(0, 0, 0) is 0xFF000000, which is -16777216, so the
                                // second argument is 0.
                                char classKey = (char) (29175 - View.MeasureSpec.getSize(0));
                                Class type = (Class) MethodCache.loadClass(14 - KeyEvent.getDeadChar(0, 0),
                                        -16777216 - Color.rgb(0, 0, 0), classKey);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                cache.put(2124765739, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        processed[position] = converted;
                    } else {
                        char current = decodedChars[position];
                        char converted;
                        try {
                            Object[] args = new Object[2];
                            args[1] = (int) prevChar;
                            args[0] = (int) current;
                            HashMap cache = MethodCache.methods;
                            Object method = cache.get(-537745304);
                            if (method == null) {
                                // AndroidCharacter.getMirror('0') returns '0' (48) because digits
                                // have no mirror, so 48 + 29127 = 29175. Thread priorities run
                                // from -20 to 19, so (priority + 20) >> 6 is 0 and the index is
                                // 14. getJumpTapTimeout() >> 16 is 0 for any value below 65536.
                                char classKey = (char) (AndroidCharacter.getMirror('0') + 29127);
                                Class type = (Class) MethodCache.loadClass(14
                                                - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                        ViewConfiguration.getJumpTapTimeout() >> 16, classKey);
                                Class[] parameterTypes = new Class[2];
                                parameterTypes[1] = parameterTypes[0] = int.class;
                                method = type.getMethod("", parameterTypes);
                                cache.put(-537745304, method);
                            }
                            converted = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            Throwable cause = thrown.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw thrown;
                        }
                        processed[position] = converted;
                    }

                    // The previous char taken forward is the transformed output, not the source
                    // char. The chain therefore feeds on results that are already processed, and
                    // switching to decodedChars would alter every later char.
                    prevChar = processed[cursor.index];

                    // Advances the cursor to the next char
                    try {
                        // As in decodeString, the loop condition reads cursor.index, and inside
                        // this loop only this call changes it.
                        Object[] args = new Object[2];
                        args[1] = cursor;
                        args[0] = cursor;
                        HashMap cache = MethodCache.methods;
                        Object method = cache.get(665500522);
                        if (method == null) {
                            // The priority expression is 0 for every valid thread priority, giving
                            // the key 29175. complexToFraction(0, 0, 0) is 0, so the index is 14.
                            // getZoomControlsTimeout() is positive, so the last argument is 1 - 1
                            // = 0.
                            char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29175);
                            float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            method = ((Class) MethodCache.loadClass((complexToFraction > 0.0F ? 1
                                            : complexToFraction == 0.0F ? 0 : -1) + 14,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), classKey))
                                    .getMethod("", Object.class, Object.class);
                            cache.put(665500522, method);
                        }
                        ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        Throwable cause = thrown.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw thrown;
                    }
                }
                decodedChars = processed;
            }

            // Rotates left by xorByteKey places. For example, "abcde" with 2 becomes "cdeab". A
            // count equal to finalLength leaves the text unchanged, and a larger count gives
            // arraycopy a negative length, which throws IndexOutOfBoundsException.
            if (xorByteKey > 0) {
                stateC = (stateB + 85) % 128;

                // The temporary copy is required because both copies write into decodedChars.
                // Without it, the first copy would overwrite chars that the second still needs to
                // read.
                char[] tempBuffer = new char[finalLength];
                System.arraycopy(decodedChars, 0, tempBuffer, 0, finalLength);

                System.arraycopy(
                        tempBuffer,
                        0,
                        decodedChars,
                        finalLength - xorByteKey,
                        xorByteKey
                );
                System.arraycopy(
                        tempBuffer,
                        xorByteKey,
                        decodedChars,
                        0,
                        finalLength - xorByteKey
                );
            }

            // Reversal runs after rotation, so "cdeab" becomes "baedc". Doing reversal first would
            // give a different string, so the order of rotation, reversal and shift has to stay
            // fixed.
            if (isReverse) {
                char[] reversedChars = new char[finalLength];
                cursor.index = 0;
                while (cursor.index < finalLength) {
                    // Position i receives the char at finalLength - 1 - i. For length 5, index 0
                    // reads index 4 and index 2 reads itself.
                    reversedChars[cursor.index] = decodedChars[finalLength - cursor.index - 1];
                    cursor.index++;
                }
                decodedChars = reversedChars;
            }

            // Subtracts params[2], the same value held in shiftAmount, from every char. The result
            // wraps modulo 65536: 'd' (100) minus 3 is 'a' (97), while 1 minus 3 becomes 65534. A
            // zero or negative amount skips this step.
            if (shiftAmount > 0) {
                cursor.index = 0;

                stateB = (stateC + 65) % 128;

                while (cursor.index < finalLength) {
                    char originalChar = decodedChars[cursor.index];
                    int shifted = originalChar - params[2];

                    decodedChars[cursor.index] = (char) shifted;

                    cursor.index++;
                }
            }

            outputArray[0] = new String(decodedChars);
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    /**
     * Looks up key -2 with no arguments. Any result other than Boolean.FALSE counts as blocked, so
     * null and Boolean.TRUE both return true. There is no try block, so an exception from Dispatch
     * goes straight to the caller.
     */
    public static boolean isFeatureBlocked() {
        Object[] invokeArgs = new Object[3];
        Object[] payload = new Object[0];
        Integer commsArrOffset = -2;
        invokeArgs[0] = encodedStrings;
        invokeArgs[1] = commsArrOffset;
        invokeArgs[2] = payload;

        if (!Boolean.FALSE.equals(Dispatch.invokeReflection(invokeArgs))) {
            int branch = stateD + 45;
            stateA = branch % 128;

            if (branch % 2 == 0) {
                throw null;
            }

            return true;
        }

        // This counter update happens only on the false path; a true result leaves stateD as it
        // was.
        stateD = (stateA + 99) % 128;

        return false;
    }

    // Runs a configured command and looks for configured names in its output lines.
    public static boolean checkProcessList() {
        // A missing or invalid command, a command that cannot start, and a missing or invalid list
        // or name all return true. That is the same answer as a real match. False comes back only
        // when everything is configured and no output line matches.
        try {
            Object[] invokeArgs = new Object[3];
            Object[] paramArray = new Object[0];
            Integer argCount = -15;
            byte[] strings = encodedStrings;
            invokeArgs[0] = strings;
            invokeArgs[1] = argCount;
            invokeArgs[2] = paramArray;
            String command = (String) Dispatch.invokeReflection(invokeArgs);

            // The command string becomes a single argv element through the varargs call.
            // Runtime.exec does not split it on spaces, so the whole value names the program. Key
            // -15 is also used by checkRootFiles and by the property scan.
            if (command != null && !ArrayChecks.isInvalidString(new Object[]{command, -15})) {
                ArrayList<String> processList = runCommand(command);
                // A null list means the process could not start, and that case counts as a
                // detection.
                if (processList == null) {
                    if (processList != null) {
                        processList.clear();
                    }
                    return true;
                }

                // The enclosing try and its catch clear the collected lines on every exit,
                // including when an exception is thrown.
                try {
                    Object[] params = new Object[3];
                    params[0] = strings;
                    params[1] = -12;
                    params[2] = new Object[0];
                    // Key -12 supplies the names compared against field 1 of each output line.
                    String[] arrObj = (String[]) Dispatch.invokeReflection(params);
                    if (arrObj == null || ArrayChecks.isInvalidArray(-12, arrObj)) {
                        processList.clear();
                        return true;
                    }

                    Object[] apkParams = new Object[3];
                    apkParams[0] = strings;
                    apkParams[1] = -17;
                    apkParams[2] = new Object[0];
                    // Key -17 supplies the value compared against each piece of field 3.
                    String apk = (String) Dispatch.invokeReflection(apkParams);

                    if (apk == null || ArrayChecks.isInvalidString(new Object[]{apk, -17})) {
                        int branch = stateD + 59;
                        stateA = branch % 128;
                        if (branch % 2 == 0) {
                            processList.clear();
                            throw null;
                        }
                        processList.clear();
                        return true;
                    }

                    Iterator iterator = processList.iterator();
                    while (iterator.hasNext()) {
                        String line = (String) iterator.next();

                        // getDoubleTapTimeout() >> 16 is 0 for values below 65536, so one char is
                        // decoded and used as the split pattern. String.split treats that char as
                        // a regular expression and compiles it again for every line.
                        int regexLength = 1 - (ViewConfiguration.getDoubleTapTimeout() >> 16);
                        Object[] regexParams = new Object[1];
                        decodeString("", regexLength, regexParams);
                        String[] parts = line.split(((String) regexParams[0]).intern());

                        // Lines that split into fewer than four fields are skipped. A blank line,
                        // for example, splits into one empty field.
                        if (parts.length < 4) {
                            continue;
                        }

                        // Only fields 1 and 3 are read. Field 0, field 2 and any fields after 3 do
                        // not affect the result.
                        String uidString = parts[1];
                        String pidString = parts[3];

                        // The comparison ignores case, so "Abc" matches "abc". Duplicate entries
                        // in the list only repeat a comparison that already ran.
                        for (String protectedApp : arrObj) {
                            if (!uidString.equalsIgnoreCase(protectedApp)) {
                                continue;
                            }

                            int[] separatorParams = {};
                            Object[] separator = new Object[1];
                            decodeBytes(separatorParams, false, "", separator);
                            // Field 3 is divided again using a second decoded separator, and each
                            // piece is compared separately.
                            String[] entries = pidString.split(((String) separator[0]).intern());

                            for (int entry = 0; entry < entries.length; entry++) {
                                stateA = (stateD + 79) % 128;

                                // The first piece that equals the configured value, ignoring case,
                                // is reported and ends the method with true. No later line is
                                // examined.
                                if (entries[entry].equalsIgnoreCase(apk)) {
                                    long packedPosition = ExpandableListView.getPackedPositionForGroup(0);
                                    int reportLength = (packedPosition < 0L ? -1
                                            : packedPosition == 0L ? 0 : 1) + 3;
                                    Object[] reportParams = new Object[1];
                                    decodeString("", reportLength, reportParams);
                                    String cannibalizeKey = ((String) reportParams[0]).intern();

                                    // getMinimumFlingVelocity() >> 16 is 0 for any value below
                                    // 65536, so 33 chars are decoded.
                                    int lengthCount = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 33;
                                    Object[] cannibalizeParams = new Object[1];
                                    decodeString("", lengthCount, cannibalizeParams);

                                    // The report receives the decoded key, the list entry that
                                    // matched field 1, decoded text and the whole matching line.
                                    ReportSink.logProcess(
                                            cannibalizeKey,
                                            protectedApp,
                                            ((String) cannibalizeParams[0]).intern(),
                                            line
                                    );

                                    stateD = (stateA + 119) % 128;
                                    processList.clear();
                                    return true;
                                }
                                stateA = (stateD + 69) % 128;
                            }
                        }
                    }
                    // Every line was checked without a match, which is the only route to false.
                    processList.clear();
                    stateA = (stateD + 99) % 128;
                    return false;
                } catch (Throwable localThrowable1) {
                    // The list is cleared before the throwable is rethrown, so a failure mid-scan
                    // still leaves nothing behind.
                    processList.clear();
                    throw localThrowable1;
                }
            }
            // A missing or invalid command value reaches this point and counts as a detection.
            return true;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // True only when every configured value needed by the file checks is present and valid.
    public static boolean checkRootFiles() {
        // The command's output is never read, only cleared. The result therefore depends on
        // whether the command can start and on seven configured values. Two exits differ from
        // checkProcessList: a missing command returns false here, while a command that fails to
        // start returns true before any value is checked.
        try {
            Object[] invokeArgs = new Object[3];
            Object[] dynamicArgs = new Object[0];
            Integer commsArrOffset = -15;
            byte[] strings = encodedStrings;
            invokeArgs[0] = strings;
            invokeArgs[1] = commsArrOffset;
            invokeArgs[2] = dynamicArgs;
            String command = (String) Dispatch.invokeReflection(invokeArgs);

            if (command != null && !ArrayChecks.isInvalidString(new Object[]{command, -15})) {
                // A null list here returns true, even though none of the configured values have
                // been examined yet.
                AbstractCollection outputLines = runCommand(command);
                if (outputLines == null) {
                    if (outputLines != null) {
                        outputLines.clear();
                    }
                    return true;
                }

                try {
                    Object[] arrayParams = new Object[3];
                    arrayParams[0] = strings;
                    arrayParams[1] = -12;
                    arrayParams[2] = new Object[0];
                    // Values are checked in the order -12, -17, -13, -15, -11, -8, -9. The first
                    // one that is null or invalid returns false, and the lookups after it are not
                    // made. Keys -8, -9 and -11 match lists that runAllChecks also reads.
                    String[] objArray = (String[]) Dispatch.invokeReflection(arrayParams);
                    if (objArray == null) {
                        outputLines.clear();
                        return false;
                    }

                    stateA = (stateD + 77) % 128;

                    if (ArrayChecks.isInvalidArray(-12, objArray)) {
                        outputLines.clear();
                        return false;
                    }

                    Object[] smallParams = new Object[3];
                    smallParams[0] = strings;
                    smallParams[1] = -17;
                    smallParams[2] = new Object[0];
                    String binaryName = (String) Dispatch.invokeReflection(smallParams);
                    if (binaryName == null || ArrayChecks.isInvalidString(new Object[]{binaryName, -17})) {
                        outputLines.clear();
                        return false;
                    }

                    Object[] folderArgs = new Object[2];
                    Object[] arr2 = new Object[3];
                    arr2[0] = strings;
                    arr2[1] = -13;
                    arr2[2] = new Object[0];
                    // This value goes to isInvalidString without the separate null test the other
                    // values get.
                    folderArgs[0] = (String) Dispatch.invokeReflection(arr2);
                    folderArgs[1] = -13;
                    if (ArrayChecks.isInvalidString(folderArgs)) {
                        outputLines.clear();
                        return false;
                    }

                    Object[] arr3 = new Object[3];
                    arr3[0] = strings;
                    arr3[1] = -15;
                    arr3[2] = new Object[0];
                    String binaryTag = (String) Dispatch.invokeReflection(arr3);
                    if (binaryTag == null || ArrayChecks.isInvalidString(new Object[]{binaryTag, -15})) {
                        stateD = (stateA + 43) % 128;
                        outputLines.clear();
                        return false;
                    }

                    Object[] arr4 = new Object[3];
                    arr4[0] = strings;
                    arr4[1] = -11;
                    arr4[2] = new Object[0];
                    String[] roots = (String[]) Dispatch.invokeReflection(arr4);
                    if (roots == null) {
                        outputLines.clear();
                        return false;
                    }

                    stateD = (stateA + 75) % 128;

                    if (ArrayChecks.isInvalidArray(-11, roots)) {
                        outputLines.clear();
                        return false;
                    }

                    Object[] arr5 = new Object[3];
                    arr5[0] = strings;
                    arr5[1] = -8;
                    arr5[2] = new Object[0];
                    String[] keywords = (String[]) Dispatch.invokeReflection(arr5);
                    if (keywords == null || ArrayChecks.isInvalidArray(-8, keywords)) {
                        stateA = (stateD + 73) % 128;
                        outputLines.clear();
                        stateD = (stateA + 27) % 128;
                        return false;
                    }

                    Object[] smallArgs = new Object[3];
                    smallArgs[0] = strings;
                    smallArgs[1] = -9;
                    smallArgs[2] = new Object[0];
                    String[] suffixes = (String[]) Dispatch.invokeReflection(smallArgs);
                    if (suffixes == null || ArrayChecks.isInvalidArray(-9, suffixes)) {
                        outputLines.clear();
                        return false;
                    }

                    // All seven values were present and accepted, so the method returns true after
                    // clearing the output.
                    outputLines.clear();
                    return true;
                } catch (Throwable localThrowable1) {
                    outputLines.clear();
                    throw localThrowable1;
                }
            }
            return false;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Always ends in a RuntimeException once the depth passes 50; used for the timing check.
    public static int recurseDepth(int depth) {
        stateD = (stateA + 61) % 128;

        // The recursion bottoms out when depth reaches 51. Starting from 0 that takes 52 frames,
        // and starting from 1 it takes 51. The RuntimeException then unwinds every frame back to
        // the caller.
        if (depth > 50) {
            throw new RuntimeException();
        }
        int result = recurseDepth(depth + 1);

        int state = stateA;
        int branch = state + 115;
        stateD = branch % 128;
        if (branch % 2 != 0) {
            result %= 5;
        } else {
            result += 2;
        }
        result++;

        state += 67;
        stateD = state % 128;
        if (state % 2 != 0) {
            int unused = 34 / 0;
        }

        return result;
    }

    /**
     * Reads the package name from params[0] and a Context from params[1], with no argument checks.
     * It returns TRUE when getPackageInfo succeeds and FALSE on NameNotFoundException. Both parity
     * branches run the same lookup, so the answer never depends on the counters. Other failures,
     * such as a null Context or wrong element types, propagate to the caller.
     */
    public static Boolean isPackageInstalled(Object[] params) {
        boolean installed = false;
        String packageName = (String) params[0];
        Context ctx = (Context) params[1];

        int branch = stateA + 13;
        stateD = branch % 128;

        if (branch % 2 != 0) {
            PackageManager manager = ctx.getPackageManager();
            try {
                // The returned PackageInfo is discarded. Only whether the call throws matters, and
                // the GET_ACTIVITIES flag just widens what the platform fills in.
                manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                return Boolean.FALSE;
            }
        } else {
            PackageManager manager = ctx.getPackageManager();
            try {
                manager.getPackageInfo(packageName, PackageManager.GET_ACTIVITIES);
                installed = true;
            } catch (PackageManager.NameNotFoundException e) {
                return Boolean.FALSE;
            }
        }

        return installed;
    }

    /**
     * Starts the given argv with Runtime.exec, without a shell, and collects its standard output
     * line by line. It returns null only when exec itself throws. Callers therefore read null as
     * "could not start" and an empty list as "started but printed nothing". Standard error is not
     * read.
     */
    public static ArrayList<String> runCommand(String... command) {
        ArrayList<String> result = new ArrayList<String>();

        Process process;
        try {
            process = Runtime.getRuntime().exec(command);
        } catch (Exception ignored) {
            return null;
        }

        stateA = (stateD + 81) % 128;

        // The reader uses the platform default charset and reads only the child's standard output
        // stream.
        BufferedReader reader
                = new BufferedReader(new InputStreamReader(process.getInputStream()));
        while (true) {
            String line;
            try {
                line = reader.readLine();
                // End of stream returns the lines collected so far. An IOException during reading
                // also returns what was already read instead of failing.
                if (line == null) {
                    return result;
                }
            } catch (Exception ignored) {
                return result;
            }

            int branch = stateD + 117;
            stateA = branch % 128;

            try {
                if (branch % 2 != 0) {
                    result.add(line);
                    continue;
                }
                result.add(line);
                throw null;
            } catch (Exception ignored) {
                return result;
            }
        }
    }

    // Runs every check and returns a bit mask of the conditions found.
    public final long runAllChecks() {
        try {
            // This local shadows the static field with the same array, so every lookup below reads
            // the same bytes.
            byte[] encodedStrings = RootDetector.encodedStrings;

            stateA = (stateD + 25) % 128;
            int tagBranch = stateA + 81;
            stateD = tagBranch % 128;

            // tagString is decoded once and then used as the tag for every ReportSink.log call in
            // this method.
            String tagString;
            boolean blocked;
            long result;
            if (tagBranch % 2 != 0) {
                // Color.green(0) is 0, so this branch decodes 5 >> 0 = 5 chars and the other
                // branch decodes 0 + 3 = 3.
                int len = 5 >> Color.green(0);
                Object[] response = new Object[1];
                decodeString("", len, response);
                tagString = ((String) response[0]).intern();
                blocked = isFeatureBlocked();
                result = 1L;
            } else {
                int len = Color.green(0) + 3;
                Object[] response = new Object[1];
                decodeString("", len, response);
                tagString = ((String) response[0]).intern();
                blocked = isFeatureBlocked();
                result = blocked ? 1L : 0L;
            }

            // SystemClock.uptimeMillis() is positive once the device is running, so 35 - 1 = 34
            // chars of message are decoded.
            if (blocked) {
                long time = SystemClock.uptimeMillis();
                int len = 35 - (time < 0L ? -1 : time == 0L ? 0 : 1);
                Object[] response = new Object[1];
                decodeString("", len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
            }

            stateD = (stateA + 113) % 128;

            // Configured path: missing, invalid or existing file sets the flag
            boolean suFound = false;
            // Key -3 yields a path. A null path sets the flag immediately. The nested catches
            // swallow exceptions, so a failure in the lookup or in File.exists leaves suFound at
            // whatever value it already had.
            try {
                Object[] suLookup = new Object[3];
                suLookup[0] = encodedStrings;
                suLookup[1] = -3;
                suLookup[2] = new Object[0];
                String suPath = (String) Dispatch.invokeReflection(suLookup);
                if (suPath == null) {
                    suFound = true;
                } else {
                    int pathBranch = stateA + 15;
                    stateD = pathBranch % 128;
                    try {
                        // The parity picks 17 or -3 as the second element for isInvalidString. A
                        // path is flagged when it is judged invalid or when a file exists there.
                        if ((pathBranch % 2 != 0
                                ? ArrayChecks.isInvalidString(new Object[]{suPath, Integer.valueOf(17)}).booleanValue()
                                : ArrayChecks.isInvalidString(new Object[]{suPath, Integer.valueOf(-3)}).booleanValue())
                                || new File(suPath).exists()) {
                            suFound = true;
                        }
                    } catch (Exception ignored) {
                    }
                }
            } catch (Exception ignored) {
            }
            if (suFound) {
                int reportBranch = stateD + 29;
                stateA = reportBranch % 128;
                if (reportBranch % 2 == 0) {
                    int unused = 0 / 0;
                }
                // getMinimumFlingVelocity() >> 16 is 0 for values below 65536, so 38 chars are
                // decoded.
                int len = (ViewConfiguration.getMinimumFlingVelocity() >> 16) + 38;
                Object[] response = new Object[1];
                decodeString("", len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                // This check sets bit 0x2.
                result |= 2L;
            }

            // Configured executable run with each configured argument
            Object[] commandLookup = new Object[3];
            commandLookup[0] = encodedStrings;
            commandLookup[1] = -8;
            commandLookup[2] = new Object[0];
            // Key -8 gives the arguments to try, one at a time, with the binary from key -7.
            String[] commandArgs = (String[]) Dispatch.invokeReflection(commandLookup);
            // The report and bit 0x4 are reached when the argument list or binary is missing or
            // invalid, or when any single run starts. Leaving through commandCheck, which skips
            // the report, happens only after every argument has been tried and none could start.
            commandCheck:
            {
                commandDetected:
                {
                    if (commandArgs != null) {
                        int argsBranch = stateD + 39;
                        stateA = argsBranch % 128;
                        // The parity selects 114 or -8 as the key passed to isInvalidArray.
                        if (argsBranch % 2 == 0 ? !ArrayChecks.isInvalidArray(114, commandArgs)
                                : !ArrayChecks.isInvalidArray(-8, commandArgs)) {
                            Object[] binaryLookup = new Object[3];
                            binaryLookup[0] = encodedStrings;
                            binaryLookup[1] = -7;
                            binaryLookup[2] = new Object[0];
                            String binary = (String) Dispatch.invokeReflection(binaryLookup);
                            if (binary != null) {
                                int binaryBranch = stateD + 13;
                                stateA = binaryBranch % 128;
                                if (binaryBranch % 2 == 0
                                        ? !ArrayChecks.isInvalidString(new Object[]{binary, Integer.valueOf(47)}).booleanValue()
                                        : !ArrayChecks.isInvalidString(new Object[]{binary, Integer.valueOf(-7)}).booleanValue()) {
                                    int count = commandArgs.length;
                                    stateA = (stateD + 25) % 128;
                                    for (int argIndex = 0; argIndex < count; argIndex++) {
                                        String argument = commandArgs[argIndex];
                                        // File.exists is checked again before every run. A
                                        // non-null list only shows that the process started; its
                                        // output is not examined. The first successful start stops
                                        // the loop.
                                        if (new File(binary).exists() && runCommand(binary, argument) != null) {
                                            break commandDetected;
                                        }
                                    }
                                    break commandCheck;
                                }
                            }
                            // A null or invalid binary value reaches this point and leads to the
                            // report, the same as a successful run.
                            stateD = (stateA + 1) % 128;
                            break commandDetected;
                        }
                    }
                    // A null or invalid argument list falls through here and then on to the
                    // report.
                    int invalidBranch = stateA + 49;
                    stateD = invalidBranch % 128;
                    if (invalidBranch % 2 != 0) {
                        throw null;
                    }
                }
                // decodeBytes is called with reversal turned on; the result is the message text
                // for bit 0x4.
                int[] reportParams = {};
                Object[] response = new Object[1];
                decodeBytes(reportParams, true,
                        "",
                        response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                result |= 4L;
            }

            // Configured names searched in configured folders
            int fileBranch = stateA + 121;
            // This check reports when the name list is missing or invalid, or when some folder
            // plus name exists on disk, subject to the parity test after the folder scan.
            stateD = fileBranch % 128;
            fileCheck:
            {
                fileDetected:
                {
                    fileListMissing:
                    {
                        String[] binaryNames;
                        if (fileBranch % 2 != 0) {
                            Object[] namesLookup = new Object[3];
                            namesLookup[0] = encodedStrings;
                            namesLookup[1] = 69;
                            namesLookup[2] = new Object[1];
                            // The parity picks key 69 with a one-slot argument array, or key -8
                            // with an empty one.
                            binaryNames = (String[]) Dispatch.invokeReflection(namesLookup);
                            if (binaryNames == null) {
                                break fileListMissing;
                            }
                        } else {
                            Object[] namesLookup = new Object[3];
                            namesLookup[0] = encodedStrings;
                            namesLookup[1] = -8;
                            namesLookup[2] = new Object[0];
                            binaryNames = (String[]) Dispatch.invokeReflection(namesLookup);
                            if (binaryNames == null) {
                                break fileListMissing;
                            }
                        }
                        // An invalid name list skips the loop and falls through to the report,
                        // just like a null list.
                        stateA = (stateD + 5) % 128;
                        if (!ArrayChecks.isInvalidArray(-8, binaryNames)) {
                            int count = binaryNames.length;
                            int nameIndex = 0;
                            nameLoop:
                            while (nameIndex < count) {
                                String binaryName = binaryNames[nameIndex];
                                // The folder list is fetched again through Dispatch for every
                                // name, so each name pays for its own lookup.
                                int folderBranch = stateA + 5;
                                stateD = folderBranch % 128;
                                folderCheck:
                                {
                                    String[] folders;
                                    if (folderBranch % 2 != 0) {
                                        Object[] foldersLookup = new Object[3];
                                        foldersLookup[0] = encodedStrings;
                                        foldersLookup[1] = 61;
                                        foldersLookup[2] = new Object[0];
                                        folders = (String[]) Dispatch.invokeReflection(foldersLookup);
                                        if (folders == null) {
                                            break folderCheck;
                                        }
                                    } else {
                                        Object[] foldersLookup = new Object[3];
                                        foldersLookup[0] = encodedStrings;
                                        foldersLookup[1] = -9;
                                        foldersLookup[2] = new Object[0];
                                        folders = (String[]) Dispatch.invokeReflection(foldersLookup);
                                        if (folders == null) {
                                            break folderCheck;
                                        }
                                    }
                                    if (!ArrayChecks.isInvalidArray(-9, folders)) {
                                        int folderCount = folders.length;
                                        int folderIndex = 0;
                                        while (true) {
                                            if (folderIndex >= folderCount) {
                                                // No folder held this name, so the scan moves on to
                                                // the next name.
                                                nameIndex++;
                                                continue nameLoop;
                                            }
                                            String folder = folders[folderIndex];
                                            // The path is plain string concatenation. Folder "x/"
                                            // with name "y" gives "x/y", but a folder without a
                                            // trailing separator, such as "x", gives "xy".
                                            if (new File(new StringBuilder().append(folder).append(binaryName).toString()).exists()) {
                                                // A chained assignment: stateA is computed from
                                                // stateD, then stateD from the new stateA. With
                                                // stateD 0, stateA becomes 125 and stateD becomes
                                                // (125 + 37) % 128 = 34.
                                                stateD = ((stateA = (stateD + 125) % 128) + 37) % 128;
                                                break;
                                            }
                                            folderIndex++;
                                        }
                                    }
                                }
                                // This point is reached after a file hit, or when the folder list
                                // is null or invalid. Odd parity reports. Even parity leaves the
                                // loop and skips the report. For example, stateD 0 gives 115,
                                // which is odd, so the report runs.
                                int foundBranch = stateD + 115;
                                stateA = foundBranch % 128;
                                if (foundBranch % 2 == 0) {
                                    break;
                                }
                                break fileDetected;
                            }
                            // Every name was checked in every folder without a hit, so no bit is
                            // set.
                            break fileCheck;
                        }
                    }
                    // A missing or invalid name list arrives here before the report.
                    int missingBranch = stateD + 15;
                    stateA = missingBranch % 128;
                    if (missingBranch % 2 == 0) {
                        throw null;
                    }
                }
                int reportBranch = stateD + 117;
                stateA = reportBranch % 128;
                if (reportBranch % 2 == 0) {
                    // Color.alpha(1) is 1 >>> 24 = 0, so 21 chars are decoded here. The other
                    // branch decodes 27 - 0 = 27 chars.
                    int len = 21 >>> Color.alpha(1);
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                } else {
                    int len = 27 - Color.alpha(0);
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                }
                // This check sets bit 0x8.
                result |= 8L;
            }

            // Installed packages
            int packageBranch = stateD + 107;
            stateA = packageBranch % 128;
            int branchParity = packageBranch % 2;
            // The context is copied once and used by every package lookup below.
            Context appContext = this.context;
            int packageFound;
            packageLookup:
            {
                String packageName;
                // The parity picks key 98 or key -5 for the single package name.
                if (branchParity == 0) {
                    Object[] nameLookup = new Object[3];
                    nameLookup[0] = encodedStrings;
                    nameLookup[1] = 98;
                    nameLookup[2] = new Object[0];
                    packageName = (String) Dispatch.invokeReflection(nameLookup);
                    // packageFound 1 means detected. A missing name is treated the same as an
                    // installed package.
                    if (packageName == null) {
                        packageFound = 1;
                        break packageLookup;
                    }
                } else {
                    Object[] nameLookup = new Object[3];
                    nameLookup[0] = encodedStrings;
                    nameLookup[1] = -5;
                    nameLookup[2] = new Object[0];
                    packageName = (String) Dispatch.invokeReflection(nameLookup);
                    if (packageName == null) {
                        packageFound = 1;
                        break packageLookup;
                    }
                }
                // An invalid name also gives packageFound 1, which leads to the report.
                if (!ArrayChecks.isInvalidString(new Object[]{packageName, -5})) {
                    int installBranch = stateD + 19;
                    stateA = installBranch % 128;
                    if (installBranch % 2 == 0) {
                        Object[] packageArgs = {packageName, appContext};
                        System.currentTimeMillis();
                        boolean installed = isPackageInstalled(packageArgs);
                        int unused = 79 / 0;
                        if (installed) {
                            packageFound = 1;
                        } else {
                            packageFound = 0;
                        }
                    } else {
                        Object[] packageArgs = {packageName, appContext};
                        System.currentTimeMillis();
                        // In this branch, packageFound holds the installed state of the configured
                        // package: 1 when installed and 0 otherwise.
                        if (isPackageInstalled(packageArgs)) {
                            packageFound = 1;
                        } else {
                            packageFound = 0;
                        }
                    }
                } else {
                    packageFound = 1;
                }
            }
            packageCheck:
            {
                packageDetected:
                {
                    // (packageFound ^ 1) == 1 holds only when packageFound is 0, meaning the
                    // single package is absent. Then the package list is checked as well. A value
                    // of 1 goes straight to the report.
                    if ((packageFound ^ 1) == 1) {
                        int listBranch = stateA + 117;
                        stateD = listBranch % 128;
                        String[] packageNames;
                        // The parity picks key 115 with a one-slot argument array, or key -6 with
                        // an empty one.
                        if (listBranch % 2 != 0) {
                            Object[] listLookup = new Object[3];
                            listLookup[0] = encodedStrings;
                            listLookup[1] = 115;
                            listLookup[2] = new Object[1];
                            packageNames = (String[]) Dispatch.invokeReflection(listLookup);
                            if (packageNames == null) {
                                break packageDetected;
                            }
                        } else {
                            Object[] listLookup = new Object[3];
                            listLookup[0] = encodedStrings;
                            listLookup[1] = -6;
                            listLookup[2] = new Object[0];
                            packageNames = (String[]) Dispatch.invokeReflection(listLookup);
                            if (packageNames == null) {
                                break packageDetected;
                            }
                        }
                        if (!ArrayChecks.isInvalidArray(-6, packageNames)) {
                            int count = packageNames.length;
                            stateD = (stateA + 5) % 128;
                            int packageIndex = 0;
                            while (packageIndex < count) {
                                String listedPackage = packageNames[packageIndex];
                                // A null entry is not looked up. It falls through to the report
                                // path, just as an installed package does.
                                if (listedPackage != null) {
                                    Object[] packageArgs = {listedPackage, appContext};
                                    System.currentTimeMillis();
                                    if (!isPackageInstalled(packageArgs)) {
                                        packageIndex++;
                                        continue;
                                    }
                                }
                                int foundBranch = stateD + 55;
                                stateA = foundBranch % 128;
                                if (foundBranch % 2 == 0) {
                                    throw null;
                                }
                                break packageDetected;
                            }
                            // No listed package is installed, so the report and bit 0x10 are
                            // skipped.
                            break packageCheck;
                        }
                    }
                }
                int[] reportParams = {};
                Object[] response = new Object[1];
                // The null data argument makes decodeBytes skip its chained per-char step.
                decodeBytes(reportParams, true, null, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                // This check sets bit 0x10.
                result |= 0x10L;
            }

            // Debugger
            int debugBranch = stateD + 67;
            stateA = debugBranch % 128;
            boolean debuggerConnected;
            if (debugBranch % 2 == 0) {
                // Debug.isDebuggerConnected() reports whether a debugger is currently attached to
                // this process.
                debuggerConnected = Debug.isDebuggerConnected();
                int unused = 81 / 0;
            } else {
                debuggerConnected = Debug.isDebuggerConnected();
            }
            int checkBranch = stateD + 5;
            stateA = checkBranch % 128;
            if (checkBranch % 2 == 0) {
                throw null;
            }
            if (debuggerConnected) {
                int[] reportParams = {};
                Object[] response = new Object[1];
                decodeBytes(reportParams, true,
                        "",
                        response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                // This check sets bit 0x20.
                result |= 0x20L;
            }

            // Timing: wall time shorter than thread CPU time
            int timingBranch = stateA + 31;
            stateD = timingBranch % 128;
            long threadCpuTimeNanos;
            long nanoTime;
            int depth;
            // Thread CPU time and wall time are sampled back to back, right before the recursion,
            // and serve as the starting points of the comparison below.
            if (timingBranch % 2 != 0) {
                threadCpuTimeNanos = Debug.threadCpuTimeNanos();
                nanoTime = System.nanoTime();
                depth = 1;
            } else {
                threadCpuTimeNanos = Debug.threadCpuTimeNanos();
                nanoTime = System.nanoTime();
                depth = 0;
            }
            try {
                // recurseDepth always ends by throwing a RuntimeException, so the catch block and
                // its sleeps run on every pass.
                recurseDepth(depth);
            } catch (Exception e) {
                try {
                    // unit.convert(1, SECONDS) is 1000, so the thread sleeps 1000 ms and then
                    // another second, about 2 s in total. Wall time advances during the sleep
                    // while the thread uses almost no CPU time.
                    TimeUnit unit = TimeUnit.MILLISECONDS;
                    TimeUnit seconds = TimeUnit.SECONDS;
                    Thread.sleep(unit.convert(1L, seconds));
                    seconds.sleep(1L);
                } catch (InterruptedException interrupted) {
                    // The interrupt flag is restored so callers can still see it. An interrupt
                    // during the first sleep skips the second one.
                    Thread.currentThread().interrupt();
                }
            }
            long cpuTimeAfter = Debug.threadCpuTimeNanos();
            // The test asks whether wall time elapsed is shorter than thread CPU time elapsed. For
            // example, 2,000,000,000 ns of wall time against 1,000,000 ns of CPU time is false, so
            // nothing is logged. A report also needs the parity test below.
            if (System.nanoTime() - nanoTime < cpuTimeAfter - threadCpuTimeNanos) {
                int slowBranch = stateA + 89;
                stateD = slowBranch % 128;
                if (slowBranch % 2 == 0) {
                    int len = 90 - AndroidCharacter.getMirror('0');
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    // This check sets bit 0x40000.
                    result |= 0x40000L;
                }
            }

            stateD = (stateA + 51) % 128;
            Object[] flagLookup = new Object[3];
            flagLookup[0] = encodedStrings;
            flagLookup[1] = -1;
            // Key -1 is looked up with the context as its only argument, and the result is cast to
            // Integer.
            flagLookup[2] = new Object[]{appContext};
            Integer flagValue = (Integer) Dispatch.invokeReflection(flagLookup);
            // getScrollBarFadeDuration() >> 16 is 0 for values below 65536, so 3 chars of label
            // are decoded.
            int flagLabelLength = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 3;
            Object[] flagLabelResponse = new Object[1];
            decodeString("", flagLabelLength, flagLabelResponse);
            String flagLabel = ((String) flagLabelResponse[0]).intern();
            int[] flagKeyParams = {};
            Object[] flagKeyResponse = new Object[1];
            decodeBytes(flagKeyParams, false, "", flagKeyResponse);
            // Only bit 0x2 of the value is logged; a null value is logged as null.
            ReportSink.logValue(flagLabel, ((String) flagKeyResponse[0]).intern(),
                    flagValue == null ? null : Integer.valueOf(flagValue.intValue() & 2));
            // The check reports unless the value is present with bit 0x2 clear. A value of 3 gives
            // 3 & 2 = 2 and reports. A value of 1 gives 0 and does not. A null value reports.
            if (flagValue != null && (flagValue.intValue() & 2) == 0) {
                int clearBranch = stateD + 111;
                stateA = clearBranch % 128;
                if (clearBranch % 2 == 0) {
                    throw null;
                }
            } else {
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                // getGlobalActionKeyTimeout() is positive, so 56 - 1 = 55 chars are decoded.
                int len = 56 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1);
                Object[] response = new Object[1];
                decodeString("",
                        len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                // This check sets bit 0x100.
                result |= 0x100L;
            }

            Object[] settingLookup = new Object[3];
            settingLookup[0] = encodedStrings;
            settingLookup[1] = -18;
            // Key -18 is also looked up with the context as its only argument.
            settingLookup[2] = new Object[]{appContext};
            Integer settingValue = (Integer) Dispatch.invokeReflection(settingLookup);
            int settingLabelLength = MotionEvent.axisFromString("") + 4;
            Object[] settingLabelResponse = new Object[1];
            decodeString("", settingLabelLength, settingLabelResponse);
            String settingLabel = ((String) settingLabelResponse[0]).intern();
            int[] settingKeyParams = {};
            Object[] settingKeyResponse = new Object[1];
            decodeBytes(settingKeyParams, false, "", settingKeyResponse);
            // Unlike the previous value, this one is logged unmasked.
            ReportSink.logValue(settingLabel, ((String) settingKeyResponse[0]).intern(), settingValue);
            settingCheck:
            {
                // A null value or any non-zero value reaches the report. Only an exact 0 skips it,
                // so 1 or -1 both report.
                if (settingValue != null) {
                    int settingBranch = stateA + 43;
                    stateD = settingBranch % 128;
                    if (settingBranch % 2 != 0) {
                        throw null;
                    }
                    if (settingValue.intValue() == 0) {
                        stateA = (stateD + 23) % 128;
                        break settingCheck;
                    }
                }
                // getMaximumFlingVelocity() >> 16 is 0 for values below 65536, so 33 chars are
                // decoded.
                int len = (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 33;
                Object[] response = new Object[1];
                decodeString("",
                        len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                // This check sets bit 0x400.
                result |= 0x400L;
            }

            stateA = (stateD + 77) % 128;
            Object[] watchedLookup = new Object[3];
            watchedLookup[0] = encodedStrings;
            watchedLookup[1] = -10;
            watchedLookup[2] = new Object[0];
            String[] watchedPackages = (String[]) Dispatch.invokeReflection(watchedLookup);
            watchedCheck:
            {
                // Key -10 lists packages to watch. A missing or invalid list, a null entry, or any
                // installed entry leads to the report. Only a full list with every package absent
                // leaves through watchedCheck.
                if (watchedPackages != null && !ArrayChecks.isInvalidArray(-10, watchedPackages)) {
                    int count = watchedPackages.length;
                    int packageIndex = 0;
                    while (true) {
                        if (packageIndex >= count) {
                            break watchedCheck;
                        }
                        stateD = (stateA + 1) % 128;
                        String watched = watchedPackages[packageIndex];
                        if (watched == null) {
                            // A null entry ends the scan and counts as a detection, just as an
                            // installed package does.
                            break;
                        }
                        Object[] packageArgs = {watched, appContext};
                        System.currentTimeMillis();
                        if (isPackageInstalled(packageArgs)) {
                            break;
                        }
                        packageIndex++;
                    }
                }
                int reportBranch = stateD + 87;
                stateA = reportBranch % 128;
                if (reportBranch % 2 == 0) {
                    int len = 47 - ViewConfiguration.getPressedStateDuration() % 35;
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    result |= 0x2000L;
                } else {
                    // getPressedStateDuration() >> 16 is 0 for values below 65536, so 43 chars are
                    // decoded.
                    int len = 43 - (ViewConfiguration.getPressedStateDuration() >> 16);
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    // Both parity branches set the same bit, 0x2000; they differ only in the
                    // decoded message length.
                    result |= 0x2000L;
                }
            }

            stateA = (stateD + 85) % 128;
            Object[] otherLookup = new Object[3];
            otherLookup[0] = encodedStrings;
            otherLookup[1] = -11;
            otherLookup[2] = new Object[0];
            // Key -11 lists a second set of packages. It follows the same rules as the watched
            // list, and the parity picks 77 or -11 for isInvalidArray.
            String[] otherPackages = (String[]) Dispatch.invokeReflection(otherLookup);
            otherCheck:
            {
                if (otherPackages != null) {
                    int otherBranch = stateA + 39;
                    stateD = otherBranch % 128;
                    if (otherBranch % 2 != 0 ? !ArrayChecks.isInvalidArray(77, otherPackages)
                            : !ArrayChecks.isInvalidArray(-11, otherPackages)) {
                        int count = otherPackages.length;
                        int packageIndex = 0;
                        while (true) {
                            if (packageIndex >= count) {
                                break otherCheck;
                            }
                            String other = otherPackages[packageIndex];
                            if (other == null) {
                                break;
                            }
                            Object[] packageArgs = {other, appContext};
                            System.currentTimeMillis();
                            if (isPackageInstalled(packageArgs)) {
                                break;
                            }
                            packageIndex++;
                            // The counter update runs only after an absent package, before moving
                            // to the next entry.
                            stateA = (stateD + 113) % 128;
                        }
                    }
                }
                int reportBranch = stateD + 93;
                stateA = reportBranch % 128;
                if (reportBranch % 2 == 0) {
                    int len = 1 / (ViewConfiguration.getTouchSlop() / 87);
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    result |= 0x1000000L;
                } else {
                    // getTouchSlop() >> 8 is 0 for slops below 256, so 39 chars are decoded.
                    int len = 39 - (ViewConfiguration.getTouchSlop() >> 8);
                    Object[] response = new Object[1];
                    decodeString("",
                            len, response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    // Both parity branches set the same bit, 0x1000000.
                    result |= 0x1000000L;
                }
            }

            // Command output lines holding a configured property with its expected value
            int[] expectedValues = {1, 0};
            Object[] propertyLookup = new Object[3];
            propertyLookup[0] = encodedStrings;
            propertyLookup[1] = -16;
            propertyLookup[2] = new Object[0];
            String[] properties = (String[]) Dispatch.invokeReflection(propertyLookup);
            propertyCheck:
            {
                propertyDetected:
                {
                    if (properties != null) {
                        stateA = (stateD + 45) % 128;
                        if (!ArrayChecks.isInvalidArray(-16, properties)) {
                            Object[] propertyCommandLookup = new Object[3];
                            propertyCommandLookup[0] = encodedStrings;
                            propertyCommandLookup[1] = -15;
                            propertyCommandLookup[2] = new Object[0];
                            String propertyCommand = (String) Dispatch.invokeReflection(propertyCommandLookup);
                            // This reuses command key -15, the same key checkProcessList uses, and
                            // runs the command again separately.
                            if (propertyCommand != null
                                    && !ArrayChecks.isInvalidString(new Object[]{propertyCommand, -15})) {
                                ArrayList<String> propertyLines = runCommand(propertyCommand);
                                if (propertyLines != null) {
                                    try {
                                        Iterator iterator = propertyLines.iterator();
                                        stateA = (stateD + 47) % 128;
                                        while (iterator.hasNext()) {
                                            String line = (String) iterator.next();
                                            for (int propertyIndex = 0; propertyIndex < properties.length; propertyIndex++) {
                                                stateD = (stateA + 49) % 128;
                                                // A cheap substring test comes first. The stricter
                                                // test then looks for decoded prefix + value +
                                                // decoded suffix in the line, for example prefix +
                                                // "0" + suffix for the property at index 1.
                                                if (line.contains(properties[propertyIndex])) {
                                                    StringBuilder builder = new StringBuilder();
                                                    int[] prefixParams = {};
                                                    Object[] prefixResponse = new Object[1];
                                                    decodeBytes(prefixParams, false, "", prefixResponse);
                                                    // append returns the same builder, so withValue is
                                                    // the builder itself and the suffix below is
                                                    // appended in place. A fresh builder is made for
                                                    // each candidate.
                                                    StringBuilder withValue = builder.append(((String) prefixResponse[0])
                                                            .intern()).append(expectedValues[propertyIndex]);
                                                    int[] suffixParams = {};
                                                    Object[] suffixResponse = new Object[1];
                                                    decodeBytes(suffixParams, false, "", suffixResponse);
                                                    if (line.contains(withValue.append(((String) suffixResponse[0]).intern())
                                                            .toString())) {
                                                        // Color.argb(0, 0, 0, 0) is 0, so 3 chars of label
                                                        // are decoded.
                                                        int len = 3 - Color.argb(0, 0, 0, 0);
                                                        // The five detail slots are: decoded label, decoded
                                                        // text, the matched property, decoded text, and the
                                                        // expected value.
                                                        Object[] details = new Object[5];
                                                        Object[] labelResponse = new Object[1];
                                                        decodeString("", len, labelResponse);
                                                        details[0] = ((String) labelResponse[0]).intern();
                                                        int[] firstParams = {};
                                                        Object[] firstResponse = new Object[1];
                                                        decodeBytes(firstParams, false,
                                                                "",
                                                                firstResponse);
                                                        details[1] = ((String) firstResponse[0]).intern();
                                                        details[2] = properties[propertyIndex];
                                                        int[] secondParams = {};
                                                        Object[] secondResponse = new Object[1];
                                                        decodeBytes(secondParams, false,
                                                                "",
                                                                secondResponse);
                                                        details[3] = ((String) secondResponse[0]).intern();
                                                        details[4] = expectedValues[propertyIndex];
                                                        // The (int) cast keeps only the low 32 bits of the
                                                        // current time in milliseconds.
                                                        ReportSink.logDetails((int) System.currentTimeMillis(), details);
                                                        // The lines are cleared before the labeled break,
                                                        // because the break bypasses the clearing further
                                                        // down.
                                                        propertyLines.clear();
                                                        break propertyDetected;
                                                    }
                                                }
                                                stateD = (stateA + 105) % 128;
                                            }
                                        }
                                    } catch (Throwable thrown) {
                                        propertyLines.clear();
                                        throw thrown;
                                    }
                                    // No line matched, so the lines are cleared and the report is
                                    // skipped.
                                    stateD = (stateA + 83) % 128;
                                    propertyLines.clear();
                                    break propertyCheck;
                                }
                                // A command that could not start falls through to the report. The
                                // null test here means nothing needs clearing.
                                if (propertyLines != null) {
                                    propertyLines.clear();
                                }
                            }
                        }
                    }
                }
                float length = PointF.length(0.0F, 0.0F);
                // PointF.length(0, 0) is 0, so the sign term is 0 and 40 chars are decoded.
                int len = (length > 0.0F ? 1 : length == 0.0F ? 0 : -1) + 40;
                Object[] response = new Object[1];
                decodeString("",
                        len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                // This check sets bit 0x10000. It is reached on a confirmed match or on any
                // missing or invalid configuration.
                result |= 0x10000L;
            }

            // checkProcessList returns true on a match and also on missing configuration.
            // Gravity.getAbsoluteGravity(0, 0) is 0, so 39 chars are decoded.
            if (checkProcessList()) {
                int len = 39 - Gravity.getAbsoluteGravity(0, 0);
                Object[] response = new Object[1];
                decodeString("",
                        len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                result |= 0x4000L;
            }

            Object[] protectedArgs = new Object[2];
            Object[] protectedLookup = new Object[3];
            protectedLookup[0] = encodedStrings;
            protectedLookup[1] = -13;
            protectedLookup[2] = new Object[0];
            // Key -13 names one package. checkRootFiles also validates this key.
            String protectedPackage = (String) Dispatch.invokeReflection(protectedLookup);
            protectedArgs[0] = protectedPackage;
            protectedArgs[1] = -13;
            protectedCheck:
            {
                // An invalid value goes straight to the report. A valid one reports only if the
                // package is installed and otherwise leaves through protectedCheck.
                if (!ArrayChecks.isInvalidString(protectedArgs)) {
                    int installBranch = stateA + 87;
                    stateD = installBranch % 128;
                    if (installBranch % 2 != 0) {
                        Object[] packageArgs = {protectedPackage, appContext};
                        System.currentTimeMillis();
                        boolean installed = isPackageInstalled(packageArgs);
                        int unused = 35 / 0;
                        if (!installed) {
                            break protectedCheck;
                        }
                    } else {
                        Object[] packageArgs = {protectedPackage, appContext};
                        System.currentTimeMillis();
                        if (!isPackageInstalled(packageArgs)) {
                            break protectedCheck;
                        }
                    }
                }
                // Another chained assignment: stateD is computed from stateA first, and the branch
                // value is then stateD + 121.
                int reportBranch = (stateD = (stateA + 113) % 128) + 121;
                stateA = reportBranch % 128;
                if (reportBranch % 2 == 0) {
                    int[] reportParams = {};
                    Object[] response = new Object[1];
                    decodeBytes(reportParams, true,
                            "",
                            response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    // Adding 32768 gives the same result as OR-ing 0x8000 here, because no earlier
                    // step in this method sets that bit.
                    result += 32768L;
                } else {
                    int[] reportParams = {};
                    Object[] response = new Object[1];
                    decodeBytes(reportParams, false,
                            "",
                            response);
                    ReportSink.log(tagString, ((String) response[0]).intern());
                    result |= 0x8000L;
                }
            }

            // checkRootFiles returning true sets bit 0x10000000.
            if (checkRootFiles()) {
                stateA = (stateD + 125) % 128;
                int len = 53 - TextUtils.lastIndexOf("", '0', 0, 0);
                Object[] response = new Object[1];
                decodeString("",
                        len, response);
                ReportSink.log(tagString, ((String) response[0]).intern());
                result |= 0x10000000L;
            }

            int[] summaryParams = {};
            Object[] summaryResponse = new Object[1];
            decodeBytes(summaryParams, false,
                    "",
                    summaryResponse);
            // The final mask is logged under the same tag before it is returned.
            ReportSink.logValue(tagString, ((String) summaryResponse[0]).intern(), result);
            stateD = (stateA + 23) % 128;
            return result;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // At call sites T is inferred as RuntimeException, but erasure makes this cast unchecked.
        // The original throwable, checked or not, therefore leaves without wrapping. The method
        // never returns; its return type only lets callers write throw sneakyThrow(x) to satisfy
        // flow analysis.
        throw (T) thrown;
    }
}
