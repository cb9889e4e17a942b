/*
 * Charge purchase body in which amount, cardID, mobileNumber and operator are stored as given,
 * while expiry, cvv2 and pin are stored only after EncryptionUtils.encrypt.
 */
package com.evdaza.refahplus.model.request

import com.google.gson.annotations.SerializedName as b_2
import com.evdaza.refahplus.utils.EncryptionUtils

class BuyChargeBody(
    val amount: String,
    cardExpiration: String,
    @b_2("cardNumber")
    val cardID: Int,
    cvv2: String,
    @b_2("msisdn")
    val mobileNumber: String,
    val operator: Int,
    pin: String
) {
    var cardExpiration: String
    var cvv2: String
    var pin: String

    init {
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }
}
