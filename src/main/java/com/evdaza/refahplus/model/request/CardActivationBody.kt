package com.evdaza.refahplus.model.request

import com.google.gson.annotations.SerializedName as b_2
import com.evdaza.refahplus.utils.EncryptionUtils

/**
 * Card activation body that keeps cardID and isActivation as given and serializes cardID under the
 * key cardNumber.
 */
class CardActivationBody(cardExpiration: String, @b_2("cardNumber")
                         var cardID: Int, cvv2: String, var isActivation: Boolean, pin: String) {

    var cardExpiration: String
    var cvv2: String
    var pin: String

    /**
     * Only the three secret fields pass through encrypt, and the plain inputs are not kept.
     */
    init {
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }
}
