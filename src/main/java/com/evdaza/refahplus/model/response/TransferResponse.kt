/*
 * Holds the result of a card fund transfer as Gson maps it from JSON, with balances, status, error
 * code and both card numbers. The two card numbers are mutable so that the init block can replace
 * them with their card-formatted form right after construction.
 */
package com.evdaza.refahplus.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName
import com.evdaza.refahplus.utils.toCardFormat

/**
 * Keep stops the code shrinker from renaming the fields that Gson matches to JSON keys.
 */
@Keep
data class TransferResponse(
    @JsonName("availableBalance")
    val availableBalance: Long? = null,

    @JsonName("cmUUID")
    val cmUUID: String? = null,

    @JsonName("currency")
    val currency: Any? = null,

    @JsonName("description")
    val description: String? = null,

    @JsonName("wage")
    val wage: String? = null,

    @JsonName("doTime")
    val doTime: String? = null,

    @JsonName("effectiveDate")
    val effectiveDate: Any? = null,

    @JsonName("errorCode")
    val errorCode: String? = null,

    @JsonName("fromCardNumber")
    var fromCardNumber: String? = null,

    var billId:String? = null,
    var paymentId:String? = null,

    @JsonName("fundTransferId")
    val fundTransferId: Any? = null,

    @JsonName("fundTransferStatus")
    val fundTransferStatus: String? = null,

    @JsonName("ledgerBalance")
    val ledgerBalance: Long? = null,

    @JsonName("operationResult")
    val operationResult: String? = null,

    @JsonName("toCardNumber")
    var toCardNumber: String? = null
) {
    init {
        // Null card numbers stay null, and only present values pass through toCardFormat.
        fromCardNumber = fromCardNumber?.toCardFormat()
        toCardNumber = toCardNumber?.toCardFormat()
    }
}
