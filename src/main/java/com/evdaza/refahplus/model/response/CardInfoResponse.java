/*
 * Immutable card details set once through the constructor: an active flag, card number, first and
 * last names, a time string and a cmUUID.
 */
package com.evdaza.refahplus.model.response;

public final class CardInfoResponse {
    /**
     * Boxed Boolean, so it can be null; unboxing it in a condition without a null check throws
     * NullPointerException.
     */
    private final Boolean active;
    /**
     * Kept as a string, which preserves leading zeros that a numeric type would drop.
     */
    private final String cardNumber;
    private final String firstName;
    private final String lastName;
    private final String doTime;
    private final String cmUUID;

    public CardInfoResponse(Boolean active, String cardNumber, String firstName, String lastName, String doTime, String cmUUID) {
        this.active = active;
        this.cardNumber = cardNumber;
        this.firstName = firstName;
        this.lastName = lastName;
        this.doTime = doTime;
        this.cmUUID = cmUUID;
    }

    public final Boolean getActive() {
        return active;
    }

    public final String getCardNumber() {
        return cardNumber;
    }

    public final String getCmUUID() {
        return cmUUID;
    }

    public final String getDoTime() {
        return doTime;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getLastName() {
        return lastName;
    }
}
