/*
 * Pairs a national code with an lgNumber in an immutable inquiry body.
 */
package com.evdaza.refahplus.model.request

class BlgInquiryBody(
    val nationalCode: String,
    val lgNumber: String
)
