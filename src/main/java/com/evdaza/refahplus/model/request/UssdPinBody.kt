/*
 * Data class for a USSD PIN request, with fixed JSON keys. Init replaces the card expiration, CVV2
 * and PIN with their encrypted forms. The card number and the optional type stay as given.
 */
package com.evdaza.refahplus.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName
import com.evdaza.refahplus.utils.EncryptionUtils

@Keep
data class UssdPinBody(
    @SerializedName("cardExpiration") var cardExpiration:String,
    @SerializedName("cardNumber") val cardNumber:String,
    @SerializedName("type") val type:Int? = null,
    @SerializedName("cvv2") var cvv2:String,
    @SerializedName("pin") var pin:String
){
    /**
     * copy() runs this constructor again, so a copy encrypts its already-encrypted values a second
     * time.
     */
    init {
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }
}
