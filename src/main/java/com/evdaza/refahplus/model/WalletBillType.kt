package com.evdaza.refahplus.model

/**
 * The kind of a wallet bill (WalletBill.type 0 to 3).
 */
enum class WalletBillType {
    INCREASE,
    TRANSFER,
    DECREASE,
    BUY
}
