package com.evdaza.refahplus.model.response

/**
 * The mobile bill inquiry (billInquiry/mobile) as the pay screen receives it. Amount, billId and payId go to BillResponse unchanged.
 */
class BillMobileResponse(
    amount: Long = 0,
    billId: String? = null,
    payId: String? = null
) :
    BillResponse(amount, billId, payId)
