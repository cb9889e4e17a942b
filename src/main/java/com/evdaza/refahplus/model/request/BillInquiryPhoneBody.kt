/*
 * Reuses the phone number as the base billId and adds a midterm flag.
 */
package com.evdaza.refahplus.model.request

class BillInquiryPhoneBody(var phone: String, var midterm: Boolean) : BillInquiryBody(phone)
