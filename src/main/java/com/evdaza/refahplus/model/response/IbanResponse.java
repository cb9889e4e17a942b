/*
 * Immutable record that implements Serializable, so an instance can be passed whole in a Bundle or
 * Intent extra. All eleven fields are strings fixed in the constructor. They cover account and
 * card status, the holder's names, the IBAN, and an operation result with its error code.
 */
package com.evdaza.refahplus.model.response;

import java.io.Serializable;

public final class IbanResponse implements Serializable {

        /**
         * Even numeric-looking values such as the account number are strings, so a value like 0012
         * keeps its leading zeros.
         */
        private final String accountNumber;
        private final String accountStatus;
        private final String cardStatus;
        private final String firstName;
        private final String iban;
        private final String lastName;
        private final String doTime;
        private final String description;
        private final String operationResult;
        /**
         * errorCode and operationResult are stored side by side as given; nothing here derives one
         * from the other.
         */
        private final String errorCode;
        private final String cmUUID;

    /**
     * Argument order matches field order; every parameter is a String, so swapping two arguments
     * still compiles but silently mixes up the fields.
     */
    public IbanResponse(String accountNumber, String accountStatus, String cardStatus, String firstName, String iban, String lastName, String doTime, String description, String operationResult, String errorCode, String cmUUID) {
        this.accountNumber = accountNumber;
        this.accountStatus = accountStatus;
        this.cardStatus = cardStatus;
        this.firstName = firstName;
        this.iban = iban;
        this.lastName = lastName;
        this.doTime = doTime;
        this.description = description;
        this.operationResult = operationResult;
        this.errorCode = errorCode;
        this.cmUUID = cmUUID;
    }

    public final String getAccountNumber() {
        return accountNumber;
    }

    public final String getAccountStatus() {
        return accountStatus;
    }

    public final String getCardStatus() {
        return cardStatus;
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

    public final String getErrorCode() {
        return errorCode;
    }

    public final String getFirstName() {
        return firstName;
    }

    public final String getIban() {
        return iban;
    }

    public final String getLastName() {
        return lastName;
    }

    public final String getOperationResult() {
        return operationResult;
    }
}
