/*
 * A session base that keeps two shared static counters, baseSeed and baseState, and re-mixes them
 * on each getSessionIfReady and count call. getSessionIfReady casts args[0] to a BaseSession and
 * asks the subclass's isReady before calling its getSession, so subclasses supply both through the
 * abstract methods. count returns the instance field count while advancing the counters.
 */
package app.bytes;

import app.crypto.CacheBlob;
import app.session.AbstractSession;

public abstract class BaseSession extends AbstractSession {
    public static int baseSeed;
    public static int baseState = 1;
    public int count = 0;

    /**
     * The value parameter is not passed on; the superclass always receives 0.
     */
    public BaseSession(int value) {
        super(0);
    }

    // Returns the session only when it reports ready, otherwise null.
    public static CacheBlob getSessionIfReady(Object[] args) {
        BaseSession session = (BaseSession) args[0];
        int state = baseState;
        // The masked sum equals state + 0x33, so from the initial baseState of 1 baseSeed becomes
        // 52.
        BaseSession.baseSeed = ((state & ~0x33 | ~state & 0x33) + ((state & 0x33) << 1)) % 128;
        CacheBlob cacheBlob;
        if (session.isReady()) {
            int seed = BaseSession.baseSeed;
            int shifted = (seed | 0x45) << 1;
            int negated = -(~seed & 0x45 | seed & ~0x45);
            // shifted + negated reduces to seed + 0x45, so with seed 52 baseState becomes 121.
            baseState = ((shifted ^ negated) + ((negated & shifted) << 1)) % 128;
            cacheBlob = session.getSession();
            int nextState = baseState;
            int common = nextState & 0x5b;
            int diff = (nextState | 0x5b) & ~common;
            int doubled = -(-(common << 1));
            // diff + doubled reduces to baseState + 0x5b, taken mod 128 into baseSeed.
            BaseSession.baseSeed = (((diff | doubled) << 1) - (diff ^ doubled)) % 128;
        } else {
            // A session that is not ready still moves baseState, here to baseSeed + 41 mod 128.
            baseState = (BaseSession.baseSeed + 41) % 128;
            cacheBlob = null;
        }
        return cacheBlob;
    }

    @Override
    public int count() {
        int seed = BaseSession.baseSeed;
        int common = seed & 0x4f;
        // mixed equals seed + 0x4f, since (s & m) + (s | m) is s + m.
        int mixed = common + (seed ^ 0x4f | common);
        int state = mixed % 128;
        baseState = state;
        int result;
        if (mixed % 2 == 0) {
            result = this.count;
            int trap = 19 / 0;
        } else {
            result = this.count;
        }
        state += 123;
        BaseSession.baseSeed = state % 128;
        if (state % 2 != 0) {
            int trap = 62 / 0;
        }
        return result;
    }

    public BaseSession() {
        this(0);
    }

    public abstract CacheBlob getSession();

    public abstract boolean isReady();
}
