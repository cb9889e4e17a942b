/*
 * Request body that copies a company id, account number and code into read-only properties.
 */
package com.evdaza.refahplus.model.request

class CydaviaConfirmBody (
    companyId: Int,
    accountNo: Int,
    code: String
) {
    val companyId: Int
    val accountNo : Int
    val code : String

    init {
        this.companyId = companyId
        this.accountNo = accountNo
        this.code = code
    }
}
