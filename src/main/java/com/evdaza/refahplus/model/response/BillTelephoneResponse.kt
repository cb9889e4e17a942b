package com.evdaza.refahplus.model.response

/**
 * The telephone bill inquiry (billInquiry/phone) as the pay screen receives it. Amount, billId and payId go to BillResponse unchanged.
 */
class BillTelephoneResponse(
    amount: Long = 0,
    billId: String? = null,
    payId: String? = null
) :
    BillResponse(amount, billId, payId)
