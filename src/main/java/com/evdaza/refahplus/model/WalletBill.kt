/*
 * Holds one wallet transaction and works out billType from the numeric type code once, during
 * construction.
 */
package com.evdaza.refahplus.model

class WalletBill(
    val type: Int,
    val amount: String,
    val date: String,
    val qr: String,
    val trackingCode: String
) {

    var billType = WalletBillType.INCREASE // Default

    init {
        setupBillType()
    }

    private fun setupBillType() {
        // Codes 0 to 3 map to their named kinds, and any other code, such as 7, falls back to
        // INCREASE.
        billType = when (type) {
            0 -> WalletBillType.INCREASE
            1 -> WalletBillType.TRANSFER
            2 -> WalletBillType.DECREASE
            3 -> WalletBillType.BUY
            else -> WalletBillType.INCREASE
        }
    }
}
