/*
 * Immutable balance record that implements Serializable, so it can be put in a Bundle or Intent
 * extra and passed between screens.
 */
package com.evdaza.refahplus.model.response;

import java.io.Serializable;

public final class BalanceResponse implements Serializable {
    /**
     * Boxed, so a missing balance stays null rather than 0; callers must check for null before
     * unboxing.
     */
    private final Integer availableBalance;
    private final Integer ledgerBalance;
    private final String doTime;
    private final String description;
    private final String cmUUID;

    /**
     * All fields are final and set only here, so an instance never changes after construction.
     */
    public BalanceResponse(Integer availableBalance, Integer ledgerBalance, String doTime, String description, String cmUUID) {
        this.availableBalance = availableBalance;
        this.ledgerBalance = ledgerBalance;
        this.doTime = doTime;
        this.description = description;
        this.cmUUID = cmUUID;
    }

    public final Integer getAvailableBalance() {
        return availableBalance;
    }

    public final String getCmUUID() {
        return cmUUID;
    }

    public final String getDescription() {
        return description;
    }

    public final String getDoTime() {
        return doTime;
    }

    public final Integer getLedgerBalance() {
        return ledgerBalance;
    }
}
