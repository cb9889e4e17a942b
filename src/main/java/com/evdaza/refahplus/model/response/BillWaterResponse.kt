/*
 * Adds optional water-bill owner and location details, each defaulting to null, to the base bill
 * fields.
 */
package com.evdaza.refahplus.model.response

class BillWaterResponse(
    amount: Long,
    billId: String?,
    payId: String?,
    var ownerName: String? = null,
    var province: String? = null,
    var address: String? = null,
    var postalCode: String? = null
) :
    BillResponse(amount, billId, payId)
