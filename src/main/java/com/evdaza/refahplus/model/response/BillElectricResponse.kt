/*
 * Adds optional electricity-bill details, each defaulting to null, to the base bill amount and
 * identifiers.
 */
package com.evdaza.refahplus.model.response

class BillElectricResponse(
    amount: Long,
    billId: String?,
    payId: String?,
    var address: String? = null,
    var postalCode: String? = null,
    var customerName: String? = null,
    var companyName: String? = null
) :
    BillResponse(amount, billId, payId)
