/*
 * Gson models for a JSON object holding a denaTokenEntityList array; @Keep stops the shrinker from
 * removing or renaming these reflectively filled classes. Every property has a default, so Kotlin
 * emits a no-argument constructor and keys absent from the JSON keep those defaults.
 */
package com.evdaza.refahplus.model.response

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class DenaCard(
    @b_2("denaTokenEntityList")
    val denaTokenEntityList: List<DenaTokenEntity> = emptyList()
) {
    /**
     * One card token entry; the annotation maps the capitalised PaymentAppInstanceId key onto the
     * camel-case property.
     */
    @Keep
    data class DenaTokenEntity(
        @b_2("appStatus")
        val appStatus: String = "",
        @b_2("cardNumber")
        val cardNumber: String = "",
        @b_2("artWork")
        val artWork: String = "",
        @b_2("cardProduct")
        val cardProduct: String = "",
        @b_2("cardStatus")
        val cardStatus: String = "",
        @b_2("ipar")
        val ipar: String = "",
        @b_2("issuer")
        val issuer: String = "",
        @b_2("last4")
        val last4: String = "",
        @b_2("lastService")
        val lastService: String = "",
        @b_2("nationalCode")
        val nationalCode: String = "",
        @b_2("panUniqueReference")
        val panUniqueReference: String = "",
        @b_2("PaymentAppInstanceId")
        val paymentAppInstanceId: String = "",
        @b_2("terminal")
        val terminal: String = "",
        @b_2("tokenStatus")
        val tokenStatus: String = "",
        @b_2("tokenUniqueReference")
        val tokenUniqueReference: String = ""
    )
}
