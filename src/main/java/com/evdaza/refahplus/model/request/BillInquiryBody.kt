/*
 * Open base body holding a nullable billId, which subclasses fill from their own key.
 */
package com.evdaza.refahplus.model.request

open class BillInquiryBody(
    var billId: String?=null
)
