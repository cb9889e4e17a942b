package com.evdaza.refahplus.model.response

/**
 * The Iran insurance (ZalreVia) bill as the pay screen receives it. Amount, billId and payId go to BillResponse unchanged.
 */
class BillZalreViaResponse(
    amount: Long = 0,
    billId: String? = null,
    payId: String? = null
) :
    BillResponse(amount, billId, payId)
