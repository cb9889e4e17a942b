/*
 * Pairs a FlowRunner with a SessionWrapper built from that runner's source. The constructor
 * decodes the source through FrameCodec into a SortedEntryList, wraps it, stores the title text,
 * and looks up a frame for the format string in the wrapper's delegate list. For a distinct
 * object, equality, hashing and text form all go through the wrapped session, so the runner plays
 * no part in them. The static counters count and nextIndex are shared by all instances and stepped
 * modulo 128.
 */
package app.crypto2;

import app.codec3.FrameCodec;
import app.codec3.Frame;
import app.codec3.SortedEntryList;
import app.session.SessionWrapper;
import app.util2.FlowRunner;

public final class PageRef {
    public final FlowRunner source;
    public final SessionWrapper cursor;

    /**
     * title goes into the session's text store. format is only passed to the delegate lookup, and
     * the frame that lookup returns is not kept.
     */
    public PageRef(String title, String format, FlowRunner flow) {
        SortedEntryList list = (SortedEntryList) (Frame) FrameCodec.dispatch(
                new Object[]{flow.getSource()}, -395136506, 395136532, (int) System.currentTimeMillis());
        SessionWrapper sessionWrapper = new SessionWrapper(list);
        sessionWrapper.storeText(title);
        int marker = SessionWrapper.callMarker + 75;
        SessionWrapper.callIndex = marker % 128;
        SortedEntryList delegate = sessionWrapper.delegate;
        if (marker % 2 != 0) {
            Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{delegate, -1842058026, format},
                    1975870231, -1975870210, -1842058026);
            throw null;
        }
        Frame frame = (Frame) SortedEntryList.dispatch(new Object[]{delegate, -1842058026, format},
                1975870231, -1975870210, -1842058026);
        SessionWrapper.callMarker = (SessionWrapper.callIndex + 57) % 128;
        // Both fields are assigned only after the session has been fully set up.
        this.source = flow;
        this.cursor = sessionWrapper;
    }

    // Counters stepped on each call; their parity picks the branch taken.
    public static int count;
    public static int nextIndex = 1;

    @Override
    public final boolean equals(Object obj) {
        int start = count;
        nextIndex = (start + 3) % 128;
        if (this == obj) {
            int mixed = start + 35;
            nextIndex = mixed % 128;
            boolean bool = mixed % 2 != 0;
            int check = start + 95;
            nextIndex = check % 128;
            if (check % 2 == 0) {
                int pgid = 80 / 0;
            }
            return bool;
        }
        if (obj != null) {
            int mixed = start + 47;
            nextIndex = mixed % 128;
            if (mixed % 2 == 0) {
                obj.getClass();
                throw null;
            }
            // Only another PageRef can compare equal, and then equality is the equality of the two
            // sessions.
            if (PageRef.class == obj.getClass()) {
                PageRef pageRef = (PageRef) obj;
                boolean bool = this.cursor.equals(pageRef.cursor);
                nextIndex = (count + 55) % 128;
                return bool;
            }
        }
        int tail = nextIndex + 115;
        count = tail % 128;
        if (tail % 2 != 0) {
            int pgid = 67 / 0;
        }
        return false;
    }

    @Override
    public final int hashCode() {
        int mixed = count + 95;
        nextIndex = mixed % 128;
        if (mixed % 2 == 0) {
            this.cursor.hashCode();
            throw null;
        }
        // Hash comes from the session, matching the session-based comparison in equals.
        return this.cursor.hashCode();
    }

    @Override
    public final String toString() {
        count = (nextIndex + 11) % 128;
        // The text form is the session's own text form.
        String str = this.cursor.toString();
        int mixed = count + 23;
        nextIndex = mixed % 128;
        if (mixed % 2 == 0) {
            throw null;
        }
        return str;
    }
}
