/*
 * Adds nothing of its own and passes all three values straight to BillResponse.
 */
package com.evdaza.refahplus.model.response;

public final class BillGasResponse extends BillResponse {
    public BillGasResponse(long availableBalance, String cardNumber, String doTime) {
        super(availableBalance, cardNumber, doTime);

    }
}
