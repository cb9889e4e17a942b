/*
 * Immutable pair of a status code and its description; the code is a string, so any comparison on
 * it is textual rather than numeric.
 */
package com.evdaza.refahplus.model.response;

public final class DPinResponse {
    private final String statusDescription;
    private final String statusCode;

    public DPinResponse(String statusDescription, String statusCode) {
        this.statusDescription = statusDescription;
        this.statusCode = statusCode;
    }

    public final String getStatusCode() {
        return statusCode;
    }

    public final String getStatusDescription() {
        return statusDescription;
    }
}
