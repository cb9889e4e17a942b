/*
 * Models a card-listing reply as a success flag plus an outData wrapper. The wrapper's
 * cardEntityList holds each card's number, status, product, branch and expiry as optional strings.
 */
package com.evdaza.refahplus.model.response

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class ResponseObmemexCards(
    @field:b_2("outData") val outData: OutData? = null,
    @field:b_2("succeed") val succeed: Boolean? = null
) {
    @Keep
    data class OutData(
        @field:b_2("cardEntityList") val cardEntityList: List<CardEntity>? = null
    ) {
        /**
         * Every field defaults to null, so callers must handle a card that lacks any key.
         */
        @Keep
        data class CardEntity(
            @field:b_2("branchCode") val branchCode: String? = null,
            @field:b_2("cardNumber") val cardNumber: String? = null,
            @field:b_2("cardProduct") val cardProduct: String? = null,
            @field:b_2("cardStatus") val cardStatus: String? = null,
            @field:b_2("expireDate") val expireDate: String? = null
        )
    }
}
