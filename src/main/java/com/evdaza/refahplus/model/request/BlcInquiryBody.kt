/*
 * Pairs a national code with an lcNumber in an immutable inquiry body.
 */
package com.evdaza.refahplus.model.request

class BlcInquiryBody(
    val nationalCode: String,
    val lcNumber: String
)
