/*
 * Immutable wrapper around a single result string, set only in the constructor.
 */
package com.evdaza.refahplus.model.response;

public final class CydaviaResultResponse {

    private final String result;

    public CydaviaResultResponse(String result) {
        this.result = result;
    }

    public final String getResult() {
        return result;
    }
}
