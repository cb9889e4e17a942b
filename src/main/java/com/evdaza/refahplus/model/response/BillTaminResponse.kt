package com.evdaza.refahplus.model.response

/**
 * The social security (Tamin) bill as the pay screen receives it. Amount, billId and payId go to BillResponse unchanged.
 */
class BillTaminResponse(
    amount: Long = 0,
    billId: String? = null,
    payId: String? = null
) :
    BillResponse(amount, billId, payId)
