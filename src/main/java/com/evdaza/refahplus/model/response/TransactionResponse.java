package com.evdaza.refahplus.model.response;

import com.evdaza.refahplus.model.Transaction;

import java.util.ArrayList;

/**
 * count is stored separately and is not derived from results.size(). getResults returns the list
 * itself, so edits made through it change this object.
 */
public final class TransactionResponse {

    private final Integer count;
    private final ArrayList<Transaction> results;

    public TransactionResponse(Integer count, ArrayList<Transaction> results) {
        this.count = count;
        this.results = results;
    }

    public final Integer getCount() {
        return count;
    }

    public final ArrayList<Transaction> getResults() {
        return results;
    }
}
