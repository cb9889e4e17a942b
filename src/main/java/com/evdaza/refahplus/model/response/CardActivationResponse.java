/*
 * Immutable holder of a description, an operation result and a cmUUID, all strings set once in the
 * constructor; operationResult is text, not a boolean flag.
 */
package com.evdaza.refahplus.model.response;

public final class CardActivationResponse {

    private final String description;
    private final String operationResult;
    private final String cmUUID;

    public CardActivationResponse(String description, String operationResult, String cmUUID) {
        this.description = description;
        this.operationResult = operationResult;
        this.cmUUID = cmUUID;
    }

    public final String getCmUUID() {
        return cmUUID;
    }

    public final String getDescription() {
        return description;
    }

    public final String getOperationResult() {
        return operationResult;
    }
}
