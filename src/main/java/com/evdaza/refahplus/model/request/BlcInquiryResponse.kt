/*
 * Immutable inquiry result fields, in which lcStatus is the only integer field.
 */
package com.evdaza.refahplus.model.request

class BlcInquiryResponse(
    val trackNo: String,
    val lcNumber: String,
    val nationalId: String,
    val lcInfo: String,
    val lcStatus: Int,
    val retCode: String,
    val oprDesc: String
)
