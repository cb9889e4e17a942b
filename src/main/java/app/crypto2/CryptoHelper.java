package app.crypto2;

import app.account.Account;
import app.binding.DeviceCallback;
import app.buffers.BufferOps;
import app.callback.TaskCallback;
import app.codec3.ByteSlice;
import app.codec3.FrameCodec;
import app.codec3.CounterValue;
import app.codec3.FieldAccessor;
import app.codec3.FieldSource;
import app.codec3.FieldView;
import app.codec3.Frame;
import app.codec3.SortedEntryList;
import app.crypto.ArrayWiper;
import app.crypto.ByteCodec2;
import app.crypto.ByteWriter;
import app.crypto.ProtoReader;
import app.crypto.TextCodec;
import app.crypto.Wipeable;
import app.envelope.AmountBlock;
import app.messages.ChallengeMessage;
import app.messages.ChannelMessage;
import app.messages.ExportMessage;
import app.session.Holder;
import app.messages.PaymentMessage;
import app.messages.Session;
import app.session.SessionBridge;
import app.session.SessionWrapper;
import app.messages.TextMessage;
import app.money.Currency;
import app.payloads.AuthBlock;
import app.payloads.AuthSection;
import app.payloads.ChallengeRecord;
import app.util2.Interpreter;
import app.payloads.ResponseCounters;
import app.util2.SecureSession;
import app.payloads.SignedBlock;
import app.session.CallbackList;
import app.session.CallbackRegistry;
import app.session.Identity;
import app.codes2.Runner;

import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import com.runtime.state.LongCursor;
import com.runtime.state.XorCursor;

import unnamed.MethodCache;

import java.lang.reflect.Method;
import java.util.HashMap;
import java.util.Objects;
import java.util.concurrent.atomic.AtomicLong;
import app.codec3.ByteWindow;

/**
 * Builds the protected request messages and reads the matching responses.
 */
public final class CryptoHelper {
    // Encoded string tables read by decodeChars and decryptString.
    public static char[] keyChars;
    /**
     * Fixed seed that decodeChars passes to its second reflective helper on every character,
     * together with the position and the caller's key. Only initKeys assigns it, so every decode
     * in a process uses the same seed unless initKeys is called with different values.
     */
    public static long keySeed;
    /**
     * Source table for decryptString. When it is non-null, its entries are first run through a
     * reflective mapping helper, and the requested slice is then copied out of the mapped copy.
     * When it is null, the slice is copied from null instead.
     */
    public static char[] dataChars;
    /**
     * Shared flow counters. Each update has the form (other + constant) % 128, so from the
     * non-negative starting values they stay within 0..127. The parity of each freshly computed
     * sum chooses between the two branches in the methods below. Because they are plain statics
     * without synchronization, concurrent callers interleave their updates.
     */
    public static int stateA = 1;
    public static int stateB;
    public static int stateC = 1;
    /**
     * Source of raw message ids for nextId. getAndIncrement on the AtomicLong hands each caller a
     * different raw value, even across threads, until the long range is exhausted.
     */
    public static final AtomicLong idCounter;
    public static int stateD;
    /**
     * Placed into every outgoing message, either under tag -1004478178 or through setToken or
     * writeText. It is read while each message is being built, so changing it affects only
     * messages built afterwards.
     */
    public String authToken;
    /**
     * Store used to protect payloads, to wrap and export through its backend, to report backend
     * failures with a numeric code, and to apply key material from responses. It is also assigned
     * to SecureStore variables, so DeviceInfoCollector must be assignable to SecureStore.
     */
    public DeviceInfoCollector config;
    /**
     * Second store. It is used only by encodePayment, where protectFor combines the path with the
     * filled amount buffer.
     */
    public DeviceInfoCollector session;
    /**
     * Supplies the wrapper context and the account that encryptChannel registers its callbacks
     * with.
     */
    public TaskRunner store;

    static {
        // The character tables are filled before anything else in the class runs, so the decoders
        // below never see the default null tables.
        initKeys();
        // Ids start at the current time modulo 100000000. For example, a clock reading of
        // 1700000012345 ms starts the counter at 12345, so each process start begins at a
        // different place in the id range.
        idCounter = new AtomicLong(System.currentTimeMillis() % 100000000L);
        // With the initial stateA of 1, stateD becomes (1 + 23) % 128 = 24.
        int i = stateA + 23;
        stateD = i % 128;
        if (i % 2 != 0) {
            throw null;
        }
    }

    /**
     * Assigns both character tables and the seed. decodeChars and decryptString read these statics
     * directly on every call, so calling this again changes what later decodes read from.
     */
    public static void initKeys() {
        CryptoHelper.keyChars = new char[]{};
        CryptoHelper.keySeed = 4917879234088191141L;
        CryptoHelper.dataChars = new char[]{};
    }

    // Decodes a slice of dataChars through reflectively loaded helpers, then rotates and shifts it.
    public static void decryptString(int[] arr, String str, Object[] out) {
        try {
            // stateC is derived from stateB here and then changed again inside each loop. The
            // reflective work below does not depend on these counters; they only select between
            // the twin branches.
            CryptoHelper.stateC = (stateB + 79) % 128;
            // Each byte of str chooses, per output position, which of two mixing helpers handles
            // that character. A byte of 1 picks one helper and any other byte picks the other. str
            // must have at least count characters, otherwise bytes[position] throws
            // ArrayIndexOutOfBoundsException partway through the loop.
            byte[] bytes = str.getBytes("ISO-8859-1");
            // cursor.index is the loop position. The loop body never increments it; the reflective
            // helper called at the end of each iteration does, so the loop ends only once that
            // helper has moved it to count.
            XorCursor cursor = new XorCursor();
            // Layout of arr: [0] is the start index into the table, [1] is the number of
            // characters produced, [2] is the amount subtracted per character in the final pass,
            // and [3] is the left rotation applied after mixing.
            int start = arr[0];
            int count = arr[1];
            int delta = arr[2];
            int rotation = arr[3];
            char[] source = CryptoHelper.dataChars;
            Throwable error;
            failure: {
                // When the table is set, the whole table is mapped entry by entry before the slice
                // is taken, not just the slice; the cost therefore grows with the table length,
                // not with count.
                if (source != null) {
                    int flow = CryptoHelper.stateC + 93;
                    stateB = flow % 128;
                    char[] decoded;
                    int index;
                    int length;
                    if (flow % 2 != 0) {
                        length = source.length;
                        decoded = new char[length];
                        index = 1;
                    } else {
                        length = source.length;
                        decoded = new char[length];
                        index = 0;
                    }
                    for (; index < length; index++) {
                        char original = source[index];
                        char charValue;
                        try {
                            Object[] args = {(int) original};
                            HashMap methods = MethodCache.methods;
                            // The mapping Method is loaded on first use and stored in the shared
                            // MethodCache.methods map under a fixed int key. Later characters and
                            // later calls reuse it without loading the class again. Two threads
                            // may both load it the first time, and the later put simply replaces
                            // the earlier one.
                            Object method = methods.get(-1015864551);
                            if (method == null) {
                                char seed = (char) (29175 - (ViewConfiguration.getFadingEdgeLength() >> 16));
                                method = ((Class) MethodCache.loadClass(ImageFormat.getBitsPerPixel(0) + 15,
                                        TextUtils.getOffsetBefore("", 0), seed)).getMethod("", int.class);
                                methods.put(-1015864551, method);
                            }
                            // A helper that fails inside invoke surfaces as an
                            // InvocationTargetException. It is kept in error and unwrapped after
                            // the labelled block, so callers see the helper's own exception.
                            charValue = (Character) ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            // break failure leaves the whole decoding block at once and skips the
                            // normal return, so no partial string is ever stored in out[0].
                            break failure;
                        }
                        decoded[index] = charValue;
                    }
                    source = decoded;
                }
                char[] chars = new char[count];
                // Copies count characters starting at start. start + count must not exceed the
                // table length, otherwise arraycopy throws IndexOutOfBoundsException, which
                // reaches the caller through the outer catch.
                System.arraycopy(source, start, chars, 0, count);
                if (bytes != null) {
                    char[] mixed = new char[count];
                    cursor.index = 0;
                    // previous carries the output for the last position into the next one, so
                    // every output character depends on all the characters before it. It starts at
                    // 0 for position 0.
                    char previous = '\0';
                    while (true) {
                        int position = cursor.index;
                        if (position >= count) {
                            chars = mixed;
                            break;
                        }
                        int flow = CryptoHelper.stateC;
                        stateB = (flow + 7) % 128;
                        // A byte of 1 sends the character to the helper with key 2124765739, and
                        // any other byte sends it to the helper with key -537745304. Both helpers
                        // take (current, previous) and return one char.
                        if (bytes[position] == 1) {
                            flow += 57;
                            stateB = flow % 128;
                            if (flow % 2 != 0) {
                                char current = chars[position];
                                char charValue;
                                try {
                                    Object[] args = new Object[2];
                                    args[1] = (int) previous;
                                    args[0] = (int) current;
                                    HashMap methods = MethodCache.methods;
                                    Object method = methods.get(2124765739);
                                    if (method == null) {
                                        char seed = (char) (View.MeasureSpec.getMode(0) + 29175);
                                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                                        long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                                        Class owner = (Class) MethodCache.loadClass((elapsedCpuTime < 0L ? -1
                                                : elapsedCpuTime == 0L ? 0 : 1) + 13,
                                                1 - (currentThreadTimeMillis < -1L ? -1
                                                : currentThreadTimeMillis == -1L ? 0 : 1), seed);
                                        Class[] parameterTypes = new Class[2];
                                        parameterTypes[1] = parameterTypes[0] = int.class;
                                        method = owner.getMethod("", parameterTypes);
                                        methods.put(2124765739, method);
                                    }
                                    charValue = (Character) ((Method) method).invoke(null, args);
                                } catch (Throwable caught) {
                                    error = caught;
                                    break failure;
                                }
                                mixed[position] = charValue;
                                throw null;
                            }
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap methods = MethodCache.methods;
                                Object method = methods.get(2124765739);
                                if (method == null) {
                                    char seed = (char) (29175 - KeyEvent.keyCodeFromString(""));
                                    Class owner = (Class) MethodCache.loadClass(14 - Drawable.resolveOpacity(0, 0),
                                            ExpandableListView.getPackedPositionGroup(0L), seed);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    methods.put(2124765739, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            mixed[position] = charValue;
                        } else {
                            char current = chars[position];
                            char charValue;
                            try {
                                Object[] args = new Object[2];
                                args[1] = (int) previous;
                                args[0] = (int) current;
                                HashMap methods = MethodCache.methods;
                                Object method = methods.get(-537745304);
                                if (method == null) {
                                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                                    char seed = (char) (29174
                                            - (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1));
                                    Class owner = (Class) MethodCache.loadClass(AndroidCharacter.getMirror('0') - 34,
                                            TextUtils.indexOf("", "", 0), seed);
                                    Class[] parameterTypes = new Class[2];
                                    parameterTypes[1] = parameterTypes[0] = int.class;
                                    method = owner.getMethod("", parameterTypes);
                                    methods.put(-537745304, method);
                                }
                                charValue = (Character) ((Method) method).invoke(null, args);
                            } catch (Throwable caught) {
                                error = caught;
                                break failure;
                            }
                            mixed[position] = charValue;
                        }
                        // previous is read after this position's output has been stored and before
                        // the cursor helper moves the index, so it holds the output for the
                        // current position.
                        previous = mixed[cursor.index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap methods = MethodCache.methods;
                            // The cursor helper receives the same XorCursor as both arguments and
                            // is what moves cursor.index forward. If it failed to advance the
                            // index, the same position would be mixed again.
                            Object method = methods.get(665500522);
                            if (method == null) {
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                char seed = (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1)
                                        + 29174);
                                long elapsedRealtime = SystemClock.elapsedRealtime();
                                long elapsedRealtimeAgain = SystemClock.elapsedRealtime();
                                method = ((Class) MethodCache.loadClass((elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1)
                                        + 13, (elapsedRealtimeAgain < 0L ? -1 : elapsedRealtimeAgain == 0L ? 0 : 1) - 1, seed))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(665500522, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                    }
                }
                // Rotates the buffer left by rotation: the first rotation characters move to the
                // tail and the rest shift to the front. For example, count 5 and rotation 2 turn
                // "abcde" into "cdeab". rotation must not exceed count, otherwise tail becomes
                // negative and arraycopy throws.
                if (rotation > 0) {
                    int flow = CryptoHelper.stateC + 27;
                    stateB = flow % 128;
                    if (flow % 2 != 0) {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 1, count);
                        int tail = count - rotation;
                        System.arraycopy(copy, 1, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    } else {
                        char[] copy = new char[count];
                        System.arraycopy(chars, 0, copy, 0, count);
                        int tail = count - rotation;
                        System.arraycopy(copy, 0, chars, tail, rotation);
                        System.arraycopy(copy, rotation, chars, 0, tail);
                    }
                }
                // In the odd branch each character is lowered by arr[2] and the position then
                // moves on. char arithmetic wraps within 16 bits, so 'A' (65) with a delta of 3
                // becomes '>' (62).
                if (delta > 0) {
                    cursor.index = 0;
                    while (true) {
                        int position = cursor.index;
                        if (position >= count) {
                            break;
                        }
                        int flow = stateB + 83;
                        CryptoHelper.stateC = flow % 128;
                        if (flow % 2 == 0) {
                            chars[position] /= arr[5];
                        } else {
                            chars[position] -= arr[2];
                            position++;
                        }
                        cursor.index = position;
                    }
                }
                // The caller reads the decoded text from out[0]. Nothing is returned directly, so
                // out must have at least one slot.
                out[0] = new String(chars);
                return;
            }
            // Helpers are called through reflection, so their exceptions arrive wrapped. The cause
            // is rethrown when there is one, and otherwise the caught throwable itself.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            // sneakyThrow lets checked exceptions from the helpers leave a method that declares
            // none, without wrapping them again.
            throw sneakyThrow(thrown);
        }
    }

    // Decodes a slice of keyChars with keySeed and the given key through reflectively loaded helpers.
    public static void decodeChars(int offset, int count, char key, Object[] out) {
        try {
            // Works in two passes over count positions. The first pass turns each table entry into
            // a long through two reflective helpers, and the second narrows each long to a char.
            // One LongCursor drives both passes and is reset in between.
            LongCursor cursor = new LongCursor();
            // Holds one long per output character. A count of 0 goes straight to the second pass
            // and yields an empty string without reading keyChars.
            long[] values = new long[count];
            cursor.position = 0;
            CryptoHelper.stateC = (stateB + 17) % 128;
            Throwable error;
            while (true) {
                int position = cursor.position;
                if (position >= count) {
                    char[] chars = new char[count];
                    // The cursor that drove the first pass is reset to 0 so it can drive the
                    // second pass over the same positions.
                    cursor.position = 0;
                    while (true) {
                        int index = cursor.position;
                        if (index >= count) {
                            out[0] = new String(chars);
                            return;
                        }
                        // The cast keeps only the low 16 bits of each decoded long. For example, a
                        // value of 0x10041 becomes 'A' (0x41).
                        chars[index] = (char) (int) values[index];
                        try {
                            Object[] args = new Object[2];
                            args[1] = cursor;
                            args[0] = cursor;
                            HashMap methods = MethodCache.methods;
                            Object method = methods.get(-1511233164);
                            // The Method for this cursor step is looked up under the same key,
                            // -1511233164, as the step in the first pass. Whichever pass runs
                            // first stores it, and the other pass then reuses it.
                            if (method == null) {
                                char seed = (char) (29175 - ExpandableListView.getPackedPositionGroup(0L));
                                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                                method = ((Class) MethodCache.loadClass((globalActionKeyTimeout < 0L ? -1
                                        : globalActionKeyTimeout == 0L ? 0 : 1) + 13,
                                        ViewConfiguration.getKeyRepeatTimeout() >> 16, seed))
                                        .getMethod("", Object.class, Object.class);
                                methods.put(-1511233164, method);
                            }
                            ((Method) method).invoke(null, args);
                        } catch (Throwable caught) {
                            error = caught;
                            break;
                        }
                        CryptoHelper.stateC = (stateB + 115) % 128;
                    }
                    break;
                }
                // Reads the table at offset + position, so offset + count must stay within
                // keyChars or the array access throws.
                char encoded = keyChars[offset + position];
                HashMap methods;
                Long decoded;
                try {
                    Object[] args = {(int) encoded};
                    methods = MethodCache.methods;
                    Object method = methods.get(-1015775178);
                    if (method == null) {
                        char seed = (char) (29175 - View.MeasureSpec.getMode(0));
                        method = ((Class) MethodCache.loadClass(14 - Gravity.getAbsoluteGravity(0, 0),
                                ViewConfiguration.getMaximumDrawingCacheSize() >> 24, seed)).getMethod("", int.class);
                        methods.put(-1015775178, method);
                    }
                    // The first helper maps the raw table char to a Long. getClass() throws
                    // NullPointerException at this point if the helper returned null, before the
                    // value is used as an argument.
                    decoded = (Long) ((Method) method).invoke(null, args);
                    decoded.getClass();
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                long positionValue = cursor.position;
                // The second helper combines the mapped value, the current position, keySeed and
                // the caller's key into the final long. The same table entry therefore decodes
                // differently at different positions and under different keys.
                long seedValue = CryptoHelper.keySeed;
                long longValue;
                try {
                    Object[] args = new Object[4];
                    args[3] = (int) key;
                    args[2] = seedValue;
                    args[1] = positionValue;
                    args[0] = decoded;
                    Object method = methods.get(-152910866);
                    if (method == null) {
                        char seed = (char) (29175 - (ViewConfiguration.getJumpTapTimeout() >> 16));
                        Class owner = (Class) MethodCache.loadClass(14 - TextUtils.indexOf("", ""),
                                ViewConfiguration.getScrollDefaultDelay() >> 16, seed);
                        Class[] parameterTypes = new Class[4];
                        Class<Long> longType = long.class;
                        parameterTypes[0] = longType;
                        parameterTypes[1] = longType;
                        parameterTypes[2] = longType;
                        parameterTypes[3] = int.class;
                        method = owner.getMethod("", parameterTypes);
                        methods.put(-152910866, method);
                    }
                    longValue = (Long) ((Method) method).invoke(null, args);
                } catch (Throwable caught) {
                    error = caught;
                    break;
                }
                // The cursor helper below advances cursor.position. Only after it succeeds does
                // continue restart the loop, and a failure breaks out to the unwrapping code.
                values[position] = longValue;
                try {
                    Object[] args = new Object[2];
                    args[1] = cursor;
                    args[0] = cursor;
                    Object method = methods.get(-1511233164);
                    if (method == null) {
                        char seed = (char) (29175 - TextUtils.indexOf("", ""));
                        long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
                        method = ((Class) MethodCache.loadClass(15 - (elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1),
                                KeyEvent.normalizeMetaState(0), seed)).getMethod("", Object.class, Object.class);
                        methods.put(-1511233164, method);
                    }
                    ((Method) method).invoke(null, args);
                    continue;
                } catch (Throwable caught) {
                    error = caught;
                }
                break;
            }
            // As in decryptString, a reflective failure is unwrapped to its cause when there is
            // one and rethrown unchecked.
            Throwable cause = error.getCause();
            if (cause != null) {
                throw cause;
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Ids count up from the start value and are folded back below 100000000 once.
    public static long nextId() {
        // getAndIncrement returns the value before the increment, so concurrent callers never
        // receive the same raw value. For example, a raw value of 100000007 is returned as 7.
        long andIncrement = CryptoHelper.idCounter.getAndIncrement();
        if (andIncrement < 100000000L) {
            CryptoHelper.stateD = ((CryptoHelper.stateA + 105) % 128);
            return andIncrement;
        }
        return andIncrement - 100000000L;
    }

    /**
     * Serializes the page's source node with Frame.execute and passes it, together with the path
     * and label read from the page's SessionWrapper, to encryptPayload. The bytes encryptPayload
     * returns are the result.
     */
    public final byte[] encryptRequest(PageRef pageRef) {
        int i = stateA + 83;
        CryptoHelper.stateD = i % 128;
        if (i % 2 == 0) {
            SessionWrapper wrapper = pageRef.cursor;
            String path = wrapper.getPath();
            String label = wrapper.getLabel();
            Object[] args = new Object[1];
            byte[] encryptPayload = encryptPayload(path, label,
                    (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = pageRef.source.getNode())));
            int next = stateA + 67;
            CryptoHelper.stateD = next % 128;
            if (next % 2 != 0) {
                int crash = 38 / 0;
            }
            return encryptPayload;
        }
        SessionWrapper wrapper = pageRef.cursor;
        String path = wrapper.getPath();
        String label = wrapper.getLabel();
        Object[] args = new Object[1];
        encryptPayload(path, label, (byte[]) Frame.execute(args, -1852318684, 1852318698,
                System.identityHashCode(args[0] = pageRef.source.getNode())));
        throw null;
    }

    public final byte[] encryptPayload(String path, String label, byte[] payload) {
        try {
            // label, path and payload are checked before the reader is created, so a null argument
            // fails with NullPointerException and leaves nothing to close.
            Objects.requireNonNull(label);
            Objects.requireNonNull(path);
            Objects.requireNonNull(payload);
            // One reader serves every step of this call and is closed once on each way out:
            // directly on success, or in the failure handler.
            ProtoReader reader = new ProtoReader(0);
            Throwable error;
            failure: {
                byte[] protectedPayload;
                Session message;
                try {
                    // The payload is protected by config first and then passed through the reader.
                    // The bytes that come back become the message's SecureSession later on, after
                    // the tagged fields.
                    protectedPayload = (byte[]) ProtoReader.store(new Object[]{reader, config.protect(payload)}, 1974996261, -1974996259,
                            System.identityHashCode(reader));
                    Object[] idArgs = new Object[1];
                    // The id is taken before the message exists. It is then turned into a
                    // ByteSlice by FrameCodec and sent as the message's first content.
                    long id = nextId();
                    message = (Session) (Wipeable) ProtoReader.store(new Object[]{reader, new Session()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    idArgs[0] = id;
                    message.send((ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // Token and label are placed into this entry list under their own int tags:
                // -1004478178 for the token and -1842058026 for the label.
                SortedEntryList entries = message.entries;
                byte[] result;
                try {
                    String token = this.authToken;
                    Session.flowCounter = (Session.flowIndex + 5) % 128;
                    Frame tokenFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1004478178, token}, 1975870231, -1975870210,
                            -1004478178);
                    // Taken together, these lines set flowCounter to (flowIndex + 101) % 128 and
                    // then flowIndex to (that + 67) % 128, because xor plus twice the and of two
                    // numbers is their sum. For example, flowIndex 3 gives 104 and then 171 % 128
                    // = 43, which is odd.
                    int flow = Session.flowIndex;
                    int common = flow & 0x65;
                    int diff = (flow | 0x65) & ~common;
                    int doubled = -(-(common << 1));
                    int sum = ((diff & doubled) + (diff | doubled)) % 128;
                    Session.flowCounter = sum;
                    int shared = sum & 0x43;
                    int merged = -(-(sum ^ 0x43 | shared));
                    int total = (shared & merged) + (shared | merged);
                    Session.flowIndex = total % 128;
                    if (total % 2 == 0) {
                        Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1842058026, label}, 1975870231, -1975870210,
                                -1842058026);
                        throw null;
                    }
                    Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1842058026, label}, 1975870231, -1975870210,
                            -1842058026);
                    // Path and encrypted channel are set only after token and label. A failure in
                    // either still leaves through the failure block, so a partly filled message is
                    // never returned.
                    message.setPath(path);
                    // The protected bytes are decoded back into entries by FrameCodec and wrapped
                    // in a SecureSession before they are attached to the message.
                    message.encryptChannel(new SecureSession((SortedEntryList) FrameCodec.dispatch(new Object[]{protectedPayload}, -465052778, 465052792,
                            (int) System.currentTimeMillis())));
                    TextUtils.getOffsetBefore("", 0);
                    TextUtils.getCapsMode("", 0, 0);
                    ExpandableListView.getPackedPositionChild(0L);
                    Object[] args = new Object[1];
                    // build() assembles the message entries, and Frame.execute serializes them
                    // into the byte array the caller receives.
                    result = (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = message.build()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // On success the reader is closed before returning. An exception from close here
                // is not suppressed; it reaches the outer catch and is rethrown.
                reader.close();
                stateA = (CryptoHelper.stateD + 15) % 128;
                return result;
            }
            // On failure the reader is still closed. An exception from close is attached to the
            // original error as suppressed, so the first error is the one the caller sees.
            try {
                reader.close();
            } catch (Throwable caught) {
                error.addSuppressed(caught);
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] signData(String path) {
        // Builds a record with a fresh id, the auth token and the given path through a
        // SessionBridge and returns its serialized form. path must be non-null.
        Objects.requireNonNull(path);
        // The bridge is wiped in the finally block whether or not building succeeds, so its
        // contents do not outlive the call.
        SessionBridge sessionBridge = new SessionBridge();
        byte[] result;
        try {
            // Order inside the bridge: the id line first, then the token text, then the path under
            // tag 1790522850, which encryptWithKey and encodePayment also use for their path.
            sessionBridge.writeLine((ByteSlice) FrameCodec.dispatch(new Object[]{nextId()}, 1942845649, -1942845626, (int) System.currentTimeMillis()));
            sessionBridge.writeText(this.authToken);
            int counter = SessionBridge.counter;
            // flowIndex becomes (counter + 67) % 128, because (c ^ 0x43) plus twice (c & 0x43) is
            // c + 0x43. For example, counter 10 gives 77, which is odd.
            int common = counter & 0x43;
            int next = ((counter | 0x43) & ~common) - ~-(-(common << 1)) - 1;
            SessionBridge.flowIndex = next % 128;
            int parity = next % 2;
            SortedEntryList delegate = sessionBridge.delegate;
            if (parity == 0) {
                Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{delegate, 1790522850, path}, 1975870231, -1975870210, 1790522850);
                throw null;
            }
            Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{delegate, 1790522850, path}, 1975870231, -1975870210, 1790522850);
            ExpandableListView.getPackedPositionType(0L);
            View.MeasureSpec.getMode(0);
            ViewConfiguration.getTouchSlop();
            Object[] args = new Object[1];
            result = (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = sessionBridge.build()));
        } finally {
            // ArrayWiper runs after the build result has been taken, so the returned array is
            // produced before the bridge is wiped.
            ArrayWiper.wipe(new Object[]{sessionBridge}, 1458695237, -1458695232, (int) System.currentTimeMillis());
        }
        int i = stateA + 85;
        CryptoHelper.stateD = i % 128;
        if (i % 2 != 0) {
            int crash = 39 / 0;
        }
        return result;
    }

    /**
     * Same pipeline as encryptPayload, but with a Holder message. The payload is protected by
     * config and passed through the reader, the id goes in as the label slice, then token, label
     * and path go in as tagged fields, and the protected bytes become the session.
     */
    public final byte[] encryptWithKey(String path, String label, byte[] payload) {
        try {
            Objects.requireNonNull(label);
            Objects.requireNonNull(path);
            Objects.requireNonNull(payload);
            ProtoReader reader = new ProtoReader(0);
            Throwable error;
            failure: {
                byte[] protectedPayload;
                Holder message;
                try {
                    // As in encryptPayload, protection happens before the message exists. A
                    // failure here therefore closes the reader without any message having been
                    // created.
                    protectedPayload = (byte[]) ProtoReader.store(new Object[]{reader, config.protect(payload)}, 1974996261, -1974996259,
                            System.identityHashCode(reader));
                    Object[] idArgs = new Object[1];
                    long id = nextId();
                    // The Holder is registered with the same reader as the protected payload, so
                    // closing the reader is the single cleanup step for both.
                    message = (Holder) (Wipeable) ProtoReader.store(new Object[]{reader, new Holder()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    idArgs[0] = id;
                    message.setLabel((ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // Token, label and path all go into this entry list: token under -1004478178,
                // label under -1842058026 and path under 1790522850.
                SortedEntryList entries = message.entries;
                byte[] result;
                try {
                    String token = this.authToken;
                    int seed = Holder.seed;
                    Holder.cursor = androidx.navigation.b_2.n(seed & 0x32, seed | 0x32, -1, 128);
                    Frame tokenFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1004478178, token}, 1975870231, -1975870210,
                            -1004478178);
                    // Holder.cursor becomes (seed + 43) % 128, because ((s & 0x2b) | (s ^ 0x2b))
                    // is s | 0x2b, and twice that minus s ^ 0x2b is s + 0x2b. For example, seed 4
                    // gives 47.
                    int seedValue = Holder.seed;
                    int diff = seedValue ^ 0x2b;
                    int next = ((seedValue & 0x2b | diff) << 1) - diff;
                    Holder.cursor = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    int common = seedValue & 0x75;
                    Holder.cursor = androidx.navigation.b_2.m((seedValue | 0x75) & ~common, ~-(-(common << 1)), 1, 128);
                    Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, -1842058026, label}, 1975870231, -1975870210,
                            -1842058026);
                    int cursor = Holder.cursor;
                    int shared = cursor & 0x2d;
                    Holder.seed = androidx.navigation.b_2.m(shared, ~-(-(cursor ^ 0x2d | shared)), 1, 128);
                    Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1790522850, path}, 1975870231, -1975870210, 1790522850);
                    int cursorValue = Holder.cursor;
                    // Holder.seed becomes (cursorValue + 85) % 128, because ((c | 0x56) << 1) - (c
                    // ^ 0x56) is c + 86 and -2 - ~x is x - 1.
                    Holder.seed = (-2 - ~(((cursorValue | 0x56) << 1) - (cursorValue ^ 0x56))) % 128;
                    // The session is attached last, after all three tagged fields. It is built
                    // from the bytes that config protected at the start.
                    message.setSession(new SecureSession((SortedEntryList) FrameCodec.dispatch(new Object[]{protectedPayload}, -465052778, 465052792,
                            (int) System.currentTimeMillis())));
                    ViewConfiguration.getScrollBarFadeDuration();
                    View.MeasureSpec.makeMeasureSpec(0, 0);
                    ViewConfiguration.getTouchSlop();
                    Object[] args = new Object[1];
                    result = (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = message.build()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // The reader is closed on success before the counters are updated and the result
                // is returned.
                reader.close();
                int i = CryptoHelper.stateD + 17;
                stateA = i % 128;
                if (i % 2 == 0) {
                    int crash = 96 / 0;
                }
                return result;
            }
            // As in the other encoders, a failure during close is attached to the first error as
            // suppressed.
            try {
                reader.close();
            } catch (Throwable caught) {
                error.addSuppressed(caught);
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encryptChannel(String path, String label, String deviceId, byte[] payload) {
        try {
            // runner supplies the wrapper context and the account. deviceId, path and payload are
            // null-checked here; label is passed on as given.
            TaskRunner runner = this.store;
            Objects.requireNonNull(deviceId);
            Objects.requireNonNull(path);
            Objects.requireNonNull(payload);
            ProtoReader reader = new ProtoReader(0);
            Throwable error;
            failure: {
                Runner context;
                Account account;
                Interpreter record;
                try {
                    // Wrapper context and account are fetched before the record exists. A failure
                    // in either closes the reader and rethrows.
                    context = runner.createWrapper();
                    account = runner.getAccount();
                    // The record gathers the device id, the identity key and the account status.
                    // It is later serialized and used as the second argument to backend.wrap.
                    record = (Interpreter) (Wipeable) ProtoReader.store(new Object[]{reader, new Interpreter()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    record.getClass();
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                SortedEntryList recordEntries = record.store;
                byte[] wrappedPayload;
                ChannelMessage message;
                try {
                    int recordCounter = Interpreter.flowCounter;
                    // flowIndex becomes (flowCounter + 9) % 128: (c ^ 10) + ((c & 10) << 1) is c +
                    // 10, and ~r + (r << 1) is r - 1.
                    int recordSum = (recordCounter ^ 0xa) + ((recordCounter & 0xa) << 1);
                    Interpreter.flowIndex = (~recordSum + (recordSum << 1)) % 128;
                    // Device id goes into the record under tag 120924872.
                    Frame deviceFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, 120924872, deviceId}, 1975870231, -1975870210,
                            120924872);
                    // flowIndex becomes (counterValue + 57) % 128, the toggled bits plus the
                    // doubled shared bits of c and 0x39. For example, 7 gives 64.
                    int counterValue = Interpreter.flowCounter;
                    int toggled = counterValue & ~0x39 | ~counterValue & 0x39;
                    int carried = -(-((counterValue & 0x39) << 1));
                    int step = (toggled ^ carried) + ((carried & toggled) << 1);
                    Interpreter.flowIndex = step % 128;
                    if (step % 2 == 0) {
                        int crash = 20 / 0;
                    }
                    Object[] keyArgs = new Object[2];
                    // The account's identity supplies the key string read below.
                    Identity identity = account.getIdentity();
                    int identityIndex = Identity.flowIndex;
                    // Identity.flowCounter becomes (identityIndex + 23) % 128: twice (i | 0x17)
                    // minus (i ^ 0x17) is i + 0x17.
                    int identityShared = identityIndex & 0x17;
                    int identityDoubled = (identityIndex ^ 0x17 | identityShared) << 1;
                    int identityNegated = -(~identityShared & (identityIndex | 0x17));
                    Identity.flowCounter = ((identityDoubled ^ identityNegated) + ((identityNegated & identityDoubled) << 1)) % 128;
                    Integer keyTag = -1431042238;
                    keyArgs[0] = identity.key;
                    keyArgs[1] = keyTag;
                    // The identity's key is read as a string under tag -1431042238 and then placed
                    // into the record under tag 596787123.
                    String identityKey = (String) SortedEntryList.dispatch(keyArgs, -991171577, 991171616, -1431042238);
                    int identityFlow = Identity.flowIndex;
                    // Identity.flowCounter becomes (identityFlow + 59) % 128, the shared bits of f
                    // and 0x3b added to their union.
                    int identityCommon = identityFlow & 0x3b;
                    int identityMerged = -(-(identityFlow ^ 0x3b | identityCommon));
                    int identityStep = (identityCommon ^ identityMerged) + ((identityCommon & identityMerged) << 1);
                    Identity.flowCounter = identityStep % 128;
                    if (identityStep % 2 != 0) {
                        int crash = 36 / 0;
                    }
                    int recordFlow = Interpreter.flowCounter;
                    // Interpreter.flowIndex becomes (recordFlow + 69) % 128, by the same
                    // shared-plus-union identity with 0x45.
                    int recordCommon = recordFlow & 0x45;
                    int recordMerged = recordFlow ^ 0x45 | recordCommon;
                    Interpreter.flowIndex = ((recordCommon ^ recordMerged) + ((recordMerged & recordCommon) << 1)) % 128;
                    Frame keyFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, 596787123, identityKey}, 1975870231, -1975870210,
                            596787123);
                    int recordIndex = Interpreter.flowIndex;
                    // Interpreter.flowCounter becomes (recordIndex + 89) % 128, the shared bits of
                    // i and 0x59 plus their union.
                    int indexCommon = recordIndex & 0x59;
                    int indexStep = indexCommon + (recordIndex ^ 0x59 | indexCommon);
                    Interpreter.flowCounter = indexStep % 128;
                    if (indexStep % 2 != 0) {
                        int crash = 99 / 0;
                    }
                    int accountIndex = Account.flowIndex;
                    // Account.flowCounter becomes (accountIndex + 11) % 128: twice (i | 0xb) minus
                    // (i ^ 0xb).
                    int accountDoubled = (accountIndex ^ 0xb | accountIndex & 0xb) << 1;
                    int accountNegated = -(~accountIndex & 0xb | accountIndex & ~0xb);
                    int accountStep = (accountDoubled & accountNegated) + (accountNegated | accountDoubled);
                    Account.flowCounter = accountStep % 128;
                    if (accountStep % 2 != 0) {
                        Objects.requireNonNull(account.getCallbacks());
                        throw null;
                    }
                    CallbackList callbacks = account.getCallbacks();
                    Objects.requireNonNull(callbacks);
                    int accountFlow = Account.flowIndex;
                    // Account.flowCounter becomes (accountFlow + 19) % 128: twice (a | 0x14) minus
                    // (a ^ 0x14) is a + 20, and the trailing - 1 gives 19.
                    int accountNext = ((accountFlow | 0x14) << 1) - (accountFlow ^ 0x14) - 1;
                    Account.flowCounter = accountNext % 128;
                    if (accountNext % 2 != 0) {
                        int crash = 88 / 0;
                    }
                    // The record is registered in two places: with the account's callback list
                    // through a DeviceCallback, and with the context's registry through a
                    // TaskCallback(11, false). Both callbacks hold the same record object, so
                    // later changes to it are visible through either one.
                    DeviceCallback deviceCallback = new DeviceCallback();
                    deviceCallback.record = record;
                    callbacks.add(deviceCallback);
                    CallbackRegistry registry = context.getServices().getRegistry();
                    TaskCallback taskCallback = new TaskCallback(11, false);
                    taskCallback.record = record;
                    taskCallback.account = account;
                    registry.add(taskCallback);
                    int accountCounter = Account.flowCounter;
                    // Account.flowIndex becomes (accountCounter + 43) % 128, because subtracting
                    // ~x and then 1 is the same as adding x.
                    int accountSum = (accountCounter ^ 0x2b) - ~((accountCounter & 0x2b) << 1) - 1;
                    Account.flowIndex = accountSum % 128;
                    int accountParity = accountSum % 2;
                    // The account's status string is read under tag 1412240707 and placed into the
                    // record under the same tag.
                    SortedEntryList accountEntries = account.entries;
                    String status;
                    if (accountParity == 0) {
                        status = (String) SortedEntryList.dispatch(new Object[]{accountEntries, 1412240707}, -991171577, 991171616, 1412240707);
                        int crash = 79 / 0;
                    } else {
                        status = (String) SortedEntryList.dispatch(new Object[]{accountEntries, 1412240707}, -991171577, 991171616, 1412240707);
                    }
                    // Interpreter.flowIndex becomes (flowCounter + 15) % 128.
                    int recordNext = Interpreter.flowCounter + 15;
                    Interpreter.flowIndex = recordNext % 128;
                    if (recordNext % 2 == 0) {
                        Frame statusFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, 1412240707, status}, 1975870231, -1975870210,
                                1412240707);
                        throw null;
                    }
                    Frame statusFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, 1412240707, status}, 1975870231, -1975870210,
                            1412240707);
                    ViewConfiguration.getWindowTouchSlop();
                    ViewConfiguration.getScrollFriction();
                    CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    DeviceInfoCollector collector = config;
                    Object wrapped;
                    Object[] storeArgs = new Object[2];
                    storeArgs[0] = reader;
                    Object[] buildArgs = new Object[1];
                    // The finished record is built, serialized and passed through the reader
                    // before it is used as the second argument to wrap.
                    storeArgs[1] = (byte[]) Frame.execute(buildArgs, -1852318684, 1852318698, System.identityHashCode(buildArgs[0] = record.build()));
                    byte[] serialized = (byte[]) ProtoReader.store(storeArgs, 1974996261, -1974996259, System.identityHashCode(reader));
                    SecureStore.flowLevel = (SecureStore.flowRound + 57) % 128;
                    // backend.wrap combines the caller's payload with the serialized record. Any
                    // exception is reported to the collector with code 132 and rethrown unchanged,
                    // so the caller sees the original type.
                    try {
                        StoreBackend backend = collector.backend;
                        Objects.requireNonNull(serialized);
                        wrapped = backend.wrap(payload, serialized);
                    } catch (Exception exception) {
                        collector.reportFailure(exception, 132);
                        throw exception;
                    }
                    SecureStore.flowLevel = (SecureStore.flowRound + 45) % 128;
                    // The wrapped result is passed through the reader. It becomes the
                    // ChannelMessage's session, not a copy of the raw payload.
                    wrappedPayload = (byte[]) ProtoReader.store(new Object[]{reader, wrapped}, 1974996261, -1974996259, System.identityHashCode(reader));
                    Object[] idArgs = new Object[1];
                    long id = nextId();
                    message = (ChannelMessage) (Wipeable) ProtoReader.store(new Object[]{reader, new ChannelMessage()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    idArgs[0] = id;
                    message.setLabel((ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                SortedEntryList messageEntries = message.entries;
                byte[] result;
                try {
                    String token = this.authToken;
                    // flowCounter becomes (flowIndex + 9) % 128, and is then replaced on the next
                    // lines.
                    ChannelMessage.flowCounter = (ChannelMessage.flowIndex + 9) % 128;
                    Frame tokenFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, -1004478178, token}, 1975870231, -1975870210,
                            -1004478178);
                    // flowCounter becomes (flowIndex + 29) % 128, and then flowIndex becomes (that
                    // + 35) % 128. For example, 0 gives 29 and then 64.
                    int flow = ChannelMessage.flowIndex;
                    int common = flow & 0x1d;
                    int sum = (common + (flow ^ 0x1d | common)) % 128;
                    ChannelMessage.flowCounter = sum;
                    int diff = sum ^ 0x23;
                    int next = ((sum & 0x23 | diff) << 1) - diff;
                    ChannelMessage.flowIndex = next % 128;
                    if (next % 2 == 0) {
                        Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1795378125, label}, 1975870231, -1975870210,
                                1795378125);
                        throw null;
                    }
                    // ChannelMessage stores the label under 1795378125 and the path under
                    // 1191988092, tags different from the ones Session and Holder use for their
                    // label and path.
                    Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1795378125, label}, 1975870231, -1975870210,
                            1795378125);
                    message.setSession(new SecureSession((SortedEntryList) FrameCodec.dispatch(new Object[]{wrappedPayload}, -465052778, 465052792,
                            (int) System.currentTimeMillis())));
                    // flowIndex becomes (flowCounter + 27) % 128: raised is the counter plus 28,
                    // and ~r + (r << 1) is r - 1.
                    int raised = ChannelMessage.flowCounter + 28;
                    int step = ~raised + (raised << 1);
                    ChannelMessage.flowIndex = step % 128;
                    if (step % 2 == 0) {
                        Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1191988092, path}, 1975870231, -1975870210,
                                1191988092);
                        throw null;
                    }
                    Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1191988092, path}, 1975870231, -1975870210, 1191988092);
                    KeyEvent.getModifierMetaStateMask();
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    ViewConfiguration.getMinimumFlingVelocity();
                    Object[] args = new Object[1];
                    // The serialized message carries the id, token, label, wrapped session and
                    // path, in the order they were placed.
                    result = (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = message.build()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // Closing the reader on success comes before the counter update and the return.
                reader.close();
                int next = CryptoHelper.stateD + 57;
                stateA = next % 128;
                if (next % 2 == 0) {
                    throw null;
                }
                return result;
            }
            try {
                reader.close();
            } catch (Throwable caught) {
                error.addSuppressed(caught);
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encodeChallenge(int code, String path, String label, String name, String note) {
        try {
            // path and name must be non-null. label and note are passed on without a check.
            Objects.requireNonNull(path);
            Objects.requireNonNull(name);
            ProtoReader reader = new ProtoReader(0);
            Throwable error;
            failure: {
                ChallengeRecord record;
                ByteSlice codeSlice;
                int parity;
                try {
                    Object[] writeArgs = new Object[2];
                    int writerIndex = ByteWriter.flowIndex;
                    // The numeric code is written by ByteWriter into a fresh three-byte buffer
                    // starting at position 0. The buffer passes through the reader first, so it
                    // shares the reader's lifetime.
                    byte[] buffer = (byte[]) ProtoReader.store(new Object[]{reader, new byte[3]}, 1974996261, -1974996259,
                            System.identityHashCode(reader));
                    ByteWriter writer = new ByteWriter(0);
                    writer.buffer = buffer;
                    writer.position = 0;
                    writeArgs[0] = writer;
                    writeArgs[1] = code;
                    ByteWriter.dispatch(writeArgs, 1572309437, -1572309433, code);
                    record = (ChallengeRecord) (Wipeable) ProtoReader.store(new Object[]{reader, new ChallengeRecord()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    // The name is set on the challenge record before any tagged field is placed.
                    record.setName(name);
                    int slicePhase = ByteSlice.flowPhase;
                    // The slice is backed by a copy of the writer's buffer, not by the buffer
                    // itself.
                    byte[] copy = ByteArrays.copy(writer.buffer);
                    codeSlice = new ByteSlice(copy);
                    // ChallengeRecord.flowCounter becomes (flowIndex + 99) % 128: twice (r | 0x63)
                    // minus (r ^ 0x63) is r + 0x63, and - ~-diff - 1 cancels out to that. The
                    // parity of the sum picks the branch below.
                    int recordIndex = ChallengeRecord.flowIndex;
                    int diff = recordIndex ^ 0x63;
                    int next = ((recordIndex & 0x63 | diff) << 1) - ~-diff - 1;
                    ChallengeRecord.flowCounter = next % 128;
                    parity = next % 2;
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                SortedEntryList recordEntries = record.entries;
                byte[] protectedRecord;
                ChallengeMessage message;
                String token;
                int messageParity;
                try {
                    if (parity != 0) {
                        Frame codeFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, -2142010166, codeSlice}, 1975870231, -1975870210,
                                -2142010166);
                        throw null;
                    }
                    // The code slice goes into the record under tag -2142010166 and the note under
                    // 1269976903.
                    Frame codeFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, -2142010166, codeSlice}, 1975870231, -1975870210,
                            -2142010166);
                    int counter = ChallengeRecord.flowCounter;
                    ChallengeRecord.flowIndex = androidx.navigation.b_2.m(counter & 0x79, ~(counter | 0x79), 1, 128);
                    Frame noteFrame = (Frame) SortedEntryList.dispatch(new Object[]{recordEntries, 1269976903, note}, 1975870231, -1975870210,
                            1269976903);
                    int index = ChallengeRecord.flowIndex;
                    // ChallengeRecord.flowCounter becomes (flowIndex + 21) % 128: the xor plus
                    // twice the and of i and 0x16 is i + 22, minus 1.
                    int next = (index ^ 0x16) + ((index & 0x16) << 1) - 1;
                    ChallengeRecord.flowCounter = next % 128;
                    if (next % 2 != 0) {
                        throw null;
                    }
                    // The record is built and serialized, passed through the reader, protected by
                    // config and passed through the reader once more. The final bytes become the
                    // challenge message's session.
                    Object[] storeArgs = new Object[2];
                    SecureStore secureStore = config;
                    Object[] innerArgs = new Object[2];
                    innerArgs[0] = reader;
                    Object[] buildArgs = new Object[1];
                    innerArgs[1] = (byte[]) Frame.execute(buildArgs, -1852318684, 1852318698, System.identityHashCode(buildArgs[0] = record.build()));
                    storeArgs[0] = reader;
                    storeArgs[1] = secureStore.protect((byte[]) ProtoReader.store(innerArgs, 1974996261, -1974996259, System.identityHashCode(reader)));
                    protectedRecord = (byte[]) ProtoReader.store(storeArgs, 1974996261, -1974996259, System.identityHashCode(reader));
                    Object[] idArgs = new Object[1];
                    long id = nextId();
                    message = (ChallengeMessage) (Wipeable) ProtoReader.store(new Object[]{reader, new ChallengeMessage()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    idArgs[0] = id;
                    message.setLabel((ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis()));
                    token = this.authToken;
                    // ChallengeMessage.flowCounter becomes (flowIndex + 111) % 128, and its parity
                    // chooses the branch for placing the token.
                    int messageIndex = ChallengeMessage.flowIndex;
                    int diff = messageIndex ^ 0x6f;
                    int carried = -(-((messageIndex & 0x6f) << 1));
                    int sum = ((diff | carried) << 1) - (carried ^ diff);
                    ChallengeMessage.flowCounter = sum % 128;
                    messageParity = sum % 2;
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                SortedEntryList messageEntries = message.entries;
                byte[] result;
                try {
                    if (messageParity != 0) {
                        Frame tokenFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, -1004478178, token}, 1975870231, -1975870210,
                                -1004478178);
                        throw null;
                    }
                    Frame tokenFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, -1004478178, token}, 1975870231, -1975870210,
                            -1004478178);
                    // (counter & 0x78) + (counter | 0x78) is counter + 120, and ~s + (s << 1) is s
                    // - 1, so flowIndex becomes (counter + 119) % 128.
                    int counter = ChallengeMessage.flowCounter;
                    int sum = (counter & 0x78) + (counter | 0x78);
                    int next = ~sum + (sum << 1);
                    ChallengeMessage.flowIndex = next % 128;
                    if (next % 2 == 0) {
                        Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1795378125, label}, 1975870231, -1975870210,
                                1795378125);
                        int crash = 44 / 0;
                    } else {
                        Frame labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1795378125, label}, 1975870231, -1975870210,
                                1795378125);
                    }
                    // The protected record bytes are decoded back into entries and wrapped in a
                    // SecureSession before they are attached.
                    SortedEntryList protectedEntries = (SortedEntryList) FrameCodec.dispatch(new Object[]{protectedRecord}, -465052778, 465052792,
                            (int) System.currentTimeMillis());
                    message.setSession(new SecureSession(protectedEntries));
                    // ChallengeMessage.flowCounter becomes (flowIndex + 71) % 128, the shared bits
                    // of i and 0x47 plus their union.
                    int index = ChallengeMessage.flowIndex;
                    int common = index & 0x47;
                    int merged = -(-(index ^ 0x47 | common));
                    ChallengeMessage.flowCounter = ((common ^ merged) + ((merged & common) << 1)) % 128;
                    // Path goes under tag 1191988092, the same tag ChannelMessage uses for its
                    // path.
                    Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1191988092, path}, 1975870231, -1975870210, 1191988092);
                    // ChallengeMessage.flowCounter becomes (flowIndex + 49) % 128: twice (i |
                    // 0x31) plus -(i ^ 0x31).
                    int indexValue = ChallengeMessage.flowIndex;
                    int shared = indexValue & 0x31;
                    int doubled = (indexValue ^ 0x31 | shared) << 1;
                    int negated = -((indexValue | 0x31) & ~shared);
                    ChallengeMessage.flowCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
                    AudioTrack.getMinVolume();
                    SystemClock.elapsedRealtimeNanos();
                    TextUtils.lastIndexOf("", '0');
                    Object[] args = new Object[1];
                    result = (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = message.build()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // The reader is closed on success before the counter update and the return.
                reader.close();
                int next = stateA + 37;
                CryptoHelper.stateD = next % 128;
                if (next % 2 != 0) {
                    throw null;
                }
                return result;
            }
            try {
                reader.close();
            } catch (Throwable caught) {
                error.addSuppressed(caught);
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encodePayment(String path, String label, byte[] request) {
        try {
            // Validates and rescales a parsed payment request, then packs kind, amount, currency,
            // reference and flags into an AmountBlock. It protects the path together with that
            // block through the session store and builds a PaymentMessage carrying auth and signed
            // blocks. path must be non-null.
            Objects.requireNonNull(path);
            AmountBlock block = new AmountBlock();
            Object[] clearArgs = new Object[1];
            // The block's buffer is sized by AmountBlock.bufferLength and handed to BufferOps
            // before any field is set. The same array later receives the reference and is passed
            // to protectFor.
            byte[] buffer = new byte[AmountBlock.bufferLength];
            block.buffer = buffer;
            clearArgs[0] = buffer;
            BufferOps.dispatch(clearArgs, -750947005, 750947010, (int) System.currentTimeMillis());
            Throwable error;
            failure: {
                ProtoReader reader;
                Throwable readerError;
                // Two nested failure paths exist. readerFailure closes the reader and then falls
                // into failure, which closes the block, so an error raised after the reader opens
                // closes both, reader first.
                readerFailure: {
                    PaymentRequest parsed;
                    int kind;
                    int reference;
                    Currency currency;
                    long amount;
                    scaled: {
                        int digitShift;
                        try {
                            reader = new ProtoReader(0);
                            try {
                                Object[] parseArgs = new Object[2];
                                parseArgs[0] = request;
                                // kind starts at -1, so a parse that never sets it is caught by
                                // the kind < 0 check below.
                                parsed = new PaymentRequest();
                                parsed.raw = request;
                                parsed.kind = -1;
                                parseArgs[1] = parsed;
                                // RequestParser fills parsed from the raw request bytes. The
                                // checks that follow decide whether the request is accepted.
                                Boolean accepted = (Boolean) RequestParser.dispatch(parseArgs, 1784172742, -1784172742,
                                        (int) System.currentTimeMillis());
                                kind = parsed.kind;
                                // Each of these is rejected with IllegalArgumentException: a
                                // negative kind, a zero reference, an unknown currency code, a
                                // negative digit shift, an amount too wide after scaling, and zero
                                // flags.
                                if (kind < 0) {
                                    throw new IllegalArgumentException();
                                }
                                reference = parsed.reference;
                                if (reference == 0) {
                                    ViewConfiguration.getGlobalActionKeyTimeout();
                                    TextUtils.getOffsetBefore("", 0);
                                    TextUtils.getOffsetBefore("", 0);
                                    throw new IllegalArgumentException();
                                }
                                // The currency is looked up by the parsed code. An unknown code
                                // yields null and is rejected.
                                currency = Currency.find(new Object[]{parsed.currencyCode});
                                if (currency == null) {
                                    ViewConfiguration.getLongPressTimeout();
                                    ViewConfiguration.getTouchSlop();
                                    ViewConfiguration.getFadingEdgeLength();
                                    throw new IllegalArgumentException();
                                }
                                // digitShift is how many more digit places the currency uses than
                                // the request. For example, currency digits 2 and request digits 0
                                // give a shift of 2.
                                digitShift = currency.digits - parsed.digits;
                                amount = parsed.amount;
                                // With no shift, the amount is used exactly as parsed, including
                                // an amount of 0.
                                if (digitShift == 0) {
                                    break scaled;
                                }
                            } catch (Throwable caught) {
                                readerError = caught;
                                break readerFailure;
                            }
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                        int next = stateA + 13;
                        CryptoHelper.stateD = next % 128;
                        int parity = next % 2;
                        try {
                            try {
                                invalid: {
                                    if (parity != 0) {
                                        int crash = 93 / 0;
                                        if (digitShift < 0) {
                                            break invalid;
                                        }
                                    } else if (digitShift < 0) {
                                        break invalid;
                                    }
                                    // Each shift step moves the amount by one hex digit; at most 12 digits fit.
                                    if ((Long.numberOfTrailingZeros(Long.highestOneBit(amount)) >> 2) + digitShift <= 11) {
                                        // Worked example: amount 0x1234 has its top bit at
                                        // position 12, and 12 >> 2 = 3. With a shift of 2 the sum
                                        // is 5, which is within 11, so the amount becomes
                                        // 0x123400. An amount of 0 gives numberOfTrailingZeros(0)
                                        // = 64 and 64 >> 2 = 16, which exceeds 11 for any shift,
                                        // so it is rejected.
                                        amount <<= digitShift << 2;
                                        break scaled;
                                    }
                                }
                                throw new IllegalArgumentException();
                            } catch (Throwable caught) {
                                readerError = caught;
                                break readerFailure;
                            }
                        } catch (Throwable caught) {
                            error = caught;
                            break failure;
                        }
                    }
                    PaymentMessage message;
                    ByteSlice idSlice;
                    int messageParity;
                    try {
                        try {
                            int flags = parsed.flags;
                            // flags must be non-zero.
                            if (flags == 0) {
                                android.os.Process.getThreadPriority(0);
                                SystemClock.uptimeMillis();
                                View.resolveSize(0, 0);
                                throw new IllegalArgumentException();
                            }
                            // Kind, amount and currency code go into the block before the
                            // reference and flags are added.
                            block.setKind(kind);
                            block.setAmount(amount);
                            block.setCurrency(currency.code);
                            int blockIndex = AmountBlock.flowIndex;
                            // AmountBlock.flowMark becomes (flowIndex + 1) % 128: twice (b | 1)
                            // minus (b ^ 1) is b + 1.
                            int common = blockIndex & 1;
                            int diff = (blockIndex | 1) & ~common;
                            int doubled = -(-(common << 1));
                            AmountBlock.flowMark = (((diff | doubled) << 1) - (diff ^ doubled)) % 128;
                            Object[] referenceArgs = new Object[3];
                            referenceArgs[0] = buffer;
                            int mark = BufferOps.flowMark;
                            referenceArgs[1] = mark;
                            // The reference is widened to long and written into the block's
                            // buffer. The current BufferOps.flowMark is passed both as an argument
                            // and as the selector.
                            referenceArgs[2] = (long) reference;
                            BufferOps.dispatch(referenceArgs, -813790270, 813790274, mark);
                            int indexValue = AmountBlock.flowIndex;
                            // AmountBlock.flowMark becomes (flowIndex + 113) % 128, the shared
                            // bits of i and 0x71 plus their union.
                            int shared = indexValue & 0x71;
                            int merged = -(-(indexValue ^ 0x71 | shared));
                            int step = ((shared | merged) << 1) - (merged ^ shared);
                            AmountBlock.flowMark = step % 128;
                            if (step % 2 == 0) {
                                int crash = 72 / 0;
                            }
                            block.setFlags(flags);
                            // Payments use this.session, not config, to protect the path.
                            SecureStore sessionStore = this.session;
                            int markValue = AmountBlock.flowMark;
                            // AmountBlock.flowIndex becomes (flowMark + 1) % 128: the xor plus
                            // twice the and of m and 2 is m + 2, minus 1.
                            int nextMark = (markValue ^ 2) + ((markValue & 2) << 1) - 1;
                            AmountBlock.flowIndex = nextMark % 128;
                            if (nextMark % 2 != 0) {
                                throw null;
                            }
                            Object[] bindArgs = new Object[2];
                            bindArgs[0] = request;
                            Object[] signedArgs = new Object[2];
                            // protectFor combines the path with the filled amount buffer. The
                            // result passes through the reader and becomes the SignedBlock's
                            // entries.
                            byte[] protectedPath = (byte[]) ProtoReader.store(new Object[]{reader, sessionStore.protectFor(path, buffer)}, 1974996261,
                                    -1974996259, System.identityHashCode(reader));
                            Object[] authArgs = {reader, new AuthBlock()};
                            signedArgs[0] = reader;
                            // The AuthBlock and the SignedBlock are both registered with the
                            // reader, and the same two objects go into the binding and into the
                            // message's auth section.
                            AuthBlock auth = (AuthBlock) (Wipeable) ProtoReader.store(authArgs, -151175941, 151175941,
                                    System.identityHashCode(reader));
                            signedArgs[1] = new SignedBlock((SortedEntryList) FrameCodec.dispatch(new Object[]{protectedPath}, -465052778, 465052792,
                                    (int) System.currentTimeMillis()));
                            SignedBlock signed = (SignedBlock) (Wipeable) ProtoReader.store(signedArgs, -151175941, 151175941,
                                    System.identityHashCode(reader));
                            // RequestBinding ties the original request to the new auth and signed
                            // blocks and to the label. It is passed to RequestParser together with
                            // the request.
                            bindArgs[1] = new RequestBinding(request, auth, signed, label);
                            Boolean bound = (Boolean) RequestParser.dispatch(bindArgs, 1784172742, -1784172742, (int) System.currentTimeMillis());
                            Object[] idArgs = new Object[1];
                            long id = nextId();
                            message = (PaymentMessage) (Wipeable) ProtoReader.store(new Object[]{reader, new PaymentMessage()}, -151175941, 151175941,
                                    System.identityHashCode(reader));
                            // The auth section receives the very objects bound above, so the
                            // message and the binding refer to the same blocks.
                            AuthSection section = message.getAuthSection();
                            section.setAuth(auth);
                            section.setSigned(signed);
                            idArgs[0] = id;
                            idSlice = (ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis());
                            int messageIndex = PaymentMessage.flowIndex;
                            // PaymentMessage.flowCounter becomes (flowIndex + 37) % 128, and its
                            // parity picks the branch below.
                            int sum = (messageIndex ^ 0x25) + ((messageIndex & 0x25) << 1);
                            PaymentMessage.flowCounter = sum % 128;
                            messageParity = sum % 2;
                        } catch (Throwable caught) {
                            readerError = caught;
                            break readerFailure;
                        }
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    SortedEntryList messageEntries = message.entries;
                    byte[] result;
                    try {
                        try {
                            if (messageParity != 0) {
                                Frame idFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1752981687, idSlice}, 1975870231, -1975870210,
                                        1752981687);
                                throw null;
                            }
                            // Order of fields: the id slice under 1752981687, then the token
                            // through setToken, then the path under 1790522850.
                            Frame idFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1752981687, idSlice}, 1975870231, -1975870210,
                                    1752981687);
                            message.setToken(authToken);
                            // flowIndex becomes (flowCounter + 27) % 128.
                            PaymentMessage.flowIndex = (PaymentMessage.flowCounter + 27) % 128;
                            Frame pathFrame = (Frame) SortedEntryList.dispatch(new Object[]{messageEntries, 1790522850, path}, 1975870231, -1975870210,
                                    1790522850);
                            int messageIndex = PaymentMessage.flowIndex;
                            // PaymentMessage.flowCounter becomes (flowIndex + 47) % 128.
                            int sum = (messageIndex ^ 0x2f) + ((messageIndex & 0x2f) << 1);
                            PaymentMessage.flowCounter = sum % 128;
                            if (sum % 2 != 0) {
                                throw null;
                            }
                            TextUtils.getOffsetAfter("", 0);
                            TypedValue.complexToFraction(0, 0.0F, 0.0F);
                            ViewConfiguration.getGlobalActionKeyTimeout();
                            Object[] args = new Object[1];
                            result = (byte[]) Frame.execute(args, -1852318684, 1852318698,
                                    System.identityHashCode(args[0] = message.build()));
                        } catch (Throwable caught) {
                            readerError = caught;
                            break readerFailure;
                        }
                        // On success the reader is closed before the block, the same order used on
                        // the failure path.
                        reader.close();
                    } catch (Throwable caught) {
                        error = caught;
                        break failure;
                    }
                    // Closing the block is the last cleanup step before the counter update and the
                    // return.
                    block.close();
                    stateA = (CryptoHelper.stateD + 125) % 128;
                    return result;
                }
                try {
                    try {
                        reader.close();
                    } catch (Throwable caught) {
                        // A close failure on the reader is attached to the reader-stage error, and
                        // that error then passes on to the block-closing handler.
                        readerError.addSuppressed(caught);
                    }
                    throw readerError;
                } catch (Throwable caught) {
                    error = caught;
                }
            }
            try {
                // The block is closed whatever stage failed. Its close error is added as
                // suppressed to the error being rethrown.
                block.close();
            } catch (Throwable caught) {
                error.addSuppressed(caught);
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encodeText(String title, String text) {
        try {
            // Encodes the text with TextCodec, protects it with config, and builds a TextMessage
            // with an id, the token, a title and the protected text as its session. title and text
            // must be non-null.
            Objects.requireNonNull(title);
            Objects.requireNonNull(text);
            ProtoReader reader = new ProtoReader(0);
            Throwable error;
            failure: {
                byte[] protectedText;
                TextMessage message;
                ByteSlice idSlice;
                try {
                    // Innermost first: TextCodec encodes the text, the reader takes the bytes,
                    // config protects them, and the reader takes the protected bytes.
                    protectedText = (byte[]) ProtoReader.store(new Object[]{reader,
                            config.protect((byte[]) ProtoReader.store(new Object[]{reader,
                            (byte[]) TextCodec.dispatch(new Object[]{text}, 1772049836, -1772049801,
                            (int) System.currentTimeMillis())}, 1974996261, -1974996259, System.identityHashCode(reader)))},
                            1974996261, -1974996259, System.identityHashCode(reader));
                    Object[] idArgs = new Object[1];
                    long id = nextId();
                    message = (TextMessage) (Wipeable) ProtoReader.store(new Object[]{reader, new TextMessage()}, -151175941, 151175941,
                            System.identityHashCode(reader));
                    idArgs[0] = id;
                    // The id slice is built here, but it is placed into the message only after the
                    // message's entries are read below.
                    idSlice = (ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis());
                    message.getClass();
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                SortedEntryList entries = message.entries;
                try {
                    int counter = TextMessage.flowCounter;
                    TextMessage.flowIndex = androidx.navigation.b_2.n(counter & 0x20, counter | 0x20, -1, 128);
                    // The id slice goes under tag 1752981687, the same tag encodePayment uses for
                    // its id.
                    Frame idFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1752981687, idSlice}, 1975870231, -1975870210, 1752981687);
                    // TextMessage.flowCounter becomes (flowIndex + 59) % 128.
                    int next = TextMessage.flowIndex + 59;
                    TextMessage.flowCounter = next % 128;
                    if (next % 2 != 0) {
                        int crash = 65 / 0;
                    }
                    message.setToken(authToken);
                    // TextMessage.flowIndex becomes (flowCounter + 73) % 128, the shared bits of c
                    // and 0x49 plus their union.
                    int counterValue = TextMessage.flowCounter;
                    int common = counterValue & 0x49;
                    int merged = counterValue ^ 0x49 | common;
                    TextMessage.flowIndex = ((common ^ merged) + ((merged & common) << 1)) % 128;
                    // The title goes under tag 1697186183, the same tag parseSession reads its
                    // session id from.
                    Frame titleFrame = (Frame) SortedEntryList.dispatch(new Object[]{entries, 1697186183, title}, 1975870231, -1975870210, 1697186183);
                    // TextMessage.flowIndex becomes (flowCounter + 17) % 128: twice (c | 0x12)
                    // minus (c ^ 0x12) is c + 18, and -2 - ~x is x - 1.
                    int counterNext = TextMessage.flowCounter;
                    int step = -2 - ~(((counterNext | 0x12) << 1) - (counterNext ^ 0x12));
                    TextMessage.flowIndex = step % 128;
                    if (step % 2 == 0) {
                        throw null;
                    }
                    // The protected text bytes are decoded back into entries and attached as the
                    // session.
                    message.setSession(new SecureSession((SortedEntryList) FrameCodec.dispatch(new Object[]{protectedText}, -465052778, 465052792,
                            (int) System.currentTimeMillis())));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                int next = stateA + 87;
                CryptoHelper.stateD = next % 128;
                int parity = next % 2;
                byte[] result;
                try {
                    String decoded;
                    if (parity != 0) {
                        int[] layout = {};
                        Object[] out = new Object[1];
                        decryptString(layout, "", out);
                        decoded = ((String) out[0]).intern();
                    } else {
                        int[] layout = {};
                        Object[] out = new Object[1];
                        decryptString(layout, "", out);
                        decoded = ((String) out[0]).intern();
                    }
                    message.setTitle(decoded);
                    TextUtils.lastIndexOf("", '0');
                    TypedValue.complexToFraction(0, 0.0F, 0.0F);
                    TextUtils.indexOf("", '0');
                    Object[] args = new Object[1];
                    result = (byte[]) Frame.execute(args, -1852318684, 1852318698, System.identityHashCode(args[0] = message.build()));
                } catch (Throwable caught) {
                    error = caught;
                    break failure;
                }
                // On success the reader is closed right before returning.
                reader.close();
                return result;
            }
            try {
                reader.close();
            } catch (Throwable caught) {
                error.addSuppressed(caught);
            }
            throw error;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    public final byte[] encodeExport(String name) {
        byte[] result;
        // Exports the named entry through config's backend and wraps it in an ExportMessage with
        // an id, the token, the name and the exported bytes as session. try-with-resources closes
        // the reader on every way out, including when export throws.
        try (ProtoReader reader = new ProtoReader(0)) {
            DeviceInfoCollector collector = config;
            Object exported;
            // flowRound becomes (flowLevel + 3) % 128.
            SecureStore.flowRound = (SecureStore.flowLevel + 3) % 128;
            try {
                StoreBackend backend = collector.backend;
                // name is checked inside the reporting try, so a null name is also reported with
                // code 136 before it is rethrown.
                Objects.requireNonNull(name);
                exported = backend.export(name);
            } catch (Exception exception) {
                // Export failures are reported with code 136 and rethrown unchanged, so the caller
                // still sees the original exception.
                collector.reportFailure(exception, 136);
                throw exception;
            }
            int next = SecureStore.flowRound + 59;
            SecureStore.flowLevel = next % 128;
            if (next % 2 != 0) {
                int crash = 70 / 0;
            }
            // The exported object passes through the reader and comes back as the bytes used for
            // the session.
            byte[] exportedBytes = (byte[]) ProtoReader.store(new Object[]{reader, exported}, 1974996261, -1974996259, System.identityHashCode(reader));
            Object[] idArgs = new Object[1];
            long id = nextId();
            ExportMessage message = (ExportMessage) (Wipeable) ProtoReader.store(new Object[]{reader, new ExportMessage()}, -151175941, 151175941,
                    System.identityHashCode(reader));
            idArgs[0] = id;
            message.setLabel((ByteSlice) FrameCodec.dispatch(idArgs, 1942845649, -1942845626, (int) System.currentTimeMillis()));
            String token = this.authToken;
            int index = ExportMessage.flowIndex;
            // (index & 0x7d) + (index | 0x7d) is index + 125. For example, 5 gives 130 % 128 = 2.
            ExportMessage.flowCounter = ((index & 0x7d) + (index | 0x7d)) % 128;
            Integer tokenTag = -1004478178;
            Frame tokenFrame = (Frame) SortedEntryList.dispatch(new Object[]{message.entries, tokenTag, token}, 1975870231, -1975870210, -1004478178);
            int counter = ExportMessage.flowCounter;
            int common = counter & 0x23;
            // ExportMessage.flowIndex becomes (flowCounter + 35) % 128: twice (c | 0x23) minus (c
            // ^ 0x23).
            ExportMessage.flowIndex = (((counter ^ 0x23 | common) << 1) - ((counter | 0x23) & ~common)) % 128;
            // The name is placed after the token and before the session, so all four parts are
            // present when build runs.
            message.setName(name);
            message.setSession(new SecureSession((SortedEntryList) FrameCodec.dispatch(new Object[]{exportedBytes}, -465052778, 465052792,
                    (int) System.currentTimeMillis())));
            View.resolveSize(0, 0);
            KeyEvent.keyCodeFromString("");
            ViewConfiguration.getKeyRepeatDelay();
            // The built entry list is serialized directly, and its own identity hash serves as the
            // selector.
            SortedEntryList built = message.build();
            result = (byte[]) Frame.execute(new Object[]{built}, -1852318684, 1852318698, System.identityHashCode(built));
        }
        int next = stateA + 57;
        CryptoHelper.stateD = next % 128;
        if (next % 2 != 0) {
            throw null;
        }
        return result;
    }

    public final boolean acceptResponse(byte[] response) {
        // Decodes the response and, only when its status reads 0 and the tag 442064690 is
        // non-negative, applies the body's key material to config.
        stateA = (CryptoHelper.stateD + 79) % 128;
        Object[] statusArgs = new Object[3];
        // FrameCodec turns the raw bytes into entries. The status is then read under tag
        // -900543307, with -1 passed alongside the tag, and any value other than 0 skips
        // everything below.
        SortedEntryList entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792,
                (int) System.currentTimeMillis());
        statusArgs[0] = entries;
        TextUtils.getCapsMode("", 0, 0);
        CdmaCellLocation.convertQuartSecToDecDegrees(0);
        KeyEvent.getDeadChar(0, 0);
        statusArgs[1] = -900543307;
        statusArgs[2] = -1;
        int status = ((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue();
        KeyEvent.keyCodeFromString("");
        TextUtils.indexOf("", '0');
        ImageFormat.getBitsPerPixel(0);
        if (status == 0) {
            int next = CryptoHelper.stateD + 51;
            stateA = next % 128;
            if (next % 2 == 0) {
                ((Integer) SortedEntryList.dispatch(new Object[]{entries, 442064690}, 1220642792, -1220642788, 442064690)).getClass();
                throw null;
            }
            if (((Integer) SortedEntryList.dispatch(new Object[]{entries, 442064690}, 1220642792, -1220642788, 442064690)).intValue() >= 0) {
                // The body is taken from the same entries and must be non-null.
                SortedEntryList body = (SortedEntryList) SortedEntryList.dispatch(new Object[]{entries}, 1707171495, -1707171475,
                        System.identityHashCode(entries));
                Objects.requireNonNull(body);
                // The shared bits of i and 0x61 plus their union make i + 97. The parity of that
                // sum picks the branch below.
                int index = ResponseCounters.flowIndex;
                int common = index & 0x61;
                int merged = index ^ 0x61 | common;
                if (((common ^ merged) + ((merged & common) << 1)) % 2 == 0) {
                    byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
                    throw null;
                }
                // The key material sits under tag 80999923 in the body.
                byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
                try {
                    // ArrayWiper runs in finally, so the key bytes are wiped even when
                    // applyKeyMaterial throws.
                    config.applyKeyMaterial(keyMaterial);
                } finally {
                    ArrayWiper.wipe(new Object[]{keyMaterial}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                }
                int step = stateA + 51;
                CryptoHelper.stateD = step % 128;
                return step % 2 == 0;
            }
        }
        // A non-zero status or a negative value under 442064690 returns false without touching
        // config.
        return false;
    }

    public final boolean acceptKeyResponse(byte[] response) {
        // Same checks as acceptResponse. On success it applies the key material and returns true;
        // otherwise it returns false.
        stateA = (CryptoHelper.stateD + 75) % 128;
        Object[] statusArgs = new Object[3];
        SortedEntryList entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792,
                (int) System.currentTimeMillis());
        statusArgs[0] = entries;
        ViewConfiguration.getZoomControlsTimeout();
        ViewConfiguration.getMaximumDrawingCacheSize();
        View.resolveSize(0, 0);
        statusArgs[1] = -900543307;
        statusArgs[2] = -1;
        int status = ((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue();
        KeyEvent.getModifierMetaStateMask();
        ViewConfiguration.getKeyRepeatDelay();
        View.MeasureSpec.getSize(0);
        // Both checks sit in one condition, so the tag 442064690 is read only when the status is
        // 0.
        if (status == 0
                && ((Integer) SortedEntryList.dispatch(new Object[]{entries, 442064690}, 1220642792, -1220642788, 442064690)).intValue() >= 0) {
            SortedEntryList body = (SortedEntryList) SortedEntryList.dispatch(new Object[]{entries}, 1707171495, -1707171475,
                    System.identityHashCode(entries));
            Objects.requireNonNull(body);
            byte[] keyMaterial;
            // -2 - ~(flowMark + 4) is flowMark + 3, and its parity picks the branch below.
            if ((-2 - ~(ResponseCounters.flowMark + 4)) % 2 == 0) {
                keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
                int crash = 72 / 0;
            } else {
                keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
            }
            try {
                // As in acceptResponse, the key bytes are wiped in finally whether or not applying
                // them succeeds.
                config.applyKeyMaterial(keyMaterial);
            } finally {
                ArrayWiper.wipe(new Object[]{keyMaterial}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
            stateA = (CryptoHelper.stateD + 69) % 128;
            return true;
        }
        return false;
    }

    public final SessionInfo parseSession(byte[] response) {
        // Reads a session from a response. The status must be 0 and the tag 442064690
        // non-negative. The session id, description and a counter value are then read from the
        // body, the key material is applied and wiped, and a SessionInfo is returned.
        int i = CryptoHelper.stateD + 119;
        stateA = i % 128;
        SortedEntryList entries;
        // Both branches decode the response and read its status the same way. Any non-zero status
        // returns null.
        if (i % 2 == 0) {
            Object[] statusArgs = new Object[3];
            entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792, (int) System.currentTimeMillis());
            statusArgs[0] = entries;
            PointF.length(0.0F, 2.0F);
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getDoubleTapTimeout();
            statusArgs[1] = -900543307;
            statusArgs[2] = -1;
            int status = ((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue();
            KeyEvent.getMaxKeyCode();
            View.resolveSizeAndState(1, 0, 0);
            android.os.Process.myPid();
            if (status != 0) {
                stateA = (CryptoHelper.stateD + 31) % 128;
                return null;
            }
        } else {
            Object[] statusArgs = new Object[3];
            entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792, (int) System.currentTimeMillis());
            statusArgs[0] = entries;
            PointF.length(0.0F, 0.0F);
            ViewConfiguration.getDoubleTapTimeout();
            ViewConfiguration.getDoubleTapTimeout();
            statusArgs[1] = -900543307;
            statusArgs[2] = -1;
            int status = ((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue();
            KeyEvent.getMaxKeyCode();
            View.resolveSizeAndState(0, 0, 0);
            android.os.Process.myPid();
            if (status != 0) {
                stateA = (CryptoHelper.stateD + 31) % 128;
                return null;
            }
        }
        stateA = (CryptoHelper.stateD + 39) % 128;
        // A negative value under 442064690 skips to the final return null.
        if (((Integer) SortedEntryList.dispatch(new Object[]{entries, 442064690}, 1220642792, -1220642788, 442064690)).intValue() >= 0) {
            Object[] idArgs = new Object[2];
            SortedEntryList body = (SortedEntryList) SortedEntryList.dispatch(new Object[]{entries}, 1707171495, -1707171475,
                    System.identityHashCode(entries));
            idArgs[0] = body;
            Objects.requireNonNull(body);
            int step = ResponseCounters.flowStep;
            // ResponseCounters.flowPhase becomes (flowStep + 115) % 128: twice (s | 0x73) plus -(s
            // ^ 0x73).
            int doubled = (step | 0x73) << 1;
            int negated = -(~step & 0x73 | step & ~0x73);
            ResponseCounters.flowPhase = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
            idArgs[1] = 1697186183;
            // The session id is read under 1697186183.
            String sessionId = (String) SortedEntryList.dispatch(idArgs, -991171577, 991171616, 1697186183);
            int stepValue = ResponseCounters.flowStep;
            // flowPhase becomes (flowStep + 77) % 128, the shared bits of s and 0x4d plus their
            // union.
            int common = stepValue & 0x4d;
            int next = common + (stepValue ^ 0x4d | common);
            ResponseCounters.flowPhase = next % 128;
            if (next % 2 != 0) {
                throw null;
            }
            // flowPhase becomes (flowStep + 51) % 128, because the xor plus twice the and of s and
            // 0x33 is their sum.
            int diff = stepValue ^ 0x33;
            int carried = -(-((stepValue & 0x33) << 1));
            ResponseCounters.flowPhase = ((diff ^ carried) + ((carried & diff) << 1)) % 128;
            // The description is read under -90481395.
            String description = (String) SortedEntryList.dispatch(new Object[]{body, -90481395}, -374079276, 374079293, -90481395);
            int phase = ResponseCounters.flowPhase;
            // flowStep becomes (flowPhase + 59) % 128.
            int shared = phase & 0x3b;
            int merged = phase ^ 0x3b | shared;
            int sum = (shared ^ merged) + ((merged & shared) << 1);
            ResponseCounters.flowStep = sum % 128;
            if (sum % 2 == 0) {
                CounterValue counterValue = (CounterValue) SortedEntryList.dispatch(new Object[]{body, -455520439}, -648389414, 648389420,
                        -455520439);
                throw null;
            }
            // The counter value is read under -455520439, the same tag readBundle passes from
            // request to reply.
            CounterValue counterValue = (CounterValue) SortedEntryList.dispatch(new Object[]{body, -455520439}, -648389414, 648389420, -455520439);
            int phaseValue = ResponseCounters.flowPhase;
            // flowStep becomes (flowPhase + 27) % 128: twice (p | 0x1b) plus -(p ^ 0x1b).
            int ored = (phaseValue ^ 0x1b | phaseValue & 0x1b) << 1;
            int flipped = -(~phaseValue & 0x1b | phaseValue & ~0x1b);
            int stepNext = ((ored & flipped) + (flipped | ored)) % 128;
            ResponseCounters.flowStep = stepNext;
            // flowPhase becomes (flowStep + 15) % 128.
            int phaseNext = (stepNext ^ 0x10) + ((stepNext & 0x10) << 1) - 1;
            ResponseCounters.flowPhase = phaseNext % 128;
            if (phaseNext % 2 != 0) {
                byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
                throw null;
            }
            // The key material is read under 80999923, as in the other response readers.
            byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
            int stepLast = ResponseCounters.flowStep;
            // flowPhase becomes (flowStep + 75) % 128: twice (s | 0x4b) minus (s ^ 0x4b).
            int doubledLast = ((stepLast | 0x4b) << 1) - (stepLast ^ 0x4b);
            ResponseCounters.flowPhase = doubledLast % 128;
            if (doubledLast % 2 != 0) {
                int crash = 3 / 0;
            }
            try {
                // The key bytes are applied to config and wiped in finally whether or not that
                // succeeds.
                config.applyKeyMaterial(keyMaterial);
            } finally {
                ArrayWiper.wipe(new Object[]{keyMaterial}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
            ((Long) ByteWindow.dispatch(new Object[]{counterValue}, 1642595964, -1642595961, System.identityHashCode(counterValue))).getClass();
            // SessionInfo receives the id, the description and 0. The counter value read above is
            // only passed to ByteWindow, and getClass() there throws if that call returns null.
            return new SessionInfo(sessionId, description, 0);
        }
        // This null is the result when the tag 442064690 is negative; a bad status returns null
        // earlier.
        stateA = (CryptoHelper.stateD + 31) % 128;
        return null;
    }

    public final EncodedResponse parseBundle(byte[] response) {
        // Delegates entirely to readBundle. The counter updates before and after it do not change
        // the returned value.
        int i = stateA + 87;
        CryptoHelper.stateD = i % 128;
        int parity = i % 2;
        EncodedResponse result = readBundle(response);
        stateA = (CryptoHelper.stateD + 113) % 128;
        return result;
    }

    public final boolean acceptStoredValue(String name, byte[] response) {
        // Stores the value node from a successful response under name in config and then applies
        // the body's key material. It returns false when the status is not 0 or when the tag
        // 442064690 is negative.
        SecureStore secureStore = config;
        int i = stateA + 57;
        CryptoHelper.stateD = i % 128;
        SortedEntryList entries;
        if (i % 2 != 0) {
            // name is checked before the response is decoded, so a null name fails with
            // NullPointerException even for a response that would be rejected.
            Objects.requireNonNull(name);
            Object[] statusArgs = new Object[3];
            entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792, (int) System.currentTimeMillis());
            statusArgs[0] = entries;
            ViewConfiguration.getScrollDefaultDelay();
            AndroidCharacter.getMirror('p');
            TextUtils.indexOf("", '\u0013');
            statusArgs[1] = -900543307;
            statusArgs[2] = -1;
            if (((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue() != 0) {
                return false;
            }
        } else {
            Objects.requireNonNull(name);
            Object[] statusArgs = new Object[3];
            entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792, (int) System.currentTimeMillis());
            statusArgs[0] = entries;
            ViewConfiguration.getScrollDefaultDelay();
            AndroidCharacter.getMirror('0');
            TextUtils.indexOf("", '0');
            statusArgs[1] = -900543307;
            statusArgs[2] = -1;
            if (((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue() != 0) {
                return false;
            }
        }
        if (((Integer) SortedEntryList.dispatch(new Object[]{entries, 442064690}, 1220642792, -1220642788, 442064690)).intValue() >= 0) {
            SortedEntryList body = (SortedEntryList) SortedEntryList.dispatch(new Object[]{entries}, 1707171495, -1707171475,
                    System.identityHashCode(entries));
            Objects.requireNonNull(body);
            // The value node is the body's child -520715992 and must exist; a missing child fails
            // with NullPointerException.
            SortedEntryList valueNode = body.child(-520715992);
            Objects.requireNonNull(valueNode);
            int tally = ResponseCounters.flowTally;
            int next = androidx.navigation.b_2.o(tally ^ 0x68, (tally & 0x68) << 1, 1, 128) + 49;
            ResponseCounters.flowTally = next % 128;
            if (next % 2 != 0) {
                byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
                throw null;
            }
            // The key material is read under 80999923 before the store is touched.
            byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{body, 80999923}, -1537047209, 1537047235, 80999923);
            // (common - ~x - 1) equals common + x, so the tested value is tallyValue + 117.
            int tallyValue = ResponseCounters.flowTally;
            int common = tallyValue & 0x75;
            if ((common - ~-(-(tallyValue ^ 0x75 | common)) - 1) % 2 == 0) {
                throw null;
            }
            try {
                // SecureSession.flowIndex becomes (flowCounter + 3) % 128, and then flowCounter
                // becomes (flowIndex + 43) % 128, each as the shared bits plus the union.
                int counter = SecureSession.flowCounter;
                int shared = counter & 3;
                int merged = -(-(counter ^ 3 | shared));
                int index = ((shared ^ merged) + ((merged & shared) << 1)) % 128;
                SecureSession.flowIndex = index;
                int indexShared = index & 0x2b;
                int indexMerged = -(-(index ^ 0x2b | indexShared));
                int sum = (indexShared & indexMerged) + (indexShared | indexMerged);
                SecureSession.flowCounter = sum % 128;
                if (sum % 2 != 0) {
                    int crash = 49 / 0;
                }
                // The serialized value node is stored under name before the key material is
                // applied. If storeValue throws, applyKeyMaterial is skipped, but the key bytes
                // are still wiped.
                secureStore.storeValue(name, (byte[]) Frame.execute(new Object[]{valueNode}, -1852318684, 1852318698,
                        System.identityHashCode(valueNode)));
                secureStore.applyKeyMaterial(keyMaterial);
            } finally {
                ArrayWiper.wipe(new Object[]{keyMaterial}, 1149907167, -1149907166, (int) System.currentTimeMillis());
            }
            CryptoHelper.stateD = (stateA + 95) % 128;
            // true is returned only after both the store and the key application have succeeded.
            return true;
        }
        return false;
    }

    public final EncodedResponse readBundle(byte[] response) {
        // Imports the session carried by a successful response into config's backend at the
        // request's path, applies the response's key material and exports the value stored at that
        // path. It returns a reply containing the path, three fields taken from the request and
        // the exported value, or null when either check fails.
        stateA = (CryptoHelper.stateD + 55) % 128;
        Object[] statusArgs = new Object[3];
        SortedEntryList entries = (SortedEntryList) FrameCodec.dispatch(new Object[]{response}, -465052778, 465052792,
                (int) System.currentTimeMillis());
        statusArgs[0] = entries;
        android.os.Process.myTid();
        KeyEvent.keyCodeFromString("");
        ViewConfiguration.getZoomControlsTimeout();
        statusArgs[1] = -900543307;
        statusArgs[2] = -1;
        if (((Integer) SortedEntryList.dispatch(statusArgs, 1475806511, -1475806497, -900543307)).intValue() == 0) {
            CryptoHelper.stateD = (stateA + 67) % 128;
            if (((Integer) SortedEntryList.dispatch(new Object[]{entries, 442064690}, 1220642792, -1220642788, 442064690)).intValue() >= 0) {
                SortedEntryList body = (SortedEntryList) SortedEntryList.dispatch(new Object[]{entries}, 1707171495, -1707171475,
                        System.identityHashCode(entries));
                // The body is wrapped as a SessionWrapper so its secure session, path and entries
                // can be read.
                SessionWrapper request = new SessionWrapper(body);
                SecureSession secureSession = request.getSecureSession();
                String path = request.getPath();
                // SessionWrapper.flowIndex becomes (flowCounter + 25) % 128, the shared bits of c
                // and 0x19 plus their union.
                int counter = SessionWrapper.flowCounter;
                int common = counter & 0x19;
                int step = common + (counter ^ 0x19 | common);
                SessionWrapper.flowIndex = step % 128;
                int parity = step % 2;
                SortedEntryList requestEntries = request.entries;
                if (parity == 0) {
                    byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{requestEntries, 80999923}, -1537047209, 1537047235, 80999923);
                    throw null;
                }
                // The key material is read from the request entries under 80999923.
                byte[] keyMaterial = (byte[]) SortedEntryList.dispatch(new Object[]{requestEntries, 80999923}, -1537047209, 1537047235, 80999923);
                int index = SessionWrapper.flowIndex;
                // SessionWrapper.flowCounter becomes (flowIndex + 117) % 128: the xor plus twice
                // the and of i and 0x75.
                int diff = index ^ 0x75;
                int carried = (index & 0x75) << 1;
                SessionWrapper.flowCounter = (((diff | carried) << 1) - (carried ^ diff)) % 128;
                SecureStore secureStore = config;
                String exported;
                try {
                    Object[] args = new Object[1];
                    // The secure session's entries are serialized back to bytes for the import.
                    byte[] sessionBytes = (byte[]) Frame.execute(args, -1852318684, 1852318698,
                            System.identityHashCode(args[0] = secureSession.getEntries()));
                    // flowRound becomes (flowLevel + 75) % 128.
                    int storeStep = SecureStore.flowLevel + 75;
                    SecureStore.flowRound = storeStep % 128;
                    int storeParity = storeStep % 2;
                    StoreBackend backend = secureStore.backend;
                    try {
                        if (storeParity == 0) {
                            Objects.requireNonNull(path);
                        } else {
                            Objects.requireNonNull(path);
                        }
                        // The bytes are imported at path with false as the third argument.
                        // Failures are reported with code 144 and rethrown unchanged.
                        backend.importEntry(path, sessionBytes, false);
                    } catch (Exception exception) {
                        secureStore.reportFailure(exception, 144);
                        throw exception;
                    }
                    // The export runs only after both the import and the key application have
                    // succeeded. The key bytes are wiped in finally on every path.
                    secureStore.applyKeyMaterial(keyMaterial);
                    exported = secureStore.exportValue(path);
                } finally {
                    ArrayWiper.wipe(new Object[]{keyMaterial}, 1149907167, -1149907166, (int) System.currentTimeMillis());
                }
                // The reply starts with only the path taken from the request.
                SessionWrapper reply = new SessionWrapper();
                reply.setPath(path);
                // Opaque predicate over the identity hash of the request; both branches read the same field.
                int identity = System.identityHashCode(request);
                int inverted = ~identity;
                int xorMask = 0x6b10bed8 ^ inverted;
                int andMask = 0x6b10bed8 & inverted;
                int cleared = ~(xorMask & andMask | xorMask ^ andMask);
                int clearedLow = cleared & 0x94890001;
                int clearedFlip = (cleared | 0x94890001) & ~clearedLow;
                int weighted = -883519164 - ~-(-((clearedFlip & clearedLow | clearedFlip ^ clearedLow) * 98));
                int invertedLow = inverted & 0xb665d76;
                int spread = ~inverted & 0xf499a289 | invertedLow;
                int invertedHigh = inverted & 0xf499a289;
                int spreadCleared = ~(spread ^ invertedHigh | invertedHigh & spread);
                int spreadFlip = ~spreadCleared & 0x6b10bed8 | spreadCleared & 0x94ef4127;
                int spreadMasked = spreadCleared & 0x6b10bed8;
                int spreadJoined = spreadFlip ^ spreadMasked | spreadMasked & spreadFlip;
                int rawJoined = invertedLow | identity & 0xf499a289;
                int rawLow = 0xb665d76 & identity;
                int rawMerged = rawJoined & rawLow | rawJoined ^ rawLow;
                int rawInverted = ~rawMerged;
                int rawRest = (rawMerged | rawInverted) & rawInverted;
                int restXor = spreadJoined ^ rawRest;
                int restAnd = spreadJoined & rawRest;
                int restWeighted = -(-((restAnd & restXor | restXor ^ restAnd) * -49));
                int partXor = weighted ^ restWeighted;
                int partCarry = (restWeighted & weighted) << 1;
                int partSum = (partXor ^ partCarry) + ((partCarry & partXor) << 1);
                int keyAnd = 0x6b10bed8 & identity;
                int keyXor = (identity | 0x6b10bed8) & ~keyAnd;
                int keyCleared = ~(keyXor & keyAnd | keyXor ^ keyAnd);
                int keyWeighted = -(-((keyCleared & 0x6010a288 | keyCleared ^ 0x6010a288) * 49));
                int leftAnd = partSum & keyWeighted;
                int leftOr = -(-(keyWeighted ^ partSum | leftAnd));
                int left = ((leftAnd | leftOr) << 1) - (leftOr ^ leftAnd);
                int identityAgain = System.identityHashCode(request);
                int scaled = -(-((0xc77f9a8d | identityAgain) * 140));
                int scaledXor = 0x382787da ^ scaled;
                int scaledDouble = (scaled & 0x382787da | scaledXor) << 1;
                int scaledNegated = -scaledXor;
                int scaledSum = ((scaledDouble | scaledNegated) << 1) - (scaledDouble ^ scaledNegated);
                int againInverted = ~identityAgain;
                int againMasked = againInverted & 0xc77f9a8d;
                int againXor = (0xc77f9a8d | againInverted) & ~againMasked;
                int againCleared = ~(againXor & againMasked | againXor ^ againMasked);
                int againFlip = ~againCleared & 0x10000050 | againCleared & 0xefffffaf;
                int againBits = againCleared & 0x10000050;
                int againWeighted = -~-(-((againBits & againFlip | againFlip ^ againBits) * -280));
                int rightBase = -2 - ~((scaledSum ^ againWeighted) + ((againWeighted & scaledSum) << 1));
                int againKept = againInverted & (againInverted | identityAgain);
                int keptFlip = 0x6bc57f26 & againKept | ~againKept & 0x943a80d9;
                int keptMasked = againKept & 0x943a80d9;
                int keptCleared = ~(keptMasked & keptFlip | keptFlip ^ keptMasked);
                int keptBits = 0x43451a04 & keptCleared;
                int keptJoined = (keptCleared | 0x43451a04) & ~keptBits | keptBits;
                int againWide = identityAgain | 0xefffffaf;
                int wideInverted = ~againWide;
                int wideRest = (againWide | wideInverted) & wideInverted;
                int rightWeighted = (wideRest & keptJoined | keptJoined ^ wideRest) * 140;
                int rightAnd = rightBase & rightWeighted;
                Frame labelFrame;
                if (left > ((rightWeighted | rightBase) & ~rightAnd) - ~(rightAnd << 1) - 1) {
                    labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{requestEntries, -1842058026}, 1789514690, -1789514650, -1842058026);
                    int crash = 17 / 0;
                } else {
                    // The field under -1842058026 is read from the request and passed to the
                    // reply's entries under the same tag.
                    labelFrame = (Frame) SortedEntryList.dispatch(new Object[]{requestEntries, -1842058026}, 1789514690, -1789514650, -1842058026);
                }
                int indexValue = SessionWrapper.flowIndex;
                // SessionWrapper.flowCounter becomes (flowIndex + 85) % 128: (i & 0x56) + (i |
                // 0x56) is i + 86, minus 1.
                int indexSum = (indexValue & 0x56) + (indexValue | 0x56) - 1;
                SessionWrapper.flowCounter = indexSum % 128;
                int replyParity = indexSum % 2;
                SortedEntryList replyEntries = reply.entries;
                if (replyParity != 0) {
                    Frame copiedLabel = (Frame) SortedEntryList.dispatch(new Object[]{replyEntries, -1842058026, labelFrame}, -1815890060, 1815890093,
                            -1842058026);
                    int crash = 29 / 0;
                } else {
                    Frame copiedLabel = (Frame) SortedEntryList.dispatch(new Object[]{replyEntries, -1842058026, labelFrame}, -1815890060, 1815890093,
                            -1842058026);
                }
                int counterValue = SessionWrapper.flowCounter;
                // SessionWrapper.flowIndex becomes (flowCounter + 19) % 128: twice (c | 0x13) plus
                // -(c ^ 0x13).
                int ored = counterValue | 0x13;
                int doubledOr = ored << 1;
                int negatedOr = -(~(counterValue & 0x13) & ored);
                int orStep = (doubledOr ^ negatedOr) + ((negatedOr & doubledOr) << 1);
                SessionWrapper.flowIndex = orStep % 128;
                Frame expiryFrame;
                if (orStep % 2 == 0) {
                    expiryFrame = (Frame) SortedEntryList.dispatch(new Object[]{requestEntries, -455520439}, 1789514690, -1789514650, -455520439);
                    int crash = 9 / 0;
                } else {
                    // The field under -455520439 is taken from the request and passed to the reply
                    // the same way.
                    expiryFrame = (Frame) SortedEntryList.dispatch(new Object[]{requestEntries, -455520439}, 1789514690, -1789514650, -455520439);
                }
                int flowValue = SessionWrapper.flowCounter;
                SessionWrapper.flowIndex = androidx.navigation.b_2.m((flowValue | 0x41) << 1, ~-(0x41 & ~flowValue | flowValue & ~0x41), 1, 128);
                Frame copiedExpiry = (Frame) SortedEntryList.dispatch(new Object[]{replyEntries, -455520439, expiryFrame}, -1815890060, 1815890093,
                        -455520439);
                int flowNext = SessionWrapper.flowCounter;
                SessionWrapper.flowIndex = androidx.navigation.b_2.m(flowNext & ~0x39 | ~flowNext & 0x39, ~-(-((flowNext & 0x39) << 1)), 1, 128);
                // The field -2058386521 is read through a FieldAccessor view and passed to the
                // reply under that tag.
                FieldSource fieldSource = new FieldAccessor(requestEntries, -2058386521);
                int flowCount = SessionWrapper.flowCounter;
                // SessionWrapper.flowIndex becomes (flowCount + 81) % 128: (c & 0x52) + (c | 0x52)
                // is c + 82, minus 1.
                int flowSum = (flowCount & 0x52) + (flowCount | 0x52) - 1;
                SessionWrapper.flowIndex = flowSum % 128;
                if (flowSum % 2 == 0) {
                    int crash = 16 / 0;
                }
                int flowCommon = flowCount & 0x77;
                // flowIndex becomes (flowCount + 119) % 128: twice (c | 0x77) minus (c ^ 0x77).
                SessionWrapper.flowIndex = (((flowCount ^ 0x77 | flowCommon) << 1) - ((flowCount | 0x77) & ~flowCommon)) % 128;
                Object[] copyArgs = new Object[3];
                copyArgs[0] = replyEntries;
                FieldView view = fieldSource.view();
                int flowLast = SessionWrapper.flowCounter;
                // flowIndex becomes (flowLast + 47) % 128: the toggled bits plus the doubled
                // shared bits of c and 0x2f.
                int flowToggled = flowLast & ~0x2f | ~flowLast & 0x2f;
                int flowCarried = (flowLast & 0x2f) << 1;
                SessionWrapper.flowIndex = ((flowToggled ^ flowCarried) + ((flowCarried & flowToggled) << 1)) % 128;
                copyArgs[1] = -2058386521;
                copyArgs[2] = view;
                Frame copiedView = (Frame) SortedEntryList.dispatch(copyArgs, -1815890060, 1815890093, -2058386521);
                // ~f + (f << 1) is f - 1, so flowCounter becomes (flowIndex + 13) % 128.
                int flowBump = SessionWrapper.flowIndex + 14;
                SessionWrapper.flowCounter = (~flowBump + (flowBump << 1)) % 128;
                Object[] exportArgs = new Object[3];
                SortedEntryList replyNode = reply.getEntries();
                exportArgs[0] = replyNode;
                // The reply's entries must be non-null before the exported value is added.
                Objects.requireNonNull(replyNode);
                int seed = ResponseCounters.flowSeed;
                int seedCommon = seed & 0x45;
                androidx.navigation.b_2.m(seedCommon, ~(seed ^ 0x45 | seedCommon), 1, 128);
                exportArgs[1] = -232641414;
                // The exported string goes into the reply under tag -232641414.
                exportArgs[2] = exported;
                Frame exportedFrame = (Frame) SortedEntryList.dispatch(exportArgs, 1975870231, -1975870210, -232641414);
                // The reply entries are serialized. The caller gets a clone, so changes to
                // result.data do not reach the encoded array.
                byte[] encoded = (byte[]) Frame.execute(new Object[]{replyNode}, -1852318684, 1852318698, System.identityHashCode(replyNode));
                EncodedResponse result = new EncodedResponse();
                result.data = encoded.clone();
                return result;
            }
        }
        // A non-zero status or a negative value under 442064690 returns null rather than throwing.
        return null;
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original throwable, checked or not, is thrown
        // exactly as it is. The RuntimeException return type lets callers write throw
        // sneakyThrow(...) so the compiler treats the call site as a throw.
        throw (T) thrown;
    }
}
