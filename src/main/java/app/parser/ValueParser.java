/*
 * A ScopedNode whose withResponse builds a new ValueParser around the given frame. That frame must
 * be a SortedEntryList, or the cast throws.
 */
package app.parser;

import app.codec3.Frame;
import app.codec3.ResponseBuilder;
import app.codec3.ScopedNode;
import app.codec3.SortedEntryList;

public final class ValueParser extends ScopedNode {
    @Override
    public final ResponseBuilder withResponse(Frame sortedEntryList) {
        return new ValueParser((SortedEntryList) sortedEntryList);
    }

    public ValueParser() {
    }

    public ValueParser(SortedEntryList sortedEntryList) {
        super(sortedEntryList);
    }
}
