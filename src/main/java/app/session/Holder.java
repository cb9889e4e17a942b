package app.session;

import androidx.navigation.b_2;
import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.util2.SecureSession;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Wraps one SortedEntryList. The five entry keys are used in both directions. readFrom stores
 * types 1 to 5 under 1752981687, -1004478178, -1842058026, 1790522850 and -1383363011.
 * writeTo writes those same keys back as tags 1L to 5L. Change both tables together, or a
 * written session will not read back the same.
 */
public final class Holder implements Session, ResponseBuilder {
    /**
     * Both counters are static, so every Holder in the process updates the same pair on each call.
     * They hold no per-instance data. Every value is taken % 128, so from non-negative input they
     * stay in 0 to 127.
     */
    public static int branchCounter;
    public static int branchState = 1;
    public final SortedEntryList entries;

    public Holder() {
        super();
        entries = new SortedEntryList();
    }

    @Override
    public final void readFrom(Packet packet) {
        int counter = branchCounter;
        // (a & b) + (a | b) equals a + b, so this is (counter + 103) % 128. For example, counter
        // 30 gives 6 + 127 = 133, which becomes 5.
        branchState = ((counter & 103) + (counter | 103)) % 128;
        int total = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                System.identityHashCode(packet))).intValue();
        branchState = (branchCounter + 121) % 128;
        int count = 0;
        // With a non-negative total, exactly that many fields are read. With a negative total,
        // reading stops only when the packet check in the else branch reports true.
        while (true) {
            if (total >= 0) {
                int current = branchCounter;
                // These lines compute (current + 123) % 128. flipped holds the bits added without
                // carry, and carry holds the shared bits doubled.
                int flipped = current & ~123 | ~current & 123;
                int carry = (current & 123) << 1;
                int next = ((flipped ^ carry) + ((carry & flipped) << 1)) % 128;
                branchState = next;
                if (count >= total) {
                    break;
                }
                branchCounter = ((next & 29) + (next | 29)) % 128;
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                    System.identityHashCode(packet))) {
                break;
            }
            // The type is read as a long and narrowed to int. A value outside 1 to 5 reads no
            // payload and stores nothing, but still counts toward total.
            int type = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            SortedEntryList entries = this.entries;
            switch (type) {
                case 1: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{entries, 1752981687, value}, -1815890060, 1815890093,
                            1752981687);
                    int current = branchCounter;
                    int low = current & 91;
                    int negated = -(current ^ 91 | low);
                    int positive = -negated;
                    int doubled = (low | positive) << 1;
                    int difference = positive ^ low;
                    branchState = (doubled - difference) % 128;
                    break;
                }
                case 2: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{entries, -1004478178, value}, -1815890060, 1815890093,
                            -1004478178);
                    int state = branchState;
                    int low = state & 123;
                    int high = -(-(state ^ 123 | low));
                    branchCounter = ((low & high) + (high | low)) % 128;
                    break;
                }
                case 3: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{entries, -1842058026, value}, -1815890060, 1815890093,
                            -1842058026);
                    int current = branchCounter;
                    int shifted = (current | 47) << 1;
                    int flipped = ~current & 47 | current & ~47;
                    int negated = -flipped;
                    int doubled = (shifted | negated) << 1;
                    int difference = negated ^ shifted;
                    branchState = (doubled - difference) % 128;
                    break;
                }
                case 4: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{entries, 1790522850, value}, -1815890060, 1815890093,
                            1790522850);
                    int current = branchCounter;
                    int doubled = (current ^ 31 | current & 31) << 1;
                    int difference = ~current & 31 | current & ~31;
                    branchState = (doubled - difference) % 128;
                    break;
                }
                case 5: {
                    // Type 5 nests a whole session. A SecureSession over the list from
                    // createIndexed(-1383363011) reads from the same packet, so the nested fields
                    // sit inline in the stream.
                    SortedEntryList targetDlg = entries.createIndexed(-1383363011);
                    SecureSession session = new SecureSession(targetDlg);
                    int state = branchState;
                    int low = state & 83;
                    int shifted = (state ^ 83 | low) << 1;
                    int negated = -((state | 83) & ~low);
                    branchCounter = (((shifted | negated) << 1) - (negated ^ shifted)) % 128;
                    session.readFrom(packet);
                    int current = branchCounter;
                    int both = current & 23;
                    int either = current | 23;
                    branchState = ((both & either) + (either | both)) % 128;
                    break;
                }
            }
            count++;
            branchCounter = (branchState + 101) % 128;
        }
        int state = branchState;
        int sum = (state & 77) + (state | 77);
        branchCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
    }

    public final SortedEntryList getDelegate() {
        int state = branchState;
        int sum = (state & 31) + (state | 31);
        branchCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        branchCounter = (((state | 87) << 1) - (state ^ 87)) % 128;
        return entries;
    }

    public final void attach(SecureSession secureSession) {
        int state = branchState;
        branchCounter = ((state & ~111 | ~state & 111) + ((state & 111) << 1)) % 128;
        Object[] args = new Object[3];
        // The given session's inner list is stored under -1383363011, the key type-5 entries use,
        // so writeTo writes it as a nested session. secureSession must not be null, since
        // getSession is called on it.
        SortedEntryList secSession = secureSession.getSession();
        branchState = (branchCounter + 17) % 128;
        Integer key = -1383363011;
        args[0] = entries;
        args[1] = key;
        args[2] = secSession;
        SortedEntryList.dispatch(args, -1815890060, 1815890093, -1383363011);
        int next = branchState;
        branchCounter = ((next & 9) + (next | 9)) % 128;
    }

    @Override
    public final Frame getValue() {
        branchCounter = (branchState + 69) % 128;
        // This hands out the live entries list, not a copy. Changes made through the returned
        // Frame show up in this holder.
        SortedEntryList out = getDelegate();
        int counter = branchCounter;
        int doubled = (counter ^ 111 | counter & 111) << 1;
        int negated = -(~counter & 111 | counter & ~111);
        int sum = (doubled & negated) + (negated | doubled);
        branchState = sum % 128;
        if (sum % 2 == 0) {
            int trap = 18 / 0;
        }
        return out;
    }

    @Override
    public final boolean equals(Object object) {
        int state = branchState;
        int sum = (state & 13) + (state | 13);
        branchCounter = sum % 128;
        if (sum % 2 != 0) {
            throw null;
        }
        if (this == object) {
            state += 53;
            branchCounter = state % 128;
            return true;
        }
        if (object != null) {
            int check = ((state | 61) << 1) - (state ^ 61);
            branchCounter = check % 128;
            if (check % 2 != 0) {
                Class<?> otherClass = object.getClass();
                int trap = 73 / 0;
                if (Holder.class != otherClass) {
                    int next = branchState;
                    branchCounter = Utils.modularOffset((next | 60) << 1, next ^ 60, -1, 128);
                    return false;
                }
            } else {
                Class<?> otherClass = object.getClass();
                if (Holder.class != otherClass) {
                    int next = branchState;
                    branchCounter = Utils.modularOffset((next | 60) << 1, next ^ 60, -1, 128);
                    return false;
                }
            }
            // Only an exact Holder class reaches here. Equality then rests wholly on the entries
            // lists, which hashCode also uses, so equal holders hash alike.
            SortedEntryList otherEntries = ((Holder) object).entries;
            boolean result = this.entries.equals(otherEntries);
            int counter = branchCounter;
            int both = counter & 65;
            int only = (counter | 65) & ~both;
            int carry = both << 1;
            int total = (only ^ carry) + ((only & carry) << 1);
            branchState = total % 128;
            if (total % 2 == 0) {
                throw null;
            }
            return result;
        }
        int next = branchState;
        branchCounter = Utils.modularOffset((next | 60) << 1, next ^ 60, -1, 128);
        return false;
    }

    @Override
    public final int hashCode() {
        int counter = branchCounter;
        int both = counter & 105;
        int shifted = (counter ^ 105 | both) << 1;
        int negated = -((counter | 105) & ~both);
        int sum = (shifted & negated) + (negated | shifted);
        branchState = sum % 128;
        int parity = sum % 2;
        int result = entries.hashCode();
        if (parity == 0) {
            int trap = 94 / 0;
        }
        branchCounter = (branchState + 123) % 128;
        return result;
    }

    /**
     * The label is stored under 1752981687, the same key that type-1 frames use.
     */
    public final void setLabel(CharSequence localName) {
        int counter = branchCounter;
        int flipped = counter ^ 7;
        int shifted = (counter & 7 | flipped) << 1;
        int negated = -flipped;
        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
        branchState = sum % 128;
        int parity = sum % 2;
        SortedEntryList entries = this.entries;
        if (parity == 0) {
            SortedEntryList.dispatch(new Object[]{entries, 1752981687, localName}, 1975870231, -1975870210,
                    1752981687);
            throw null;
        }
        SortedEntryList.dispatch(new Object[]{entries, 1752981687, localName}, 1975870231, -1975870210,
                1752981687);
    }

    @Override
    public final void writeTo(Packet packet) {
        int sum = branchState + 9;
        branchCounter = sum % 128;
        int parity = sum % 2;
        SortedEntryList entries = this.entries;
        if (parity != 0) {
            ((Integer) SortedEntryList.dispatch(new Object[]{entries}, -880888187, 880888210,
                    System.identityHashCode(entries))).getClass();
            throw null;
        }
        int total = ((Integer) SortedEntryList.dispatch(new Object[]{entries}, -880888187, 880888210,
                System.identityHashCode(entries))).intValue();
        int count = 0;
        // An empty list is written as a bare count of 0, with neither wrapping call, and the
        // method returns early.
        if (total == 0) {
            int counter = branchCounter;
            branchState = b_2.m((counter | 64) << 1, counter ^ 64, 1, 128);
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            int next = branchCounter;
            int flipped = next ^ 121;
            int carry = -(-((next & 121) << 1));
            int result = ((flipped | carry) << 1) - (carry ^ flipped);
            branchState = result % 128;
            if (result % 2 == 0) {
                throw null;
            }
            return;
        }
        // A non-empty list is wrapped between this call and the one after the loop, so those two
        // calls must stay paired.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        int counter = branchCounter;
        int both = counter & 83;
        int either = -(-(counter | 83));
        branchState = ((both ^ either) + ((either & both) << 1)) % 128;
        // Only entries whose hash is one of the five keys write anything. Any other hash is
        // skipped. A nested entry whose lookup yields null is skipped too. total was written
        // before the loop and counts every entry, including skipped ones.
        while (count < total) {
            int state = branchState;
            branchCounter = ((state & ~119 | ~state & 119) + ((state & 119) << 1)) % 128;
            final CacheKey hashable = (CacheKey) SortedEntryList.dispatch(new Object[]{entries, count}, -1841389388,
                    1841389429, count);
            int result;
            switch (hashable.getHash()) {
                case -1842058026: {
                    // Utils.invokeHashed gets the packet, tag 3L and the entry, and CardsManagementInjector
                    // writes the result. The cases for tags 1, 2 and 4 differ only in the tag.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 3L}, 1642861699,
                            -1642861691, hashable), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int next = branchCounter;
                    int low = next & 125;
                    int high = -(-(next ^ 125 | low));
                    branchState = ((low ^ high) + ((high & low) << 1)) % 128;
                    break;
                }
                case -1383363011: {
                    Object[] args = new Object[1];
                    SortedEntryList nested = (SortedEntryList) Frame.execute(args, 69946217, -69946216,
                            System.identityHashCode(args[0] = hashable.getValue()));
                    // When the lookup gives null, the entry writes nothing, not even its tag.
                    if (nested != null) {
                        // Tag 5L is written before the nested fields, matching the order
                        // readFrom reads them in.
                        Packet.dispatch(new Object[]{packet, 5L}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        new SecureSession(nested).writeTo(packet);
                        int next = branchState;
                        int low = next & 117;
                        int only = (next | 117) & ~low;
                        int carry = -(-(low << 1));
                        branchCounter = (((only | carry) << 1) - (only ^ carry)) % 128;
                    }
                    break;
                }
                case -1004478178: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 2L}, 1642861699,
                            -1642861691, hashable), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int next = branchState;
                    result = ((next | 91) << 1) - (next ^ 91);
                    branchCounter = result % 128;
                    break;
                }
                case 1752981687: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 1L}, 1642861699,
                            -1642861691, hashable), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int next = branchState;
                    result = (next ^ 103) + ((next & 103) << 1);
                    branchCounter = result % 128;
                    break;
                }
                case 1790522850: {
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 4L}, 1642861699,
                            -1642861691, hashable), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    int next = branchCounter;
                    int low = next & 23;
                    branchState = b_2.m((next | 23) & ~low, ~-(-(low << 1)), 1, 128);
                    break;
                }
                default:
                    break;
            }
            // count + 1
            int kept = count & ~66;
            int merged = count ^ 0xffffffbd | kept;
            int partial = (kept ^ merged) + ((kept & merged) << 1);
            int low = partial & 68;
            int high = partial | 68;
            count = ((low | high) << 1) - (low ^ high);
            int next = branchCounter;
            int flipped = next ^ 69;
            branchState = b_2.m((next & 69 | flipped) << 1, ~-flipped, 1, 128);
        }
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
        int state = branchState;
        int low = state & 121;
        int high = -(-(state ^ 121 | low));
        branchCounter = (((low | high) << 1) - (high ^ low)) % 128;
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        int counter = branchCounter;
        int low = counter & 79;
        int high = -(-(counter ^ 79 | low));
        branchState = ((low ^ high) + ((high & low) << 1)) % 128;
        // frame must be a SortedEntryList, or the cast throws ClassCastException. The new Holder
        // shares that list rather than copying it.
        SortedEntryList list = (SortedEntryList) frame;
        Holder holder = new Holder(list);
        int next = branchCounter;
        int flipped = next ^ 113;
        int shifted = (next & 113 | flipped) << 1;
        int negated = -flipped;
        int sum = (shifted ^ negated) + ((shifted & negated) << 1);
        branchState = sum % 128;
        if (sum % 2 == 0) {
            throw null;
        }
        return holder;
    }

    @Override
    public final String toString() {
        int sum = branchCounter + 101;
        branchState = sum % 128;
        int parity = sum % 2;
        Frame frame = this.entries;
        if (parity == 0) {
            frame.toString();
            throw null;
        }
        String output = frame.toString();
        int counter = branchCounter;
        int both = counter & 69;
        int shifted = (counter ^ 69 | both) << 1;
        int negated = -((counter | 69) & ~both);
        branchState = ((shifted & negated) + (negated | shifted)) % 128;
        return output;
    }

    /**
     * A null list throws NullPointerException. The list is kept by reference.
     */
    public Holder(SortedEntryList localName) {
        Objects.requireNonNull(localName);
        this.entries = localName;
    }

}
