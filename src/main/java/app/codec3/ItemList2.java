/*
 * Adapts a root node kept in a Holder to the java.util.List interface. Every operation reads the
 * root through rootNode, checks the index with nodeAt, and passes the node, the index and any
 * converted element to ItemList.dispatch, with a pair of integer constants that differs per
 * operation. Subclasses supply both conversions: wrap turns a Frame returned by dispatch into the
 * caller's element, and toNode turns a caller's element into a Frame. Almost every call also
 * updates the static counters modulo 128, and their parity picks a branch. When there is no root,
 * toString builds its text through methods loaded reflectively and cached in MethodCache.methods.
 */
package app.codec3;

import android.text.TextUtils;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;

import app.holder.Holder;
import com.decoder.runtime.DecodeState;
import unnamed.MethodCache;

import java.lang.reflect.Method;
import java.util.AbstractList;
import java.util.HashMap;
import java.util.Objects;

/**
 * List view over a lazily created {@link ItemList} root node.
 */
public abstract class ItemList2 extends AbstractList implements Session {
    // Counters that drive the opaque branch checks.
    public static int opCounter;
    /**
     * opSeed and opCounter are shared by every instance and are always reduced modulo 128, so they
     * stay in 0..127. Each method derives one counter from the other plus a constant, and tests
     * the parity of the sum.
     */
    public static int opSeed = 1;
    /**
     * textSeed and textCounter are only used by toString's text-building path and follow the same
     * modulo-128 scheme.
     */
    public static int textSeed;
    public static int textCounter = 1;
    /**
     * Byte input for toString's text building. It is indexed by loop position, by keyIndex and by
     * a decrementing state.index.
     */
    public static final byte[] ENCODED = {98, 97};

    /**
     * Holds the root node. rootNode reads it with get, which may yield null; add at index 0 uses
     * obtain instead.
     */
    public final Holder cache;

    public ItemList2(SortedEntryList list, int index) {
        // Packs the source list and index into the holder's argument array; the index is passed
        // again as the last argument.
        this.cache = Holder.create(new Object[] { list, index },
                -1277029385, 1277029387, index);
    }

    public ItemList2(ItemList wrapped) {
        // Wraps an existing ItemList; the last argument is the current time truncated to int.
        this.cache = Holder.create(new Object[] { wrapped },
                1978782431, -1978782428, (int) System.currentTimeMillis());
    }

    /**
     * Converts a Frame produced by dispatch into the element returned from get, remove and set.
     */
    public abstract Object wrap(Frame frame);
    /**
     * Converts a caller's element into the Frame handed to dispatch by set and add.
     */
    public abstract Frame toNode(Object value);

    /**
     * Same result as wrap, but it also advances the counters, and when opCounter + 23 is even it
     * throws NullPointerException instead of returning.
     */
    public final Object unwrapNode(Frame frame) {
        opCounter = (opSeed + 37) % 128;
        Object wrapped = wrap(frame);
        int step = opCounter + 23;
        opSeed = step % 128;
        if (step % 2 == 0) {
            throw null;
        }
        return wrapped;
    }

    @Override
    public final Object get(int index) {
        // nodeAt with stride 0 accepts only 0 <= index < size, so with size 3 an index of 3 throws
        // IndexOutOfBoundsException before dispatch runs.
        Frame frame = (Frame) ItemList.dispatch(new Object[] { nodeAt(index, 0), index }, 233844750, -233844743, index);
        // A null Frame from dispatch makes get return null rather than calling wrap with it.
        if (frame == null) {
            int step = opSeed + 63;
            opCounter = step % 128;
            if (step % 2 != 0) {
                // An odd step makes this integer division by zero throw ArithmeticException before
                // null is returned.
                int trap = 61 / 0;
            }
            return null;
        }

        Object wrapped = wrap(frame);
        opCounter = (opSeed + 107) % 128;
        return wrapped;
    }

    /**
     * Returns the root node if the index is not negative and lies below the root's size plus the
     * given stride; throws otherwise.
     *
     * @param index the index to check
     * @param stride the extra room allowed above the current size
     * @return the root node
     */
    public final ItemList nodeAt(int index, int stride) {
        opCounter = (opSeed + 55) % 128;
        ItemList node = rootNode();

        // A null root or a negative index skips the size check and reaches the
        // IndexOutOfBoundsException below.
        if (node != null && index >= 0) {
            opCounter = (opSeed + 7) % 128;
            // The size comes from the same dispatch constants that size() uses. Stride 1 lets add
            // append: with size 4, index 4 passes and index 5 throws.
            if (index < ((Integer) ItemList.dispatch(new Object[] { node }, 1345221108, -1345221107,
                    System.identityHashCode(node))).intValue() + stride) {
                opCounter = (opSeed + 41) % 128;
                return node;
            }
        }

        throw new IndexOutOfBoundsException();
    }

    public ItemList rootNode() {
        opSeed = (opCounter + 111) % 128;
        // The holder may yield null; size, clear, getValue and toString each handle that case
        // themselves.
        ItemList node = (ItemList) cache.get();
        opSeed = (opCounter + 105) % 128;
        return node;
    }

    @Override
    public final Object remove(int index) {
        opCounter = (opSeed + 31) % 128;
        // The index is checked before dispatch. The returned Frame goes to unwrapNode without the
        // null check that get performs.
        Frame frame = (Frame) ItemList.dispatch(new Object[] { nodeAt(index, 0), index }, 1287199891, -1287199891, index);
        Object removed = unwrapNode(frame);
        opCounter = (opSeed + 53) % 128;
        return removed;
    }

    @Override
    public final Object set(int index, Object object) {
        opCounter = (opSeed + 101) % 128;
        // A null element is rejected before nodeAt or dispatch runs, so the list is left
        // untouched.
        Objects.requireNonNull(object);

        // toNode runs after nodeAt has passed. The Frame that dispatch returns is converted by
        // unwrapNode and becomes set's result.
        Object returnValue =
                unwrapNode((Frame) ItemList.dispatch(new Object[] {
                        nodeAt(index, 0), index, toNode(object) }, 1628762520, -1628762517, index));

        int step = opCounter + 125;
        opSeed = step % 128;
        if (step % 2 == 0) {
            int trap = 81 / 0;
        }
        return returnValue;
    }

    @Override
    public final void add(int index, Object object) {
        // A null element is rejected before the root is read or created.
        Objects.requireNonNull(object);

        ItemList parent;
        int step;
        // Index 0 takes the root from cache.obtain and bypasses nodeAt, so no size check applies.
        // Any other index must satisfy 0 <= index <= size.
        if (index == 0) {
            int branch = opSeed + 69;
            opCounter = branch % 128;
            if (branch % 2 != 0) {
                // On an odd branch the root is obtained, but the call then throws
                // NullPointerException without inserting.
                parent = (ItemList) cache.obtain();
                throw null;
            }
            parent = (ItemList) cache.obtain();
            step = opSeed + 79;
        } else {
            // Stride 1 allows index == size; with size 2, index 2 appends and index 3 throws
            // IndexOutOfBoundsException.
            parent = nodeAt(index, 1);
            step = opSeed + 67;
        }
        opCounter = step % 128;
        // Inserts the converted element. The index is passed both inside the array and as the last
        // argument.
        ItemList.dispatch(new Object[] { parent, index, toNode(object) }, 162446767, -162446761, index);
    }

    @Override
    public final void clear() {
        opCounter = (opSeed + 75) % 128;
        ItemList node = rootNode();
        // With no root there is nothing to clear, and the call returns without touching the
        // counters further.
        if (node != null) {
            int step = opCounter + 63;
            opSeed = step % 128;
            if (step % 2 == 0) {
                // On an even step the clear dispatch still runs, and only then is
                // NullPointerException thrown.
                ItemList.dispatch(new Object[] { node }, 48060103, -48060101, System.identityHashCode(node));
                throw null;
            }
            ItemList.dispatch(new Object[] { node }, 48060103, -48060101, System.identityHashCode(node));
        }
    }

    @Override
    public final int size() {
        opCounter = (opSeed + 87) % 128;
        ItemList node = rootNode();
        // A missing root reports size 0 without calling dispatch.
        if (node == null) {
            return 0;
        }
        int size = ((Integer) ItemList.dispatch(new Object[] { node }, 1345221108, -1345221107,
                System.identityHashCode(node))).intValue();
        int step = opSeed + 9;
        opCounter = step % 128;
        if (step % 2 != 0) {
            // On an odd step the size is computed but ArithmeticException is thrown instead of
            // returning it.
            int trap = 60 / 0;
        }
        return size;
    }

    @Override
    public Frame getValue() {
        opSeed = (opCounter + 53) % 128;
        ItemList node = rootNode();
        opCounter = (opSeed + 119) % 128;
        return node;
    }

    @Override
    public final String toString() {
        // The whole body is wrapped so that any Throwable, checked ones included, leaves through
        // sneakyThrow unchanged.
        try {
            int step = opSeed + 17;
            ItemList2.opCounter = step % 128;
            if (step % 2 != 0) {
                rootNode();
                throw null;
            }
            // A non-null root simply delegates to the root's own toString further down.
            Frame rootNode = rootNode();
            if (rootNode == null) {
                // Builds the text for an empty list through the reflectively loaded string decoder.
                int base = -657651601 - View.combineMeasuredStates(0, 0);
                // These derived values feed the decoder calls below: base and seed as arguments,
                // xorKey and mask in the per-character arithmetic, and lengthKey as the first
                // length argument.
                int seed = (ViewConfiguration.getKeyRepeatTimeout() >> 16) + 1803127211;
                short xorKey = (short) ((ViewConfiguration.getTouchSlop() >> 8) + 19);
                byte mask = (byte) (android.os.Process.getGidForName("") + 1);
                int lengthKey = -23 - (ViewConfiguration.getScrollBarSize() >> 8);
                // state carries index, counter, current and previous between the reflective call
                // and the character loop. okBytes collects the output.
                DecodeState state = new DecodeState();
                StringBuilder okBytes = new StringBuilder();
                Throwable failure;
                // Any reflective failure leaves this labelled block via break, carrying the
                // Throwable to the rethrow code after it.
                decode: {
                    int length;
                    try {
                        Object[] args = new Object[2];
                        args[1] = 71830936;
                        args[0] = lengthKey;
                        HashMap methods = MethodCache.methods;
                        // Each reflective call looks up a Method by a fixed integer key. On a miss
                        // it loads the class through MethodCache.loadClass, resolves the named
                        // static method and stores it, so later calls skip resolution.
                        Object method = methods.get(-997595658);
                        if (method == null) {
                            char classKey = (char) (29175 - (ViewConfiguration.getPressedStateDuration() >> 16));
                            int classIndex = 14 - TextUtils.indexOf("", "");
                            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                            Class decoderClass = (Class) MethodCache.loadClass(classIndex,
                                    1 - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1), classKey);
                            Class[] types = new Class[2];
                            types[1] = types[0] = int.class;
                            method = decoderClass.getMethod("t", types);
                            methods.put(-997595658, method);
                        }
                        // The static method t is invoked with lengthKey and a constant; its
                        // Integer result is the number of characters to produce.
                        length = (Integer) ((Method) method).invoke(null, args);
                    } catch (Throwable thrown) {
                        failure = thrown;
                        break decode;
                    }
                    int missing;
                    // A length of -1 sets missing to 1, which routes into the fallback that
                    // recomputes length from ENCODED.
                    if (length == -1) {
                        textCounter = (textSeed + 69) % 128;
                        missing = 1;
                    } else {
                        missing = 0;
                    }
                    int present = missing ^ 1;
                    byte[] encoded = ItemList2.ENCODED;
                    // present is 0 only when missing is 1, so this fallback runs only after a -1
                    // length.
                    if (present != 1) {
                        byte[] keyBytes = new byte[2];
                        textCounter = (textSeed + 95) % 128;
                        // Passes each ENCODED byte through the reflective method q. The results
                        // fill keyBytes, and any failure aborts the whole decode.
                        for (int position = 0; position < 2; position++) {
                            textSeed = (textCounter + 55) % 128;
                            byte raw = encoded[position];
                            byte value;
                            try {
                                Object[] args = {(int) raw};
                                HashMap methods = MethodCache.methods;
                                Object method = methods.get(-1015656014);
                                if (method == null) {
                                    char classKey = (char) ((android.os.Process.getThreadPriority(0) + 20 >> 6) + 29175);
                                    method = ((Class) MethodCache.loadClass(13 - MotionEvent.axisFromString(""),
                                            ViewConfiguration.getFadingEdgeLength() >> 16, classKey))
                                            .getMethod("q", int.class);
                                    methods.put(-1015656014, method);
                                }
                                value = (Byte) ((Method) method).invoke(null, args);
                            } catch (Throwable thrown) {
                                failure = thrown;
                                break decode;
                            }
                            keyBytes[position] = value;
                        }
                        int keyIndex;
                        try {
                            Object[] args = new Object[2];
                            args[1] = 595261983;
                            args[0] = base;
                            HashMap methods = MethodCache.methods;
                            Object method = methods.get(-997595658);
                            if (method == null) {
                                char classKey = (char) (TextUtils.indexOf("", "", 0, 0) + 29175);
                                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                Class decoderClass = (Class) MethodCache.loadClass((zoomControlsTimeout < 0L ? -1
                                        : zoomControlsTimeout == 0L ? 0 : 1) + 13,
                                        ViewConfiguration.getEdgeSlop() >> 16, classKey);
                                Class[] types = new Class[2];
                                types[1] = types[0] = int.class;
                                method = decoderClass.getMethod("t", types);
                                methods.put(-997595658, method);
                            }
                            // keyIndex selects which ENCODED byte the fallback length is computed
                            // from.
                            keyIndex = (Integer) ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        length = (byte) ((byte) (int) (encoded[keyIndex] ^ 0x7d9b916a04480d8eL)
                                + (int) (71830936 ^ 0x7d9b916a04480d8eL));
                        textCounter = (textSeed + 39) % 128;
                    }
                    // A length of 0 or less skips character generation, so the method returns an
                    // empty interned string.
                    if (length > 0) {
                        // The starting read position adds missing, so the fallback path starts one
                        // byte further along than the direct path.
                        state.index = base + length - 2 + (int) (595261983 ^ 0x7d9b916a04480d8eL) + missing;
                        Object result;
                        try {
                            Object[] args = new Object[4];
                            args[3] = okBytes;
                            args[2] = -1865516226;
                            args[1] = seed;
                            args[0] = state;
                            HashMap methods = MethodCache.methods;
                            Object method = methods.get(-922026347);
                            if (method == null) {
                                char classKey = (char) ((ViewConfiguration.getKeyRepeatDelay() >> 16) + 29175);
                                Class decoderClass = (Class) MethodCache.loadClass(14 - Gravity.getAbsoluteGravity(0, 0),
                                        ViewConfiguration.getFadingEdgeLength() >> 16, classKey);
                                Class[] types = new Class[4];
                                types[0] = Object.class;
                                types[2] = types[1] = int.class;
                                types[3] = Object.class;
                                method = decoderClass.getMethod("s", types);
                                methods.put(-922026347, method);
                            }
                            // Method s receives state, seed, a constant and okBytes. Its result is
                            // cast to StringBuilder and receives the first character,
                            // state.current.
                            result = ((Method) method).invoke(null, args);
                        } catch (Throwable thrown) {
                            failure = thrown;
                            break decode;
                        }
                        ((StringBuilder) result).append(state.current);
                        // previous holds the last emitted character; each later character is
                        // computed from it.
                        state.previous = state.current;
                        textSeed = (textCounter + 43) % 128;
                        byte[] keyBytes = new byte[2];
                        int position = 0;
                        while (position < 2) {
                            int branch = textCounter + 69;
                            textSeed = branch % 128;
                            // Only the even branch advances position.
                            if (branch % 2 != 0) {
                                keyBytes[position] = (byte) (int) (encoded[position] ^ 0x7d9b916a04480d8eL);
                                continue;
                            }
                            keyBytes[position] = (byte) (int) (encoded[position] ^ 0x7d9b916a04480d8eL);
                            position++;
                        }
                        int counter = 1;
                        // The counter starts at 1 because the first character was already
                        // appended, so length - 1 more characters follow; a length of 1 emits just
                        // one.
                        while (true) {
                            state.counter = counter;
                            if (state.counter >= length) {
                                break;
                            }
                            int branch = textCounter + 21;
                            textSeed = branch % 128;
                            int next;
                            if (branch % 2 != 0) {
                                int index = state.index;
                                state.index = index % 1;
                                byte raw = (byte) (int) (encoded[index] ^ 0x7d9b916a04480d8eL);
                                next = state.previous / ((byte) (raw - xorKey) ^ mask);
                            } else {
                                // On this branch ENCODED is read backwards through state.index,
                                // and each new character is the previous one plus the masked,
                                // adjusted byte.
                                byte raw = (byte) (int) (encoded[state.index--] ^ 0x7d9b916a04480d8eL);
                                next = state.previous + ((byte) (raw + xorKey) ^ mask);
                            }
                            state.current = (char) next;
                            okBytes.append(state.current);
                            state.previous = state.current;
                            counter = state.counter + 1;
                        }
                    }
                    // The collected characters become the result, interned so that equal texts
                    // share one String instance.
                    return ((String) (new Object[] { okBytes.toString() })[0]).intern();
                }
                // Reflective invocation wraps the called method's exception, so its cause is
                // thrown when one exists; otherwise the caught Throwable itself is thrown.
                Throwable cause = failure.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw failure;
            }
            // The root's text is the list's text; the counter update afterwards does not affect
            // the result.
            String toString = rootNode.toString();
            ItemList2.opCounter = (opSeed + 35) % 128;
            return toString;
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // T is erased, so the cast is unchecked and the original throwable propagates unchanged.
        // The RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
