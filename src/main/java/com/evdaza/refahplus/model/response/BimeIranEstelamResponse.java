/*
 * Immutable holder of a status flag and a result object; the Boolean is boxed, so it can be null
 * as well as true or false.
 */
package com.evdaza.refahplus.model.response;

public final class BimeIranEstelamResponse {

    private final Boolean status;
    private final BimeIranEstelamDto estelamResult;

    public BimeIranEstelamResponse(Boolean status, BimeIranEstelamDto estelamResult) {
        this.status = status;
        this.estelamResult = estelamResult;
    }

    public final BimeIranEstelamDto getEstelamResult() {
        return estelamResult;
    }

    public final Boolean getStatus() {
        return status;
    }
}
