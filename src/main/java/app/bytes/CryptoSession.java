/*
 * A final session whose overridden methods each route through the static dispatch with a key and
 * salt; the identity hash passed alongside plays no part in choosing the branch. dispatch casts
 * args[0] back to the session and picks a branch that binds a Tracker, queries or closes the
 * SessionChannel, reads the inherited counter, or returns TAG. Every branch also advances the
 * shared sessionSeed and sessionState static counters. TAG is set once in the static initializer
 * from a byte array handed to BlockCipherCore.StringDecoder.
 */
package app.bytes;

import app.crypto.BlockCipherCore;
import app.crypto.CacheBlob;

public final class CryptoSession
        extends BaseSession {
    public static int sessionSeed;
    public static final String TAG;
    public static int sessionState;
    /**
     * Used by the ready, session and close branches; it must be set before those methods run,
     * since a null channel throws at getClass or close.
     */
    public SessionChannel channel;

    static {
        CryptoSession.sessionState = 1;
        Object[] args = {new byte[]{-114, -59, 89, 36}};
        System.currentTimeMillis();
        TAG = (String) ((BlockCipherCore.StringDecoder) null).decode(args, -88442019, 88442020);
        int seed = CryptoSession.sessionSeed;
        int common = seed & 3;
        // mixed reduces to sessionSeed + 3, so from the default seed 0 sessionState becomes 3.
        int mixed = ((seed | 3) & ~common) - ~(common << 1) - 1;
        CryptoSession.sessionState = mixed % 128;
        if (mixed % 2 == 0) {
            int trap = 89 / 0;
        }
    }

    // Runs the branch chosen by the selector computed from key, salt and hash.
    public static Object dispatch(Object[] args, int key, int salt, int hash) {
        int notHash = ~hash;
        int notSalt = ~salt;
        // The weighted bitwise terms cancel so that selector always equals key + salt and hash has
        // no effect; for example bind passes -2054196274 and 2054196275, giving 1.
        int selector = (~(key | salt | hash) | (~(notHash | notSalt) | ~(~key | notSalt))) * 757
                + (~(notSalt | key | hash) * 1514 + ((key | notHash) * -757 + (salt * -756 + key * 758)));
        Object result = null;
        // Selectors 1 to 5 map to bind, isReady, count, getSession and close; any other value,
        // including the 0 from toString, falls through to return TAG.
        if (selector != 1) {
            if (selector != 2) {
                if (selector != 3) {
                    if (selector != 4) {
                        if (selector != 5) {
                            CryptoSession session = (CryptoSession) args[0];
                            int seed = CryptoSession.sessionSeed;
                            int xored = seed ^ 0x23;
                            int carry = -(-((seed & 0x23) << 1));
                            // mixed reduces to sessionSeed + 0x23.
                            int mixed = ((xored | carry) << 1) - (carry ^ xored);
                            CryptoSession.sessionState = mixed % 128;
                            if (mixed % 2 == 0) {
                                int trap = 61 / 0;
                            }
                            result = TAG;
                        } else {
                            CryptoSession session = (CryptoSession) args[0];
                            // The close branch derives state from sessionSeed + 33 and later from
                            // sessionSeed + 77, closing the channel on both parity paths.
                            int next = CryptoSession.sessionSeed + 33;
                            CryptoSession.sessionState = next % 128;
                            if (next % 2 == 0) {
                                session.channel.close();
                                int trap = 50 / 0;
                            } else {
                                session.channel.close();
                            }
                            CryptoSession.sessionState = (CryptoSession.sessionSeed + 77) % 128;
                        }
                    } else {
                        CryptoSession session = (CryptoSession) args[0];
                        int seed = CryptoSession.sessionSeed;
                        int common = seed & 0x31;
                        int merged = -(-(seed ^ 0x31 | common));
                        // mixed reduces to sessionSeed + 0x31.
                        int mixed = (common ^ merged) + ((merged & common) << 1);
                        CryptoSession.sessionState = mixed % 128;
                        int parity = mixed % 2;
                        SessionChannel sessionChannel = session.channel;
                        // getClass throws NullPointerException when the channel is null, before
                        // dispatch is reached.
                        sessionChannel.getClass();
                        CacheBlob cacheBlob;
                        if (parity == 0) {
                            // The key and salt here sum to 0; the CacheBlob returned becomes the
                            // result of getSession.
                            cacheBlob = (CacheBlob) SessionChannel.dispatch(new Object[]{sessionChannel}, 1155833478, -1155833478, System.identityHashCode(sessionChannel));
                            int trap = 77 / 0;
                        } else {
                            cacheBlob = (CacheBlob) SessionChannel.dispatch(new Object[]{sessionChannel}, 1155833478, -1155833478, System.identityHashCode(sessionChannel));
                        }
                        result = cacheBlob;
                    }
                } else {
                    BaseSession session = (CryptoSession) args[0];
                    int state = CryptoSession.sessionState;
                    // mixed reduces to sessionState + 0x53 and is stored into sessionSeed.
                    int mixed = ((state ^ 0x53 | state & 0x53) << 1) - (~state & 0x53 | state & ~0x53);
                    CryptoSession.sessionSeed = mixed % 128;
                    int parity = mixed % 2;
                    // superCount reaches BaseSession.count directly; calling count would route
                    // back through dispatch with selector 3 and recurse.
                    int count = ((CryptoSession) session).superCount();
                    if (parity != 0) {
                        int trap = 60 / 0;
                    }
                    int seed = CryptoSession.sessionSeed;
                    int common = seed & 0x15;
                    // next reduces to sessionSeed + 0x15.
                    int next = common + (seed ^ 0x15 | common);
                    CryptoSession.sessionState = next % 128;
                    if (next % 2 == 0) {
                        throw null;
                    }
                    result = count;
                }
            } else {
                CryptoSession session = (CryptoSession) args[0];
                int seed = CryptoSession.sessionSeed;
                // mixed reduces to sessionSeed + 0x7c - 1, that is sessionSeed + 123.
                int mixed = (seed ^ 0x7c) + ((seed & 0x7c) << 1) - 1;
                CryptoSession.sessionState = mixed % 128;
                boolean ready;
                if (mixed % 2 == 0) {
                    Object[] channelArgs = new Object[1];
                    SessionChannel sessionChannel = session.channel;
                    channelArgs[0] = sessionChannel;
                    sessionChannel.getClass();
                    // The key and salt here sum to 2; the Boolean reply becomes the isReady
                    // result.
                    ready = (Boolean) SessionChannel.dispatch(channelArgs, -1041537649, 1041537651, System.identityHashCode(sessionChannel));
                    int trap = 80 / 0;
                } else {
                    Object[] channelArgs = new Object[1];
                    SessionChannel sessionChannel = session.channel;
                    channelArgs[0] = sessionChannel;
                    sessionChannel.getClass();
                    ready = (Boolean) SessionChannel.dispatch(channelArgs, -1041537649, 1041537651, System.identityHashCode(sessionChannel));
                }
                System.identityHashCode(session);
                System.identityHashCode(session);
                result = ready;
            }
        } else {
            CryptoSession session = (CryptoSession) args[0];
            // args[1] must be a Tracker, because the cast below throws ClassCastException for any
            // other Trackable.
            Trackable trackable = (Trackable) args[1];
            int state = CryptoSession.sessionState;
            // mixed reduces to sessionState + 0x79 and sets sessionSeed.
            int mixed = (state & 0x79) - ~(state | 0x79) - 1;
            CryptoSession.sessionSeed = mixed % 128;
            if (mixed % 2 != 0) {
                Object[] trackerArgs = new Object[1];
                Tracker tracker = (Tracker) trackable;
                trackerArgs[0] = tracker;
                tracker.getClass();
                Tracker.dispatch(trackerArgs, 621241875, -621241875, System.identityHashCode(tracker));
                throw null;
            }
            Object[] trackerArgs = new Object[1];
            Tracker tracker = (Tracker) trackable;
            trackerArgs[0] = tracker;
            tracker.getClass();
            // The tracker is dispatched with key and salt summing to 0; the bind branch leaves
            // result null since bind returns nothing.
            Tracker.dispatch(trackerArgs, 621241875, -621241875, System.identityHashCode(tracker));
            int seed = CryptoSession.sessionSeed;
            int common = seed & 0x73;
            // next reduces to sessionSeed + 0x73.
            int next = ((seed | 0x73) & ~common) + (common << 1);
            CryptoSession.sessionState = next % 128;
            if (next % 2 == 0) {
                throw null;
            }
        }
        return result;
    }

    @Override
    public final void bind(Tracker tracker) {
        // key + salt is 1, the bind branch, and the tracker travels at index 1.
        dispatch(new Object[]{this, tracker}, -2054196274, 2054196275, System.identityHashCode(this));
    }

    @Override
    public final void close() {
        // key + salt is 5, the close branch.
        dispatch(new Object[]{this}, -1009639956, 1009639961, System.identityHashCode(this));
    }

    @Override
    public final int count() {
        // key + salt is 3; the Integer produced by superCount is unboxed here.
        return ((Integer) dispatch(new Object[]{this}, -997049801, 997049804, System.identityHashCode(this))).intValue();
    }

    @Override
    public final CacheBlob getSession() {
        // key + salt is 4, the getSession branch.
        return (CacheBlob) dispatch(new Object[]{this}, -877964767, 877964771, System.identityHashCode(this));
    }

    @Override
    public final boolean isReady() {
        // key + salt is 2, the isReady branch.
        return (Boolean) dispatch(new Object[]{this}, -1772991353, 1772991355, System.identityHashCode(this));
    }

    @Override
    public final String toString() {
        // key + salt is 0, which lands in the default branch, so toString returns TAG.
        return (String) dispatch(new Object[]{this}, -103788173, 103788173, System.identityHashCode(this));
    }

    public CryptoSession(int value) {
        super(value);
    }

    /**
     * Private bridge that lets the static dispatch call BaseSession.count, which the overriding
     * count in this class would otherwise hide.
     */
    private int superCount() {
        return super.count();
    }
}
