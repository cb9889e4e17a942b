/*
 * Bill payment request body. The amount, bill id, bill type, payment id and card id are kept as
 * given. The card expiration, CVV2 and PIN are replaced with their EncryptionUtils-encrypted forms
 * during construction.
 */
package com.evdaza.refahplus.model.request

import com.google.gson.annotations.SerializedName
import com.evdaza.refahplus.utils.EncryptionUtils

class PayBillBody (
    amount: Long,
    billId: String,
    billType: String,
    cardExpiration: String,
    cardId: Int,
    cvv2: String,
    paymentId: String,
    pin: String
) {
    /**
     * The 0 is immediately replaced by the constructor's amount in init.
     */
    var amount : Long = 0
    val billId : String
    val billType : String
    var cardExpiration : String
    /**
     * The integer card id is sent under the JSON key cardNumber.
     */
    @SerializedName("cardNumber")
    val cardId : Int
    var cvv2 : String
    var paymentId: String
    var pin: String

    init {
        this.amount = amount
        this.billId = billId
        this.billType = billType
        this.cardId = cardId
        this.paymentId = paymentId
        // Only these three fields are encrypted. Reassigning them later does not encrypt again.
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }
}
