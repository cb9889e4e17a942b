/*
 * Request body that keeps the card id as given and stores the expiry, cvv2 and pin only as the
 * values returned by EncryptionUtils.encrypt.
 */
package com.evdaza.refahplus.model.request

import com.google.gson.annotations.SerializedName as b_2
import com.evdaza.refahplus.utils.EncryptionUtils

class BalanceBody(cardExpiration: String,
                  @b_2("cardNumber")
                  var cardID: Int,
                  cvv2: String,
                  pin: String) {

    var cardExpiration: String
    var cvv2: String
    var pin: String

    /**
     * The raw values arrive as plain constructor parameters rather than properties, so only the
     * encrypted forms are kept.
     */
    init {
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }
}
