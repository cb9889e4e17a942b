/*
 * Holds an expiry timestamp and a small tag, decides whether the token has run out against a
 * timeout read from a ScriptInterpreter's context, and renders it as text. isExpired calls
 * timeoutMillis, which turns the configured value into milliseconds, and compares expiry plus
 * timeout with the wall clock. toString joins a ByteWindow built from the expiry, a string decoded
 * at run time through helper methods loaded by reflection and cached in MethodCache.methods, and
 * the tag. The static counters are shared by all instances and are rewritten by the methods.
 */
package app.codec;

import app.codec3.ByteWindow;
import app.codec3.SortedEntryList;
import app.util2.ScriptInterpreter;

import android.graphics.Color;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.decode.DecodeState;

import unnamed.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;

public final class ExpiringToken
{
    /**
     * Stored with the low three bits cleared, so it is a multiple of 8.
     */
    public final long expiryMillis;
    /**
     * Only the low three bits are kept, so the value is 0 to 7.
     */
    public final int tag;

    /**
     * Every update in this class sets one counter to another counter plus a constant, mod 128, so
     * each stays in 0..127 while the inputs are non-negative.
     */
    public static int currentState;
    public static int guardCounter = 1;
    public static int stateCounter;
    public static int prevState = 1;
    /**
     * Source bytes for the text built in toString; each is combined by XOR with a fixed constant,
     * and after the first character they are read from a start index downward.
     */
    public static final byte[] ENCODED = {122, -114};

    /**
     * For example, new ExpiringToken(1005, 13) stores expiryMillis 1000 and tag 5.
     */
    public ExpiringToken(long expiryMillis, int tag)
    {
        this.expiryMillis = expiryMillis & ~7L;
        this.tag = tag & 0x7;
    }

    /**
     * Reads an integer from the interpreter's context through SortedEntryList.dispatch with the
     * fixed key 941346490. Multiplying by 1000L makes the product a long, so 3,000,000 seconds
     * gives 3,000,000,000 ms without int overflow.
     */
    public static long timeoutMillis(ScriptInterpreter scriptInterpreter)
    {
        currentState = (guardCounter + 115) % 128;
        int i = ScriptInterpreter.guardCounter + 103;
        ScriptInterpreter.stateCounter = i % 128;
        int parity = i % 2;
        SortedEntryList context = scriptInterpreter.context;
        if (parity != 0)
        {
            ((Integer) SortedEntryList.dispatch(new Object[]{context, 941346490}, -1592701654, 1592701691, 941346490)).intValue();
            throw null;
        }
        // configured timeout in seconds, converted to milliseconds
        long timeout = ((Integer) SortedEntryList.dispatch(new Object[]{context, 941346490}, -1592701654, 1592701691, 941346490)).intValue() * 1000L;
        currentState = (guardCounter + 73) % 128;
        return timeout;
    }

    /**
     * Returns true only when the timeout is positive and expiryMillis plus it lies before
     * System.currentTimeMillis(); a zero or negative timeout means the token is never reported
     * expired. Example: expiry 1000 and timeout 5000 give 6000, expired at time 7000 but not at
     * 6000.
     */
    public final boolean isExpired(ScriptInterpreter scriptInterpreter)
    {
        int i = guardCounter + 55;
        currentState = i % 128;
        check:
        {
            long timeout;
            // The branches differ only in the threshold, 1 or 0; because timeoutMillis returns a
            // multiple of 1000, both reject exactly the non-positive timeouts.
            if (i % 2 != 0)
            {
                timeout = timeoutMillis(scriptInterpreter);
                if (timeout <= 1L)
                    break check;
            }
            else
            {
                timeout = timeoutMillis(scriptInterpreter);
                if (timeout <= 0L)
                    break check;
            }
            if (expiryMillis + timeout < System.currentTimeMillis())
                return true;
        }
        // Reached when the timeout is non-positive or the deadline has not passed, and both cases
        // return false.
        int next = currentState + 47;
        guardCounter = next % 128;
        if (next % 2 == 0)
        {
            int unused = 72 / 0;
        }
        return false;
    }

    /**
     * Returns the expiry's ByteWindow, the decoded text and the tag when expiryMillis is positive,
     * and only the tag otherwise, so a token with expiry 0 and tag 5 prints "5".
     */
    @Override
    public final String toString()
    {
        try
        {
            Object[] args = {this};
            System.identityHashCode(this);
            int i = 0;
            // args only wraps this, so token is the receiver itself.
            ExpiringToken token = (ExpiringToken) args[0];
            StringBuilder stringbuilder = new StringBuilder();
            long expiry = token.expiryMillis;
            if (expiry > 0L)
            {
                guardCounter = (currentState + 19) % 128;
                ByteWindow date = new ByteWindow(expiry, 0);
                int dateState = ByteWindow.lastGuard + 9;
                ByteWindow.guardSeed = dateState % 128;
                if (dateState % 2 == 0)
                    throw null;
                stringbuilder.append(date);
                int start = -1939825602 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                int key = 1857751681 - Color.rgb(0, 0, 0);
                // shift is the sign of the minimum volume (1, 0 or -1) and mask is 1 minus the
                // sign of the key timeout, so a positive timeout gives mask 0; both adjust every
                // character after the first.
                float minVolume = AudioTrack.getMinVolume();
                short shift = (short) (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                byte mask = (byte) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1));
                int lengthKey = -68 - View.getDefaultSize(0, 0);
                DecodeState decodestate = new DecodeState();
                StringBuilder decoded = new StringBuilder();
                // Holds the Throwable from whichever reflective call fails; breaking out of decode
                // skips the return and reaches the rethrow after the block.
                Throwable failure;
                decode:
                {
                    int count;
                    int flag;
                    try
                    {
                        Object[] callArgs = new Object[2];
                        callArgs[1] = 71830984;
                        callArgs[0] = lengthKey;
                        // Each method is looked up once per key and kept in the shared map; the
                        // later lookup uses the same key -997595658, so whichever runs first fills
                        // the entry for both.
                        HashMap methods = MethodCache.methods;
                        Object method = methods.get(-997595658);
                        if (method == null)
                        {
                            char classKey = (char) (29175 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            Class owner = (Class) MethodCache.loadClass(14 - (ViewConfiguration.getTapTimeout() >> 16),
                                    View.MeasureSpec.getSize(0), classKey);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = owner.getMethod("", types);
                            methods.put(-997595658, method);
                        }
                        // The method is static, so the receiver is null; a count of -1 sets flag,
                        // and then the count is rebuilt from ENCODED instead.
                        count = (Integer) ((Method) method).invoke(null, callArgs);
                        if (count == -1)
                            flag = 1;
                        else
                            flag = 0;
                    }
                    catch (Throwable thrown)
                    {
                        failure = thrown;
                        break decode;
                    }
                    byte[] data = ENCODED;
                    if (flag != 0)
                    {
                        byte[] bytes = new byte[2];
                        // i starts at 0 from its declaration and each of the two bytes goes
                        // through a single-int reflective method.
                        for (; i < 2; i++)
                        {
                            byte value = data[i];
                            byte converted;
                            try
                            {
                                Object[] callArgs = {(int) value};
                                HashMap methods = MethodCache.methods;
                                Object method = methods.get(-1015656014);
                                if (method == null)
                                {
                                    char classKey = (char) (29175 - (ViewConfiguration.getDoubleTapTimeout() >> 16));
                                    int classIndex = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 14;
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    method = ((Class) MethodCache.loadClass(classIndex,
                                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1)
                                            + 1, classKey)).getMethod("", int.class);
                                    methods.put(-1015656014, method);
                                }
                                converted = (Byte) ((Method) method).invoke(null, callArgs);
                            }
                            catch (Throwable thrown)
                            {
                                failure = thrown;
                                break decode;
                            }
                            bytes[i] = converted;
                        }
                        int offset;
                        try
                        {
                            Object[] callArgs = new Object[2];
                            callArgs[1] = 2010607180;
                            callArgs[0] = start;
                            HashMap methods = MethodCache.methods;
                            Object method = methods.get(-997595658);
                            if (method == null)
                            {
                                char classKey = (char) (29175 - TextUtils.getOffsetAfter("", 0));
                                int classIndex = View.MeasureSpec.getSize(0) + 14;
                                float complexToFloat = TypedValue.complexToFloat(0);
                                Class owner = (Class) MethodCache.loadClass(classIndex,
                                        complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1, classKey);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = owner.getMethod("", types);
                                methods.put(-997595658, method);
                            }
                            offset = (Integer) ((Method) method).invoke(null, callArgs);
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                            break decode;
                        }
                        // The outer cast to byte limits count to -128..127.
                        count = (byte) ((byte) (int) (data[offset] ^ 0x7d9b916a04480d8eL)
                                + (int) (71830984 ^ 0x7d9b916a04480d8eL));
                    }
                    // Only a positive count yields characters; otherwise decoded stays empty and
                    // an empty string sits between the date and the tag.
                    if (count > 0)
                    {
                        prevState = (stateCounter + 117) % 128;
                        // The start index depends on start and count, and flag adds 1 when the
                        // count came from ENCODED.
                        decodestate.index = start + count - 2 + (int) (2010607180 ^ 0x7d9b916a04480d8eL) + flag;
                        Object firstResult;
                        try
                        {
                            // Arguments match the parameter types Object, int, int, Object: the
                            // decode state, key, a constant and the builder that receives the
                            // text.
                            Object[] callArgs = new Object[4];
                            callArgs[3] = decoded;
                            callArgs[2] = -1811089371;
                            callArgs[1] = key;
                            callArgs[0] = decodestate;
                            HashMap methods = MethodCache.methods;
                            Object method = methods.get(-922026347);
                            if (method == null)
                            {
                                char classKey = (char) (29174 - TextUtils.lastIndexOf("", '0', 0));
                                long elapsedRealtimeNanos = SystemClock.elapsedRealtimeNanos();
                                Class owner = (Class) MethodCache.loadClass(15
                                        - (elapsedRealtimeNanos < 0L ? -1 : elapsedRealtimeNanos == 0L ? 0 : 1),
                                        TextUtils.lastIndexOf("", '0', 0) + 1, classKey);
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = owner.getMethod("", types);
                                methods.put(-922026347, method);
                            }
                            firstResult = ((Method) method).invoke(null, callArgs);
                        }
                        catch (Throwable thrown)
                        {
                            failure = thrown;
                            break decode;
                        }
                        ((StringBuilder) firstResult).append(decodestate.currentChar);
                        decodestate.lastChar = decodestate.currentChar;
                        stateCounter = (prevState + 11) % 128;
                        byte[] bytes = new byte[2];
                        for (int j = 0; j < 2; j++)
                        {
                            bytes[j] = (byte) (int) (data[j] ^ 0x7d9b916a04480d8eL);
                        }
                        prevState = (stateCounter + 55) % 128;
                        // each further character is the previous one plus a masked key byte, read backwards
                        decodestate.step = 1;
                        // Runs count-1 times, so count characters are produced in all; for example
                        // lastChar 'A' (65), value 2, shift 0 and mask 0 give 'C' (67).
                        while (decodestate.step < count)
                        {
                            // The post-decrement reads the current index and then moves down, so
                            // bytes are taken from higher to lower positions.
                            byte value = (byte) (int) (data[decodestate.index--] ^ 0x7d9b916a04480d8eL);
                            decoded.append(decodestate.currentChar = (char) (decodestate.lastChar + ((byte) (value + shift) ^ mask)));
                            decodestate.lastChar = decodestate.currentChar;
                            decodestate.step++;
                            stateCounter = (prevState + 75) % 128;
                        }
                    }
                    // intern returns the canonical String instance for the decoded text.
                    stringbuilder.append(((String) (new Object[]{decoded.toString()})[0]).intern());
                    currentState = (guardCounter + 103) % 128;
                    // The tag is appended as a decimal digit from 0 to 7.
                    String result = stringbuilder.append(token.tag).toString();
                    guardCounter = (currentState + 55) % 128;
                    return result;
                }
                // Method.invoke wraps an exception thrown by the called method in
                // InvocationTargetException, so its cause is rethrown when present and the
                // throwable itself otherwise.
                Throwable cause = failure.getCause();
                if (cause != null)
                    throw cause;
                throw failure;
            }
            String result = stringbuilder.append(token.tag).toString();
            guardCounter = (currentState + 55) % 128;
            return result;
        }
        catch (Throwable undeclared)
        {
            // Passes every throwable through sneakyThrow, so checked exceptions leave toString
            // unchanged though it declares none; the throw keyword only satisfies the compiler,
            // since sneakyThrow throws itself.
            throw sneakyThrow(undeclared);
        }
    }

    // rethrows a checked throwable without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T
    {
        // The cast to T is unchecked and erased, so the original throwable is thrown as it is, and
        // T is inferred as RuntimeException at the call site.
        throw (T) thrown;
    }
}
