/*
 * Immutable account record filled from JSON by Gson. Two fields take keys that differ from their
 * names, and the rest match their field names.
 */
package com.evdaza.refahplus.model.response;

import com.google.gson.annotations.SerializedName;

public final class CydaviaAccountResponse {

    /**
     * The JSON key "srlacc" lands here as a long, which holds values past int's 2147483647 limit.
     */
    @SerializedName("srlacc")
    private final long accountNumber;
    /**
     * Primitive int, so a missing value cannot be told apart from 0.
     */
    private final int companyId;
    private final String name;
    private final String mobile;
    private final String ibanValue;
    /**
     * The all-lowercase JSON key "branchid" fills branchId; keys are case-sensitive, so "branchId"
     * in the JSON would not match.
     */
    @SerializedName("branchid")
    private final int branchId;
    private final String branchTitle;
    private final String cityTitle;
    private final String accountTypeTitle;

    public CydaviaAccountResponse(long accountNumber, int companyId, String name, String mobile, String ibanValue, int branchId, String branchTitle, String cityTitle, String accountTypeTitle) {
        this.accountNumber = accountNumber;
        this.companyId = companyId;
        this.name = name;
        this.mobile = mobile;
        this.ibanValue = ibanValue;
        this.branchId = branchId;
        this.branchTitle = branchTitle;
        this.cityTitle = cityTitle;
        this.accountTypeTitle = accountTypeTitle;
    }

    public final long getAccountNumber() {
        return accountNumber;
    }

    public final String getAccountTypeTitle() {
        return accountTypeTitle;
    }

    public final int getBranchId() {
        return branchId;
    }

    public final String getBranchTitle() {
        return branchTitle;
    }

    public final String getCityTitle() {
        return cityTitle;
    }

    public final int getCompanyId() {
        return companyId;
    }

    public final String getIbanValue() {
        return ibanValue;
    }

    public final String getMobile() {
        return mobile;
    }

    public final String getName() {
        return name;
    }
}
