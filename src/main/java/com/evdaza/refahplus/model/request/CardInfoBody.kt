/*
 * Card body in which amount and destinationCardNumber stay as given and cardID is serialized as
 * cardNumber.
 */
package com.evdaza.refahplus.model.request

import com.google.gson.annotations.SerializedName as b_2
import com.evdaza.refahplus.utils.EncryptionUtils

class CardInfoBody(var amount: String, cardExpiration: String, @b_2("cardNumber")
                         var cardID: Int, cvv2: String,var destinationCardNumber: String, pin: String) {

    var cardExpiration: String
    var cvv2: String
    var pin: String

    /**
     * Expiry, cvv2 and pin are replaced by their encrypt results before any property is read.
     */
    init {
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }
}
