/*
 * Immutable request body pairing a company id with an account number; both are int, so neither can
 * hold a value above 2147483647.
 */
package com.evdaza.refahplus.model.request;

public final class CydaviaOtpBody {

    private final int companyId;
    private final int accountNo;

    public CydaviaOtpBody(int companyId, int accountNo) {
        this.companyId = companyId;
        this.accountNo = accountNo;
    }

    public final int getAccountNo() {
        return accountNo;
    }

    public final int getCompanyId() {
        return companyId;
    }
}
