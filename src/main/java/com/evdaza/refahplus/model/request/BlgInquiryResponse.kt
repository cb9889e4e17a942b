/*
 * Immutable inquiry result fields, in which lgStatus is the only integer field.
 */
package com.evdaza.refahplus.model.request

class BlgInquiryResponse(
    val trackNo: String,
    val lgNumber: String,
    val nationalId: String,
    val lgInfo: String,
    val lgStatus: Int,
    val retCode: String,
    val oprDesc: String
)
