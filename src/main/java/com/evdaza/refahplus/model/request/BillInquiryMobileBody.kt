/*
 * Reuses the mobile number as the base billId and adds a midterm flag.
 */
package com.evdaza.refahplus.model.request

class BillInquiryMobileBody(
    
    var mobile: String,
    var midterm: Boolean

): BillInquiryBody(mobile)
