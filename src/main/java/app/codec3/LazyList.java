/*
 * Exposes a SortedEntryList kept in a Holder as a java.util.List, supporting reads, remove and
 * clear. Each operation fetches the backing list through the static resolveHead, then forwards to
 * SortedEntryList.dispatch with a constant pair that differs per operation. Subclasses turn each
 * returned CacheKey into an element through wrapElement. flowSeed and flowCounter are shared by
 * all instances and updated modulo 128 on each call; their parity picks branches, some of which
 * throw. add and set are not overridden, so AbstractList's versions throw
 * UnsupportedOperationException.
 */
package app.codec3;

import app.holder.Holder;

import java.util.AbstractList;

public abstract class LazyList extends AbstractList {
    // Counters that drive the opaque branch checks.
    public static int flowSeed;
    public static int flowCounter = 1;

    /**
     * Supplied by the subclass. resolveHead reads the backing SortedEntryList from it with get.
     */
    public final Holder cache;

    public LazyList(Holder cache) {
        this.cache = cache;
    }

    /**
     * Takes an argument array whose first element is the LazyList, the same array shape the
     * callers build before each call.
     */
    public static SortedEntryList resolveHead(Object[] args) {
        LazyList list = (LazyList) args[0];
        int seed = LazyList.flowSeed;
        // These three lines reduce to flowCounter = (flowSeed + 7) % 128, since 2*(a|b) - (a^b)
        // equals a + b; for example, seed 10 gives 17.
        int doubled = (seed ^ 7 | seed & 7) << 1;
        int negated = -(~seed & 7 | seed & ~7);
        flowCounter = (((doubled | negated) << 1) - (negated ^ doubled)) % 128;
        // The instance is read before the check below, so the holder is read even when the method
        // then throws.
        SortedEntryList instance = (SortedEntryList) list.cache.get();
        // threshold and the limit it is compared with are both built from the list's identity hash
        // mixed with fixed masks and multipliers.
        int hash = System.identityHashCode(list);
        int hashMasked = 0xf675bfae & hash;
        int hashCleared = ~(0xf675bfae ^ hash | hashMasked);
        int mixXor = 0x2168c368 ^ hashCleared;
        int mixAnd = hashCleared & 0x2168c368;
        int leftScaled = -(-((mixAnd & mixXor | mixXor ^ mixAnd) * -220));
        int leftSum = ((0x16a95027 | leftScaled) << 1) - (leftScaled ^ 0x16a95027);
        int hashInverted = ~((hash | 0xf675bfae) & ~hashMasked | hashMasked);
        int rightScaled = -(-((hashInverted & 0x1084040 | 0x1084040 ^ hashInverted) * 220));
        int sumAnd = leftSum & rightScaled;
        int sumOr = rightScaled ^ leftSum | sumAnd;
        int threshold = ((sumAnd | sumOr) << 1) - (sumOr ^ sumAnd) - 1856740738;
        int otherHash = System.identityHashCode(list);
        int otherInverted = ~otherHash;
        int maskXor = 0xd80f7072 ^ otherInverted;
        int maskAnd = 0xd80f7072 & otherInverted;
        int maskCleared = ~(maskXor & maskAnd | maskXor ^ maskAnd);
        int flipped = 0xbffdfffd & maskCleared | ~maskCleared & 0x40020002;
        int flippedAnd = maskCleared & 0x40020002;
        int hashSelect = 0x27f08f8d & otherInverted | otherHash & 0xd80f7072;
        int hashLow = 0x27f08f8d & otherHash;
        int upperScaled = -~-(-((flippedAnd & flipped | flipped ^ flippedAnd | ~(hashLow & hashSelect | hashSelect ^ hashLow)) * -338));
        int upperSum = ((0xf3b84f21 | upperScaled) << 1) - (upperScaled ^ 0xf3b84f21) - -426659481;
        int maskInverted = ~((otherInverted | 0xd80f7072) & ~maskAnd | maskAnd);
        int hashHigh = otherHash & 0x67f28f8f | 0x67f28f8f ^ otherHash;
        int hashHighInverted = ~hashHigh;
        int lowerMask = (hashHigh | hashHighInverted) & hashHighInverted;
        int lowerAnd = maskInverted & lowerMask;
        int lowerScaled = -(-(((lowerMask | maskInverted) & ~lowerAnd | lowerAnd) * 338));
        int limitShifted = (upperSum | lowerScaled) << 1;
        int limitNegated = -(lowerScaled & ~upperSum | ~lowerScaled & upperSum);
        // When threshold does not exceed the limit, NullPointerException is thrown instead of
        // returning the instance.
        if (threshold <= (limitShifted ^ limitNegated) + ((limitNegated & limitShifted) << 1)) {
            throw null;
        }
        return instance;
    }

    @Override
    public final Object get(int i) {
        int step = LazyList.flowCounter + 43;
        LazyList.flowSeed = step % 128;
        SortedEntryList instance;
        Object object;
        int seed;
        // Both branches resolve the backing list. The odd one then throws ArithmeticException from
        // the division by zero before it can use it.
        if (step % 2 != 0) {
            Object[] args = { this };
            System.identityHashCode(this);
            instance = resolveHead(args);
            int trap = 42 / 0;
            if (instance != null) {
                object = wrapElement((CacheKey) SortedEntryList.dispatch(new Object[] { instance, i }, -1841389388, 1841389429, i));
                seed = LazyList.flowSeed;
                LazyList.flowCounter = ((seed ^ 0x2b) + ((seed & 0x2b) << 1)) % 128;
                return object;
            }
        } else {
            Object[] args = { this };
            System.identityHashCode(this);
            instance = resolveHead(args);
            if (instance != null) {
                // No bounds check happens here, so index handling is left to dispatch. The
                // returned CacheKey is converted by wrapElement.
                object = wrapElement((CacheKey) SortedEntryList.dispatch(new Object[] { instance, i }, -1841389388, 1841389429, i));
                seed = LazyList.flowSeed;
                // (a ^ b) + ((a & b) << 1) equals a + b, so this sets flowCounter = (flowSeed +
                // 43) % 128.
                LazyList.flowCounter = ((seed ^ 0x2b) + ((seed & 0x2b) << 1)) % 128;
                return object;
            }
        }
        int counter = LazyList.flowCounter;
        // Equals counter + 87. With counter 1 the result is 88, which is even, so get returns null
        // without the division trap.
        int next = ((counter | 0x58) << 1) - (counter ^ 0x58) - 1;
        LazyList.flowSeed = next % 128;
        if (next % 2 != 0) {
            int trap = 11 / 0;
        }
        return null;
    }

    /**
     * Converts a CacheKey returned by dispatch into the element that get and remove hand back.
     */
    public abstract Object wrapElement(CacheKey key);

    @Override
    public final void clear() {
        int seed = LazyList.flowSeed;
        int masked = seed & 0x69;
        // masked is a subset of merged, which equals seed | 0x69, so step works out to seed + 105;
        // seed 0 gives 105, which is odd.
        int merged = -(-(seed ^ 0x69 | masked));
        int step = (masked & merged) + (merged | masked);
        LazyList.flowCounter = step % 128;
        found: {
            SortedEntryList instance;
            if (step % 2 == 0) {
                Object[] args = { this };
                System.identityHashCode(this);
                instance = resolveHead(args);
                int trap = 76 / 0;
                // A missing backing list skips the clear dispatch but still runs the trailing
                // counter check.
                if (instance == null) {
                    break found;
                }
            } else {
                Object[] args = { this };
                System.identityHashCode(this);
                instance = resolveHead(args);
                if (instance == null) {
                    break found;
                }
            }
            int branch = LazyList.flowCounter + 61;
            LazyList.flowSeed = branch % 128;
            if (branch % 2 != 0) {
                // On an odd branch the clear dispatch runs first, and only then is
                // NullPointerException thrown.
                SortedEntryList.dispatch(new Object[] { instance }, 806251892, -806251850, System.identityHashCode(instance));
                throw null;
            }
            SortedEntryList.dispatch(new Object[] { instance }, 806251892, -806251850, System.identityHashCode(instance));
            int counter = LazyList.flowCounter;
            // Same identity as elsewhere: flowSeed becomes (flowCounter + 59) % 128.
            LazyList.flowSeed = ((counter ^ 0x3b) + ((counter & 0x3b) << 1)) % 128;
        }
        int nextSeed = LazyList.flowSeed;
        int nextMasked = nextSeed & 0x15;
        int nextMerged = -(-(nextSeed ^ 0x15 | nextMasked));
        // nextStep equals flowSeed + 21; when it is even, clear throws NullPointerException even
        // after a completed clear.
        int nextStep = (nextMasked & nextMerged) + (nextMerged | nextMasked);
        LazyList.flowCounter = nextStep % 128;
        if (nextStep % 2 == 0) {
            throw null;
        }
    }

    @Override
    public final int size() {
        // An odd step resolves the backing list, then throws NullPointerException before any size
        // is read.
        int step = LazyList.flowCounter + 29;
        LazyList.flowSeed = step % 128;
        if (step % 2 != 0) {
            Object[] args = { this };
            System.identityHashCode(this);
            resolveHead(args);
            throw null;
        }
        Object[] args = { this };
        System.identityHashCode(this);
        SortedEntryList instance = resolveHead(args);
        int fallback = 1;
        if (instance == null) {
            int counter = LazyList.flowCounter;
            int masked = counter & 0x15;
            // These lines reduce to next = counter + 21. With counter 1, next is 22 and even, so
            // size returns 0; an odd result returns fallback, 1.
            int doubled = (counter ^ 0x15 | masked) << 1;
            int negated = -((counter | 0x15) & ~masked);
            int next = ((doubled | negated) << 1) - (negated ^ doubled);
            LazyList.flowSeed = next % 128;
            return next % 2 == 0 ? 0 : fallback;
        }
        // The count comes from the backing list through dispatch with the size constants.
        int size = ((Integer) SortedEntryList.dispatch(new Object[] { instance }, -880888187, 880888210, System.identityHashCode(instance))).intValue();
        int seed = LazyList.flowSeed;
        LazyList.flowCounter = ((seed ^ 0x69) + ((seed & 0x69) << 1)) % 128;
        return size;
    }

    @Override
    public final Object remove(int i) {
        int seed = LazyList.flowSeed;
        int masked = seed & 0x15;
        int cleared = (seed | 0x15) & ~masked;
        int carry = -(-(masked << 1));
        // step equals flowSeed + 21; an even value resolves the backing list, then throws before
        // removing.
        int step = ((cleared | carry) << 1) - (cleared ^ carry);
        LazyList.flowCounter = step % 128;
        if (step % 2 == 0) {
            Object[] args = { this };
            System.identityHashCode(this);
            resolveHead(args);
            throw null;
        }
        Object[] args = { this };
        System.identityHashCode(this);
        SortedEntryList instance = resolveHead(args);
        // A missing backing list yields null rather than an exception.
        if (instance == null) {
            int counter = LazyList.flowCounter;
            int counterMasked = counter & 0x33;
            LazyList.flowSeed = androidx.navigation.b_2.m(counterMasked, ~-(-(counter ^ 0x33 | counterMasked)), 1, 128);
            return null;
        }
        // The removal dispatch and wrapElement have already run before the index-derived check
        // below, so a throw there still follows the dispatch call.
        Object object = wrapElement((CacheKey) SortedEntryList.dispatch(new Object[] { instance, i }, -1517307075, 1517307107, i));
        // Everything from here through the comparison is derived only from the index i and fixed
        // constants; when leftTotal is larger, NullPointerException is thrown instead of
        // returning.
        int keyXor = 0x6f2db87d ^ i;
        int inverted = ~i;
        int keyAnd = 0x6f2db87d & i;
        int firstScaled = ~(keyXor & keyAnd | keyXor ^ keyAnd) * 216;
        int firstSum = ((0x34ddd2f9 | firstScaled) << 1) - (firstScaled ^ 0x34ddd2f9);
        int invertedOnly = (inverted | i) & inverted;
        int flipped = ~invertedOnly & 0xef2ffaff | 0x10d00500 & invertedOnly;
        int flippedAnd = invertedOnly & 0xef2ffaff;
        int secondScaled = -(-((flippedAnd & flipped | flipped ^ flippedAnd) * -216));
        int secondSum = ((firstSum | secondScaled) << 1) - (secondScaled ^ firstSum);
        int invertedKeyAnd = inverted & 0x6f2db87d;
        int invertedKeyXor = (0x6f2db87d | inverted) & ~invertedKeyAnd;
        int invertedKeyCleared = ~(invertedKeyXor & invertedKeyAnd | invertedKeyXor ^ invertedKeyAnd);
        int thirdAnd = 0x36d03d64 & invertedKeyCleared;
        int thirdXor = (invertedKeyCleared | 0x36d03d64) & ~thirdAnd;
        int thirdScaled = -~((thirdXor & thirdAnd | thirdXor ^ thirdAnd) * 216);
        int leftTotal = -2 - ~((secondSum & thirdScaled) + (thirdScaled | secondSum));
        int rightScaled = -(-((i ^ 0x30842021 | i & 0x30842021) * 988));
        int rightAnd = 0xd1df0cd1 & rightScaled;
        int rightXor = (rightScaled | 0xd1df0cd1) & ~rightAnd;
        int rightCarry = -(-(rightAnd << 1));
        int invertedOr = 0xb2a42821 & inverted | inverted ^ 0xb2a42821;
        int invertedNor = ~invertedOr;
        int norOnly = (invertedOr | invertedNor) & invertedNor;
        int norFlipped = ~norOnly & 0x49128688 | 0xb6ed7977 & norOnly;
        int norAnd = norOnly & 0x49128688;
        int rightTotal = (rightXor & rightCarry) + (rightXor | rightCarry) - ~-~-(-((norAnd & norFlipped | norFlipped ^ norAnd) * -1976)) - 1;
        int lastXor = 0x34cd7177 ^ i;
        int lastAnd = i & 0x34cd7177;
        int lastCleared = ~(lastAnd & lastXor | lastXor ^ lastAnd);
        int lastOr = lastCleared & 0x30842021 | 0x30842021 ^ lastCleared;
        int tailAnd = inverted & 0xcb328e88;
        int tailXor = (0xcb328e88 | inverted) & ~tailAnd;
        int tailCleared = ~(tailXor & tailAnd | tailXor ^ tailAnd);
        if (leftTotal > ~rightTotal + (rightTotal << 1) - ~((lastOr & tailCleared | lastOr ^ tailCleared) * 988) - 1) {
            throw null;
        }
        return object;
    }
}
