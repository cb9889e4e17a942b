/*
 * Wraps a SortedEntryList as a DelegatingNode. withOwner and withResponse each return a new
 * wrapper around the list they are given and leave this one unchanged.
 */
package app.cache;

import app.codec3.DelegatingNode;
import app.codec3.Frame;
import app.codec3.ResponseBuilder;
import app.codec3.SortedEntryList;

public final class ScopedSessionWrapper extends DelegatingNode {

    public ScopedSessionWrapper(SortedEntryList session) {
        // The one-argument constructor always pairs the session with a new Workflow built on
        // SortedEntryList.EMPTY.
        super(session, new Workflow(SortedEntryList.EMPTY));
    }

    @Override
    public final DelegatingNode withOwner(SortedEntryList session) {
        return new ScopedSessionWrapper(session);
    }

    @Override
    public final ResponseBuilder withResponse(Frame frame) {
        // The cast throws ClassCastException when the frame is not a SortedEntryList.
        SortedEntryList session = (SortedEntryList) frame;
        return new ScopedSessionWrapper(session);
    }

    public ScopedSessionWrapper(SortedEntryList session, int flags) {
        super(session, flags);
    }
}
