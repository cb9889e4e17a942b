/*
 * Payment record whose balance, time and cmUUID are fixed at construction. cardNumber, billId and
 * paymentId stay mutable through setters, so those three can be filled in or replaced after the
 * object is built.
 */
package com.evdaza.refahplus.model.response;

public final class PayBillResponse {

    /**
     * Boxed Long, so a missing balance is null, and its range holds amounts past the int limit.
     */
    private final Long availableBalance;
    private String cardNumber;
    private final String doTime;
    private String billId;
    private String paymentId;
    private final String cmUUID;

    public PayBillResponse(Long availableBalance, String cardNumber, String doTime, String billId, String paymentId, String cmUUID) {
        this.availableBalance = availableBalance;
        this.cardNumber = cardNumber;
        this.doTime = doTime;
        this.billId = billId;
        this.paymentId = paymentId;
        this.cmUUID = cmUUID;
    }

    public final Long getAvailableBalance() {
        return availableBalance;
    }

    public final String getBillId() {
        return billId;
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

    public final String getPaymentId() {
        return paymentId;
    }

    /**
     * Replaces the stored bill id; passing null clears it.
     */
    public final void setBillId(String s) {
        billId = s;
    }

    public final void setCardNumber(String s) {
        cardNumber = s;
    }

    public final void setPaymentId(String s) {
        paymentId = s;
    }
}
