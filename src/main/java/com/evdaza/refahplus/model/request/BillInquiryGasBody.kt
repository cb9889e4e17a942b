/*
 * Adds a nullable participateCode and passes billId straight through to the base body.
 */
package com.evdaza.refahplus.model.request

class BillInquiryGasBody(billId: String, var participateCode: String?) : BillInquiryBody(billId)
