/*
 * Holds a keyed entry list and moves it to and from packets. readFrom fills the list from a tagged
 * stream, and writeTo writes its entries back out under tags 1 to 3. The byte-array getters and
 * writers read or store single entries by the same integer keys. Every method first advances the
 * shared static counters flowMode and flowIndex by a fixed amount modulo 128, and the parity of
 * that sum picks a branch. The values returned come only from the list and the arguments, never
 * from the counters.
 */
package app.util2;

import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.codec3.CacheKey;
import app.crypto.HexCodec;

import androidx.navigation.b_2;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

public final class SecureSession implements Session, ResponseBuilder
{

    /**
     * The only instance state, and non-null once constructed, since both constructors assign a
     * list. Every read, write, comparison and hash goes through it.
     */
    public final SortedEntryList session;

    // Shared control-flow state; the parity checks in every method depend on it.
public static int flowMode=1;public static int flowIndex=0;
/**
 * Starts with an empty list, so writeTo on a fresh instance takes the count-zero path.
 */
public SecureSession()
{
this.session = new SortedEntryList();
}

    @Override
public final void readFrom(Packet instance)
{
        int index0 = flowIndex;
        int shared = index0 & 0x45;
        // mixed is flowIndex + 0x45, because (a & b) + (a | b) equals a + b.
        int mixed = shared + (index0 ^ 0x45 | shared);
        flowMode = mixed % 128;
        int count;
        int index;
        // With flowIndex 0, mixed and flowMode are both 69, which is odd, so the else branch runs.
        // Either branch reads the same count and starts index at 0.
        if ((mixed % 2) == 0)
        {
            count = ((Integer) Packet.dispatch(new Object[] { instance }, 977959144, -977959131, System.identityHashCode(instance))).intValue();
            index = 0;
        }
        else
        {
            count = ((Integer) Packet.dispatch(new Object[] { instance }, 977959144, -977959131, System.identityHashCode(instance))).intValue();
            index = 0;
        }
        // Each pass either reads one tagged entry and loops, or leaves through the return below
        // once the entries are used up.
        while (true)
        {
            readEntry:
            {
                // A non-negative count is a fixed entry total: an entry is read while index <
                // count, and reaching count falls through to the return.
                if (count >= 0)
                {
                    int current = flowIndex;
                    int both = current & 0x17;
                    // step equals current + 23, because the xor part plus the doubled shared bits
                    // adds without losing carries; from flowIndex 0 that gives 23.
                    int step = ((current | 0x17) & ~both) + (both << 1);
                    int next = step % 128;
                    flowMode = next;
                    if ((step % 2) == 0)
                    {
                        throw null;
                    }
                    if (index < count)
                    {
                        // From next 23, flowIndex becomes 68 before the entry is read.
                        next += 45;
                        flowIndex = next % 128;
                        break readEntry;
                    }
                }
                // A negative count reads entries until the end check returns true.
                else if (!(Boolean) Packet.dispatch(new Object[] { instance }, -860104285, 860104301, System.identityHashCode(instance)))
                {
                    break readEntry;
                }
                int mode = flowMode;
                // Doubling the or and subtracting the xor gives mode + 18, and the trailing - 1
                // makes step mode + 17.
                int step = ((mode | 0x12) << 1) - (mode ^ 0x12) - 1;
                flowIndex = step % 128;
                if ((step % 2) != 0)
                {
                    throw null;
                }
                // Leaving here ends the read, and entries already stored stay in the list.
                return;
            }
            // Tags 1, 2 and 3 select the key the entry is stored under.
            int tag = (int) ((Long) Packet.dispatch(new Object[] { instance }, -800126500, 800126509, System.identityHashCode(instance))).longValue();
            // Local copy of the field; each branch below stores into this same list.
            final SortedEntryList session = this.session;
            // A tag other than 1, 2 or 3 reads and stores nothing for that entry, but the loop
            // still counts it.
            if (tag != 1)
            {
                if (tag != 2)
                {
                    if (tag == 3)
                    {
                        // Each of the three branches reads the frame the same way, passing
                        // HexCodec.HEX_DIGITS as the second argument.
                        final Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[] { instance, HexCodec.HEX_DIGITS }, 486366889, -486366880, (int) System.currentTimeMillis());
                        // This key is also used by writeDigest, getSignature and case 3L in
                        // writeTo.
                        final Frame stored = (Frame) SortedEntryList.dispatch(new Object[] { session, -463179689, frame }, -1815890060, 1815890093, -463179689);
                        flowIndex = (flowMode + 39) % 128;
                    }
                }
                else
                {
                    final Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[] { instance, HexCodec.HEX_DIGITS }, 486366889, -486366880, (int) System.currentTimeMillis());
                    // This key is also used by writeBytes, getPayload and case 2L in
                    // writeTo.
                    final Frame stored = (Frame) SortedEntryList.dispatch(new Object[] { session, -982512956, frame }, -1815890060, 1815890093, -982512956);
                    int current = flowIndex;
                    // differing is current ^ 0x21 and carry is the doubled shared bits, so
                    // flowMode ends as current + 33 modulo 128.
                    int differing = current & ~0x21 | ~current & 0x21;
                    int carry = (current & 0x21) << 1;
                    flowMode = ((differing & carry) + (carry | differing)) % 128;
                }
            }
            else
            {
                final Frame frame = (Frame) CardsManagementInjector.dispatch(new Object[] { instance, HexCodec.HEX_DIGITS }, 486366889, -486366880, (int) System.currentTimeMillis());
                // This key is read back only as case 1L in writeTo.
                final Frame stored = (Frame) SortedEntryList.dispatch(new Object[] { session, -1688289974, frame }, -1815890060, 1815890093, -1688289974);
                System.identityHashCode(this);
                System.identityHashCode(this);
            }
            // index is compared only on the count path; on the end-check path it grows but never
            // stops the loop.
            index++;
            int mode = flowMode;
            // step is mode + 64, and ~step + 2 * step equals step - 1, so flowIndex becomes mode +
            // 63 modulo 128.
            int step = ((mode | 0x40) << 1) - (mode ^ 0x40);
            flowIndex = (~step + (step << 1)) % 128;
        }
    }

public final void writeBytes(byte[] value) {
        int mode = flowMode;
        // ~-x equals x - 1, so step reduces to mode + 113. With flowMode 1 that is 114, which is
        // even, so the first branch is skipped.
        int step = ((mode | 0x71) << 1) - ~-(mode ^ 0x71) - 1;
        flowIndex = step % 128;
        int parity = step % 2;
        final SortedEntryList session = this.session;
if(parity != 0)
{
        final Frame packet = (Frame) SortedEntryList.dispatch(new Object[] { session, -982512956, value }, -1364788408, 1364788418, -982512956);
        throw null;
}
        final Frame packet = (Frame) SortedEntryList.dispatch(new Object[] { session, -982512956, value }, -1364788408, 1364788418, -982512956);
    }

public final void writeDigest(byte[] value) {
        int index = flowIndex;
        int shared = index & 0x5d;
        int either = index ^ 0x5d | shared;
        // either is index | 0x5d, and shared + either equals index + 0x5d, so step is index + 93.
        // flowIndex 0 gives 93, which is odd and skips the first branch.
        int step = (shared ^ either) + ((either & shared) << 1);
        flowMode = step % 128;
        int parity = step % 2;
        final SortedEntryList session = this.session;
if(parity == 0)
{
        final Frame packet = (Frame) SortedEntryList.dispatch(new Object[] { session, -463179689, value }, -1364788408, 1364788418, -463179689);
        throw null;
}
        final Frame packet = (Frame) SortedEntryList.dispatch(new Object[] { session, -463179689, value }, -1364788408, 1364788418, -463179689);
        int mode = flowMode;
        int differing = mode & ~0x79 | ~mode & 0x79;
        int carry = (mode & 0x79) << 1;
        // differing plus carry sums to mode + 121.
        flowIndex = ((differing ^ carry) + ((carry & differing) << 1)) % 128;
    }

/**
 * Returns the field itself, not a copy, so callers share the list with this instance.
 */
public final SortedEntryList getSession() {
        int index = flowIndex;
        int shared = index & 3;
        // The double negation leaves the value unchanged, so mode is index + 3, and step below is
        // mode + 43.
        int either = -(-(index ^ 3 | shared));
        int mode = ((shared ^ either) + ((either & shared) << 1)) % 128;
        flowMode = mode;
        int both = mode & 0x2b;
        int combined = -(-(mode ^ 0x2b | both));
        int step = (both & combined) + (both | combined);
        flowIndex = step % 128;
        int parity = step % 2;
        final SortedEntryList session = this.session;
if(parity != 0)
{
        int failure = 49 / 0;
}
        return session;
    }

public final byte[] getPayload() {
        int mode = flowMode;
        int both = mode & 0x77;
        int either = mode | 0x77;
        // both + either equals mode + 0x77, so flowIndex becomes mode + 119; flowMode 1 gives 120,
        // which is even.
        int step = (both & either) + (either | both);
        flowIndex = step % 128;
        int parity = step % 2;
        final SortedEntryList session = this.session;
if(parity != 0)
{
        final byte[] DATA = (byte[]) SortedEntryList.dispatch(new Object[] { session, -982512956 }, -1537047209, 1537047235, -982512956);
        throw null;
}
        final byte[] DATA = (byte[]) SortedEntryList.dispatch(new Object[] { session, -982512956 }, -1537047209, 1537047235, -982512956);
        int next = flowMode + 15;
        flowIndex = next % 128;
if((next % 2) != 0)
{
        int failure = 8 / 0;
}
        return DATA;
    }

public final byte[] getSignature() {
        int index = flowIndex;
        int differing = index ^ 0x5d;
        int carry = -(-((index & 0x5d) << 1));
        // step is index + 93, as in writeDigest, so both methods take the normal path for the same
        // flowIndex values.
        int step = (differing ^ carry) + ((carry & differing) << 1);
        flowMode = step % 128;
        int parity = step % 2;
        final SortedEntryList session = this.session;
if(parity == 0)
{
        final byte[] DATA = (byte[]) SortedEntryList.dispatch(new Object[] { session, -463179689 }, -1537047209, 1537047235, -463179689);
        throw null;
}
        final byte[] DATA = (byte[]) SortedEntryList.dispatch(new Object[] { session, -463179689 }, -1537047209, 1537047235, -463179689);
        int mode = flowMode;
        int mixed = mode & ~0x79 | ~mode & 0x79;
        int shifted = -(-((mode & 0x79) << 1));
        // flowIndex ends as flowMode + 121 modulo 128.
        flowIndex = ((mixed & shifted) + (shifted | mixed)) % 128;
        return DATA;
    }

    /**
     * Returns the wrapped list typed as a Frame. It gets the list through getSession, which adds
     * its own counter steps before this method's last one.
     */
    @Override
public final Frame getValue() {
        int mode = flowMode;
        int differing = mode & ~0x37 | ~mode & 0x37;
        int carry = (mode & 0x37) << 1;
        // step is mode + 55.
        int step = (differing ^ carry) + ((carry & differing) << 1);
        flowIndex = step % 128;
if((step % 2) != 0)
{
        getSession();
        throw null;
}
        final SortedEntryList session = getSession();
        int index = flowIndex;
        int both = index & 0x79;
        int either = -(-(index ^ 0x79 | both));
        flowMode = ((both & either) + (either | both)) % 128;
        return session;
    }

    @Override
public final boolean equals(Object obj) {
        int index = flowIndex;
        int both = index & 0x2b;
        // ~both & (index | 0x2b) is index ^ 0x2b, and subtracting ~(both << 1) and then 1 adds
        // both << 1, so step is index + 43.
        int step = (~both & (index | 0x2b)) - ~(both << 1) - 1;
        int mode = step % 128;
        flowMode = mode;
        sameInstance:
        {
            // The identity check returns true before any null or class test, so an object always
            // equals itself.
            if ((step % 2) == 0)
            {
                int failure = 70 / 0;
                if (this != obj)
                {
                    break sameInstance;
                }
            }
            else if (this != obj)
            {
                break sameInstance;
            }
            int shared = index & 0x6f;
            int differing = (index | 0x6f) & ~shared;
            int carry = -(-(shared << 1));
            int next = (differing ^ carry) + ((carry & differing) << 1);
            flowMode = next % 128;
            if ((next % 2) == 0)
            {
                throw null;
            }
            return true;
        }
        // A null argument skips the class test and returns false.
        if (obj != null)
        {
            int shared = mode & 0x4d;
            flowIndex = (((mode ^ 0x4d | shared) << 1) - ((mode | 0x4d) & ~shared)) % 128;
            // The check needs an exact class match; since SecureSession is final, this is the same
            // as an instanceof test.
            if (SecureSession.class == obj.getClass())
            {
                final SecureSession other = (SecureSession) obj;
                // Equality is decided by the wrapped lists alone.
                boolean equal = this.session.equals(other.session);
                int current = flowMode;
                int next = (current & ~0x13 | ~current & 0x13) + ((current & 0x13) << 1);
                flowIndex = next % 128;
                if ((next % 2) != 0)
                {
                    int failure = 79 / 0;
                }
                return equal;
            }
        }
        flowMode = (flowIndex + 11) % 128;
        return false;
    }

    @Override
public final int hashCode() {
        int index = flowIndex;
        flowMode = b_2.m((index | 5) << 1, ~-(~index & 5 | index & ~5), 1, 128);
        // The hash comes only from the list, matching equals, which compares only the lists.
        int result = session.hashCode();
        int current = flowIndex;
        flowMode = ((current ^ 0x27) + ((current & 0x27) << 1)) % 128;
        return result;
    }

    @Override
public final void writeTo(final Packet obj) {
        int mode = flowMode;
        int shared = mode & 0x37;
        // shared - ~either - 1 equals shared + either, which is mode + 55.
        int step = shared - ~(mode ^ 0x37 | shared) - 1;
        flowIndex = step % 128;
        int parity = step % 2;
        final SortedEntryList vector = this.session;
if(parity != 0)
{
        ((Integer) SortedEntryList.dispatch(new Object[] { vector }, -880888187, 880888210, System.identityHashCode(vector))).getClass();
        throw null;
}
        // The entry count decides between the empty form and the framed loop.
        final int count = ((Integer) SortedEntryList.dispatch(new Object[] { vector }, -880888187, 880888210, System.identityHashCode(vector))).intValue();
        if (count == 0)
        {
            // An empty list produces only this single call with 0 and no per-entry data.
            Packet.dispatch(new Object[] { obj, 0 }, 563869920, -563869918, 0);
            int index = flowIndex;
            int next = (index ^ 0x7d) + ((index & 0x7d) << 1);
            flowMode = next % 128;
            if ((next % 2) == 0)
            {
                int failure = 39 / 0;
            }
            return;
        }
        // The loop's per-entry calls sit between this opening call and the closing call after the
        // loop.
        Packet.dispatch(new Object[] { obj }, -982043270, 982043270, System.identityHashCode(obj));
        int index = flowIndex;
        flowMode = b_2.o(index & 0x4a, index | 0x4a, 1, 128);
        for (int i = 0; i < count; ++i) {
            flowMode = (flowIndex + 95) % 128;

            // Entries are fetched by position, from 0 to count - 1, in the list's own order.
            final CacheKey cacheKey = (CacheKey) SortedEntryList.dispatch(new Object[] { vector, i }, -1841389388, 1841389429, i);
            // The switch matches on the entry key's hash. The three key values map to tags 1L, 2L
            // and 3L, and an entry with any other hash writes nothing.
            switch (cacheKey.getHash())
            {
            case -1688289974:
            {
                // The tag is passed as a long with the packet and key, and that call's result goes
                // with the packet to the outer dispatch.
                CardsManagementInjector.dispatch(new Object[] { Utils.invokeHashed(obj, new Object[] { obj, 1L }, 1642861699, -1642861691, cacheKey), obj }, -565727152, 565727165, (int) System.currentTimeMillis());
                int current = flowIndex;
                flowMode = b_2.m((current ^ 0x7d | current & 0x7d) << 1, ~-(~current & 0x7d | current & ~0x7d), 1, 128);
                break;
            }
            case -982512956:
            {
                CardsManagementInjector.dispatch(new Object[] { Utils.invokeHashed(obj, new Object[] { obj, 2L }, 1642861699, -1642861691, cacheKey), obj }, -565727152, 565727165, (int) System.currentTimeMillis());
                int current = flowIndex;
                int both = current & 0x3d;
                int either = current | 0x3d;
                flowMode = ((both & either) + (either | both)) % 128;
                break;
            }
            case -463179689:
                CardsManagementInjector.dispatch(new Object[] { Utils.invokeHashed(obj, new Object[] { obj, 3L }, 1642861699, -1642861691, cacheKey), obj }, -565727152, 565727165, (int) System.currentTimeMillis());
                flowMode = (flowIndex + 57) % 128;
                break;
            }

            int current = flowMode;
            int differing = current ^ 0x2b;
            int doubled = (current & 0x2b | differing) << 1;
            int negated = -differing;
            // doubled is 2 * (current | 0x2b) and negated is -(current ^ 0x2b), so their sum is
            // current + 43.
            flowIndex = ((doubled ^ negated) + ((doubled & negated) << 1)) % 128;
        }

        // Closes the sequence opened before the loop; the empty-list path returns before both
        // calls.
        Packet.dispatch(new Object[] { obj }, 381595057, -381595046, System.identityHashCode(obj));
        flowMode = (flowIndex + 121) % 128;
    }

    /**
     * The Frame argument must be a SortedEntryList, or the cast throws ClassCastException. A null
     * argument is rejected by the constructor's requireNonNull.
     */
    @Override
public final ResponseBuilder withResponse(Frame usage) {
        int index = flowIndex;
        int either = index | 0x49;
        int doubled = either << 1;
        int negated = -(~(index & 0x49) & either);
        flowMode = ((doubled ^ negated) + ((negated & doubled) << 1)) % 128;
        final SecureSession response = new SecureSession((SortedEntryList) usage);
        int current = flowIndex;
        int shifted = (current | 0xb) << 1;
        int subtracted = -(current ^ 0xb);
        // flowMode becomes current + 11, and flowIndex becomes that value + 91, both modulo 128.
        flowIndex = ((flowMode = ((shifted & subtracted) + (subtracted | shifted)) % 128) + 91) % 128;
        return response;
    }

    @Override
public final String toString() {
int next = flowIndex + 61;
flowMode = next % 128;
final Frame session = this.session;
if((next % 2)==0)
{
session.toString();
throw null;
}
// The text is the wrapped list's own toString.
final String text = session.toString();
flowIndex = (flowMode + 9) % 128;
return text;
}

    public SecureSession(SortedEntryList entryList) {
        super();
        // Stores the caller's list reference itself, so changes made through either holder are
        // visible to both.
        this.session = Objects.requireNonNull(entryList);
    }

}
