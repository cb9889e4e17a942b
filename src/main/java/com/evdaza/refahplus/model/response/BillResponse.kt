/*
 * Common bill amount and identifiers; Serializable, which every subclass inherits.
 */
package com.evdaza.refahplus.model.response

import java.io.Serializable

open class BillResponse(var amount: Long = 0, var billId: String? = null, var payId: String? = null) :
    Serializable
