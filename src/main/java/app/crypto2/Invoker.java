/*
 * Routes calls through one static dispatch method whose three int arguments are combined into a
 * selector that picks one of five cases, each casting params[0] to the type it expects. Some cases
 * build a ByteWindow, either from a ScriptInterpreter's handler frame or from a StateMachine's
 * delegate list. Others turn a ByteWindow into a long by normalizing and querying it, then pass
 * the window to a closing ByteWindow.dispatch call on both the normal and the failing path.
 * Several cases call dispatch again on intermediate results. The static counters callCount and
 * lastCallIndex are shared by every call and stepped modulo 128.
 */
package app.crypto2;

import app.codec3.ByteSlice;
import app.codec3.Frame;
import app.codec3.FrameCodec;
import app.codec3.SortedEntryList;
import app.stream.StateMachine;
import app.util2.ScriptInterpreter;

import androidx.navigation.b_2;
import app.codec3.ByteWindow;

public class Invoker {
    // Counters stepped on each call; their parity picks the branch taken.
    public static int callCount;
    public static int lastCallIndex = 1;

    /**
     * Returns whatever the chosen case produces: a boxed Long from case 1, case 4 and the default
     * case, and a ByteWindow from cases 2 and 3. params must hold at least the one operand at
     * index 0.
     */
    public static Object dispatch(Object[] params, int key, int salt, int tag) {
        try {
            int notKey = ~key;
            int notSalt = ~salt;
            // The three int arguments together select the operation.
            int selector = ~(notSalt | notKey | tag) * 283
                    + (~(key | notSalt) * 283 + ((~(notKey | salt) | ~(notKey | tag)) * -283 + (salt * -282 + key * 284)));
            // Set by each case that breaks out of the switch; case 1 never sets it, because it
            // either returns directly or throws.
            Object result;
            // Any selector other than 1 to 4 lands in the default case, which casts params[0] to
            // ByteWindow. An unmatched key combination therefore fails with ClassCastException
            // there.
            switch (selector) {
                case 1: {
                    ScriptInterpreter interp = (ScriptInterpreter) params[0];
                    // Taking the sum modulo 128 keeps lastCallIndex within 0 to 127, while the
                    // parity of the unreduced sum picks the branch. For example, callCount 0 gives
                    // 17, which is odd, so the first branch runs.
                    int mixed = callCount + 17;
                    lastCallIndex = mixed % 128;
                    ByteWindow date;
                    Throwable error;
                    // Labelled block: if reading the long fails, the code breaks out with error
                    // set, and the shared cleanup after the block closes the window and rethrows.
                    failed: {
                        if (mixed % 2 != 0) {
                            // A nested dispatch call obtains a ByteWindow from the interpreter,
                            // and a second nested call reads its long value.
                            date = (ByteWindow) dispatch(new Object[]{interp}, 154281310, -154281307,
                                    (int) System.currentTimeMillis());
                            long millis;
                            try {
                                millis = ((Long) dispatch(new Object[]{date}, -243737930, 243737930,
                                        (int) System.currentTimeMillis())).longValue();
                            } catch (Throwable e) {
                                error = e;
                                break failed;
                            }
                            // The window is closed only after its value has been read, as
                            // try-with-resources would do, and a null window skips the closing
                            // call.
                            if (date != null) {
                                int check = callCount + 117;
                                lastCallIndex = check % 128;
                                if (check % 2 == 0) {
                                    ByteWindow.dispatch(new Object[]{date}, -1633181900, 1633181900, System.identityHashCode(date));
                                    throw null;
                                }
                                ByteWindow.dispatch(new Object[]{date}, -1633181900, 1633181900, System.identityHashCode(date));
                            }
                            int after = lastCallIndex + 67;
                            callCount = after % 128;
                            if (after % 2 != 0) {
                                throw null;
                            }
                            // Boxed into a Long as the result of dispatch.
                            return millis;
                        }
                        date = (ByteWindow) dispatch(new Object[]{interp}, 154281310, -154281307,
                                (int) System.currentTimeMillis());
                        try {
                            ((Long) dispatch(new Object[]{date}, -243737930, 243737930,
                                    (int) System.currentTimeMillis())).getClass();
                        } catch (Throwable e) {
                            error = e;
                            break failed;
                        }
                        throw null;
                    }
                    // Failure path: closes the window and, if closing also fails, attaches that
                    // failure to the original error as suppressed before rethrowing the original.
                    if (date != null) {
                        try {
                            ByteWindow.dispatch(new Object[]{date}, -1633181900, 1633181900, System.identityHashCode(date));
                        } catch (Throwable closeError) {
                            error.addSuppressed(closeError);
                            throw error;
                        }
                        System.currentTimeMillis();
                        System.currentTimeMillis();
                    }
                    throw error;
                }
                case 2: {
                    // Takes a frame from the state machine's delegate, turns it into a ByteSlice,
                    // and builds a ByteWindow from that slice. The date itself is the result.
                    StateMachine sm = (StateMachine) params[0];
                    callCount = (lastCallIndex + 25) % 128;
                    sm.getClass();
                    int marker = StateMachine.callMarker + 39;
                    StateMachine.callIndex = marker % 128;
                    // Read once and used by both list lookups below.
                    SortedEntryList delegate = sm.delegate;
                    if (marker % 2 != 0) {
                        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{delegate, 266313772}, 1789514690,
                                -1789514650, 266313772);
                        throw null;
                    }
                    Object[] args = new Object[1];
                    // frameRef keeps the looked-up frame, so the same Frame object is passed to
                    // Frame.execute and also supplies the identity hash used as the tag.
                    Object[] frameRef = new Object[1];
                    args[0] = (ByteSlice) Frame.execute(frameRef, -2013593147, 2013593158,
                            System.identityHashCode(frameRef[0] = (Frame) SortedEntryList.dispatch(
                                    new Object[]{delegate, 266313772}, 1789514690, -1789514650, 266313772)));
                    // FrameCodec turns the slice into the ByteWindow this case returns.
                    result = (ByteWindow) FrameCodec.dispatch(args, 890073487, -890073487, (int) System.currentTimeMillis());
                    callCount = (lastCallIndex + 27) % 128;
                    break;
                }
                case 3: {
                    ScriptInterpreter interp = (ScriptInterpreter) params[0];
                    int mixed = lastCallIndex + 29;
                    callCount = mixed % 128;
                    // Here the frame comes from the interpreter's handler buffer instead of a list
                    // lookup. The slice-then-codec chain is the same as in case 2.
                    Frame frame = interp.getHandlerM().getBuffer();
                    if (mixed % 2 != 0) {
                        ByteWindow date = (ByteWindow) FrameCodec.dispatch(new Object[]{(ByteSlice) Frame.execute(
                                new Object[]{frame}, -2013593147, 2013593158, System.identityHashCode(frame))},
                                890073487, -890073487, (int) System.currentTimeMillis());
                        throw null;
                    }
                    result = (ByteWindow) FrameCodec.dispatch(new Object[]{(ByteSlice) Frame.execute(
                            new Object[]{frame}, -2013593147, 2013593158, System.identityHashCode(frame))},
                            890073487, -890073487, (int) System.currentTimeMillis());
                    callCount = (lastCallIndex + 85) % 128;
                    break;
                }
                case 4: {
                    Object[] args = {(StateMachine) params[0]};
                    callCount = (lastCallIndex + 71) % 128;
                    // A nested dispatch call gives a ByteWindow for the state machine; its long
                    // value is then read and the window is closed on both paths.
                    ByteWindow date = (ByteWindow) dispatch(args, 2112545281, -2112545279, (int) System.currentTimeMillis());
                    long millis;
                    try {
                        millis = ((Long) dispatch(new Object[]{date}, -243737930, 243737930,
                                (int) System.currentTimeMillis())).longValue();
                    } catch (Throwable e) {
                        // Failure path: closes the window, attaches any close failure to the
                        // original error as suppressed, and rethrows the original.
                        if (date != null) {
                            try {
                                ByteWindow.dispatch(new Object[]{date}, -1633181900, 1633181900, System.identityHashCode(date));
                            } catch (Throwable closeError) {
                                e.addSuppressed(closeError);
                                throw e;
                            }
                            lastCallIndex = (callCount + 65) % 128;
                        }
                        throw e;
                    }
                    if (date != null) {
                        int mixed = lastCallIndex + 17;
                        callCount = mixed % 128;
                        if (mixed % 2 != 0) {
                            ByteWindow.dispatch(new Object[]{date}, -1633181900, 1633181900, System.identityHashCode(date));
                            throw null;
                        }
                        ByteWindow.dispatch(new Object[]{date}, -1633181900, 1633181900, System.identityHashCode(date));
                        lastCallIndex = b_2.m(callCount & 0x41, ~(callCount | 0x41), 1, 128);
                    }
                    int check = lastCallIndex + 101;
                    callCount = check % 128;
                    if (check % 2 != 0) {
                        int pgid = 70 / 0;
                    }
                    // The long read from the window, boxed as the result.
                    result = millis;
                    break;
                }
                default: {
                    ByteWindow date = (ByteWindow) params[0];
                    int mixed = lastCallIndex + 79;
                    callCount = mixed % 128;
                    ByteWindow copy;
                    long millis;
                    done: {
                        Throwable error;
                        if (mixed % 2 != 0) {
                            // Normalizing, querying and closing all act on the object returned by
                            // date.copy(); the date passed in is never given to the closing call.
                            copy = date.copy();
                            try {
                                copy.normalize();
                                // The queried long minus 5000. For example, 1,000,000 becomes
                                // 995,000.
                                millis = ((Long) ByteWindow.dispatch(new Object[]{copy}, 1642595964, -1642595961,
                                        System.identityHashCode(copy))).longValue() - 5000L;
                                break done;
                            } catch (Throwable e) {
                                error = e;
                            }
                        } else {
                            copy = date.copy();
                            try {
                                copy.normalize();
                                millis = ((Long) ByteWindow.dispatch(new Object[]{copy}, 1642595964, -1642595961,
                                        System.identityHashCode(copy))).longValue() - 5000L;
                                break done;
                            } catch (Throwable e) {
                                error = e;
                            }
                        }
                        // Failure path: closes the copy, attaches any close failure to the
                        // original error as suppressed, then rethrows the original.
                        if (copy != null) {
                            try {
                                ByteWindow.dispatch(new Object[]{copy}, -1633181900, 1633181900, System.identityHashCode(copy));
                            } catch (Throwable closeError) {
                                error.addSuppressed(closeError);
                                throw error;
                            }
                            callCount = b_2.m(lastCallIndex & 0x53, ~(lastCallIndex | 0x53), 1, 128);
                        }
                        throw error;
                    }
                    int check = callCount + 71;
                    lastCallIndex = check % 128;
                    if (check % 2 == 0) {
                        ByteWindow.dispatch(new Object[]{copy}, -1633181900, 1633181900, System.identityHashCode(copy));
                        throw null;
                    }
                    // Success path: the copy is closed only after millis has been computed.
                    ByteWindow.dispatch(new Object[]{copy}, -1633181900, 1633181900, System.identityHashCode(copy));
                    callCount = (lastCallIndex + 87) % 128;
                    lastCallIndex = (callCount + 19) % 128;
                    result = millis;
                    break;
                }
            }
            return result;
        } catch (Throwable thrown) {
            // Every throwable, checked or not, leaves dispatch unchanged through sneakyThrow, so
            // dispatch needs no throws clause.
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows any throwable without declaring it.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased, so the original throwable object is thrown as it is. The
        // RuntimeException return type only lets callers write throw sneakyThrow(...).
        throw (T) thrown;
    }
}
