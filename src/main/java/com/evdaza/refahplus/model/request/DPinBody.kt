/*
 * Request body for a dynamic PIN request. The constructor encrypts the card expiration, CVV2 and
 * PIN with EncryptionUtils, and keeps the amount, request type and extra information as given. The
 * nested enum lists the numeric request type codes.
 */
package com.evdaza.refahplus.model.request

import com.google.gson.annotations.SerializedName
import com.evdaza.refahplus.utils.EncryptionUtils

/**
 * Gson writes cardID under the JSON key cardNumber.
 */
class DPinBody(
    @SerializedName("cardNumber")
    val cardID: String,
    cardExpiration: String,
    cvv2: String,
    amount: Long = 0,
    dynPinRequestType: Int = 0,
    pin: String = "0",
    additionalInformation: String? = null
) {
    var cardExpiration: String = cardExpiration
    var cvv2: String = cvv2
    var pin: String = pin
    /**
     * These placeholders hold only until init runs. Init then overwrites them with the constructor
     * arguments.
     */
    var additionalInformation: String? = null
    var amount: Long = 0
    var dynPinRequestType: Int = 0

    init {
        this.additionalInformation = additionalInformation
        this.amount = amount
        this.dynPinRequestType = dynPinRequestType
        // Encryption happens once, during construction. A value assigned to these vars later is
        // stored exactly as given. The default PIN "0" is encrypted as well.
        this.cardExpiration = EncryptionUtils.encrypt(cardExpiration)
        this.cvv2 = EncryptionUtils.encrypt(cvv2)
        this.pin = EncryptionUtils.encrypt(pin)
    }

    /**
     * The codes are 0 to 5, then 8. get() returns the same value as label.
     */
    enum class PinRequestType(val label: Int) {
        Payment(0),

        FundTransfer(1),

        GetBalance(2),

        BillPayment(3),

        MiniStatement(4),

        Authenticate(5),

        ChangeCardPass(8);

        fun get(): Int {
            return label
        }
    }

}
