/*
 * Keeps one session's tagged entries in a single mutable SortedEntryList and moves them to and
 * from a Packet. readFrom reads an entry count and then a numeric tag per entry, and stores each
 * known tag's value under a fixed key. writeTo walks the list in order and writes each known key
 * back out under the tag that readFrom mapped to it. Equality, hashing and toString are all
 * delegated to the list. withResponse wraps another list in a new instance instead of changing
 * this one.
 */
package app.cache;

import app.codec3.CacheKey;
import app.codec3.Frame;
import app.codec3.Packet;
import app.codec3.ResponseBuilder;
import app.codec3.Session;
import app.codec3.SortedEntryList;
import app.codes.CodeEnum;
import app.util2.Utils;

import java.util.Objects;
import app.codec3.CardsManagementInjector;

/**
 * Holds one session's entries in a SortedEntryList. readFrom fills it from a packet, and
 * writeTo writes it back using the same numeric tags.
 */
public final class SessionWrapper implements Session, ResponseBuilder {

    /**
     * Every read, write and comparison works on this list. The reference is final, but readFrom
     * and writeText change its contents.
     */
    private final SortedEntryList session;

    public SessionWrapper() {
        this.session = new SortedEntryList();
    }

    @Override
    public final void readFrom(Packet packet) {
        // The count is read first. With count 3, the loop reads tags for indexes 0, 1 and 2 and
        // then stops.
        int count = ((Integer) Packet.dispatch(new Object[]{packet}, 977959144, -977959131,
                System.identityHashCode(packet))).intValue();
        int index = 0;
        // A negative count means the entries run until the packet reports its end
        while (true) {
            if (count >= 0) {
                if (index >= count) {
                    break;
                }
            } else if ((Boolean) Packet.dispatch(new Object[]{packet}, -860104285, 860104301,
                    System.identityHashCode(packet))) {
                break;
            }
            // Each pass reads the tag as a long and narrows it to an int before the switch.
            int tag = (int) ((Long) Packet.dispatch(new Object[]{packet}, -800126500, 800126509,
                    System.identityHashCode(packet))).longValue();
            SortedEntryList session = this.session;
            switch (tag) {
                // The pairing of tags to keys here must match writeTo, or entries come back
                // under the wrong tag.
                case 7: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{session, 1259044443, value}, -1815890060, 1815890093,
                            1259044443);
                    break;
                }
                case 9: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{session, -270556199, value}, -1815890060, 1815890093,
                            -270556199);
                    break;
                }
                case 10: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{session, -221915691, value}, -1815890060, 1815890093,
                            -221915691);
                    break;
                }
                case 11: {
                    Frame value = (Frame) CardsManagementInjector.dispatch(new Object[]{packet}, -1616207291, 1616207314,
                            (int) System.currentTimeMillis());
                    SortedEntryList.dispatch(new Object[]{session, -232641414, value}, -1815890060, 1815890093,
                            -232641414);
                    break;
                }
                case 12: {
                    // Tag 12 is followed by a second long, which is read as a CodeEnum index. When
                    // byIndex returns null, nothing is stored.
                    CodeEnum state = CodeEnum.byIndex((int) ((Long) Packet.dispatch(new Object[]{packet},
                            -800126500, 800126509, System.identityHashCode(packet))).longValue());
                    if (state != null) {
                        // The entry stores the int from name(), not the enum itself. writeTo later
                        // turns that int back into an enum with byCode.
                        int name = state.name();
                        SortedEntryList.dispatch(new Object[]{session, -2096993864, name}, -1660243869, 1660243900,
                                -2096993864);
                    }
                    break;
                }
                // Tags other than 7, 9, 10, 11 and 12 store nothing, but they still count towards
                // the index.
                default:
                    break;
            }
            // The index only matters when the count is non-negative, where it is compared against
            // the count.
            index++;
        }
    }

    public final SortedEntryList getSession() {
        return session;
    }

    public final void writeText(CharSequence text) {
        SortedEntryList session = this.session;
        // Text is stored under the same key as tag 7, so writeTo writes it out as tag 7.
        SortedEntryList.dispatch(new Object[]{session, 1259044443, text}, 1975870231, -1975870210, 1259044443);
    }

    @Override
    public final Frame getValue() {
        // This returns the same list object the wrapper holds, so changes made through it show up
        // in writeTo and equals.
        return getSession();
    }

    @Override
    public final boolean equals(Object object) {
        if (this == object) {
            return true;
        }
        // Two wrappers are equal when their lists are equal. hashCode uses only the list, so the
        // two stay consistent.
        if (object != null && SessionWrapper.class == object.getClass()) {
            return this.session.equals(((SessionWrapper) object).session);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return session.hashCode();
    }

    @Override
    public final void writeTo(Packet packet) {
        SortedEntryList session = this.session;
        // The number of entries is taken from the list, and the loop below fetches entries by
        // position from 0 to count - 1.
        int count = ((Integer) SortedEntryList.dispatch(new Object[]{session}, -880888187, 880888210,
                System.identityHashCode(session))).intValue();
        // An empty session writes only this single call with 0 and returns. It skips the calls
        // that otherwise come before and after the entries.
        if (count == 0) {
            Packet.dispatch(new Object[]{packet, 0}, 563869920, -563869918, 0);
            return;
        }
        // A non-empty session is written between this packet call and the one after the loop.
        Packet.dispatch(new Object[]{packet}, -982043270, 982043270, System.identityHashCode(packet));
        for (int i = 0; i < count; i++) {
            CacheKey entry = (CacheKey) SortedEntryList.dispatch(new Object[]{session, i}, -1841389388, 1841389429,
                    i);
            // Each entry key is written back as its numeric tag followed by the value
            switch (entry.getHash()) {
                case -2096993864: {
                    Object[] args = new Object[1];
                    args[0] = entry.getValue();
                    // The stored int is converted back with byCode. If no CodeEnum matches,
                    // nothing at all is written for this entry, not even tag 12.
                    CodeEnum state = CodeEnum.byCode(((Integer) Frame.execute(args, -1367929130, 1367929140,
                            System.identityHashCode(args[0]))).intValue());
                    if (state != null) {
                        // Tag 12 is followed by the enum index, mirroring the two reads in
                        // readFrom.
                        Packet.dispatch(new Object[]{packet, 12L}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                        Packet.dispatch(new Object[]{packet, (long) state.index()}, 1642861699, -1642861691,
                                System.identityHashCode(packet));
                    }
                    break;
                }
                case -270556199:
                    // For example, an entry stored by readFrom from tag 9 has key -270556199, so
                    // it is written back with tag 9L.
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 9L},
                            1642861699, -1642861691, entry), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    break;
                case -232641414:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 11L},
                            1642861699, -1642861691, entry), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    break;
                case -221915691:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 10L},
                            1642861699, -1642861691, entry), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    break;
                case 1259044443:
                    CardsManagementInjector.dispatch(new Object[]{Utils.invokeHashed(packet, new Object[]{packet, 7L},
                            1642861699, -1642861691, entry), packet}, -257906210, 257906224,
                            (int) System.currentTimeMillis());
                    break;
                // Entries whose key is not one of the five tag keys are left out of the packet.
                default:
                    break;
            }
        }
        // This runs only on the non-empty path, after every entry has been handled.
        Packet.dispatch(new Object[]{packet}, 381595057, -381595046, System.identityHashCode(packet));
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        // The cast throws ClassCastException when the frame is not a SortedEntryList. The
        // constructor then rejects null.
        SortedEntryList session = (SortedEntryList) frame;
        return new SessionWrapper(session);
    }

    @Override
    public final String toString() {
        Frame session = this.session;
        // The text comes entirely from the wrapped list, so two equal wrappers print the same.
        return session.toString();
    }

    public SessionWrapper(SortedEntryList session) {
        // A null list fails here with a NullPointerException. The no-argument constructor starts
        // from a new empty list instead.
        this.session = Objects.requireNonNull(session);
    }
}
