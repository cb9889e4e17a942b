/*
 * Immutable pair of a message and a result code; result is a boxed Integer, so it can be null when
 * the value is absent.
 */
package com.evdaza.refahplus.model.response;

public final class AppResponse {

    private final String message;
    private final Integer result;


    public AppResponse(String message, Integer result) {
        this.message = message;
        this.result = result;
    }

    public final String getMessage() {
        return message;
    }

    public final Integer getResult() {
        return result;
    }
}
