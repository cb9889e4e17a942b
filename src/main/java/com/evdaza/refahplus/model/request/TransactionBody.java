/*
 * Immutable request body holding an offset and a limit, both set once in the constructor and never
 * changed.
 */
package com.evdaza.refahplus.model.request;

public final class TransactionBody {
    private final int offset;
    private final int limit;

    public TransactionBody(int offset, int limit) {
        this.offset = offset;
        this.limit = limit;
    }

    public final int getLimit() {
        return limit;
    }

    public final int getOffset() {
        return offset;
    }
}
