/*
 * Immutable pairing of a numeric company id with a company name string, both fixed at construction
 * and without setters.
 */
package com.evdaza.refahplus.model.response;

public final class CydaviaCompanyResponse {

    private final int companyId;
    private final String companyName;

    public CydaviaCompanyResponse(int companyId, String companyName) {
        this.companyId = companyId;
        this.companyName = companyName;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getCompanyName() {
        return companyName;
    }
}
