/*
 * Insurance installment details on the bill base; the amount string goes through toLong, which
 * throws NumberFormatException unless it parses as a whole number.
 */
package com.evdaza.refahplus.model.response

class BimeIranEstelamDto(
    amount: String,
    billId: String?,
    payId: String?,

    val banks: String?,
    val installmentDate: String?,
    val insuredName: String?,
    val paymentStatus: String?,
    val policyNo: String?,
    val serviceName: String?
) : BillResponse(amount.toLong(), billId, payId)
