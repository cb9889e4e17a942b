/*
 * Carries one recent transaction parsed from JSON. Unlike its sibling models, its four fields are
 * non-null and have no defaults.
 */
package com.evdaza.refahplus.model.response

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class ResponseLastThreeTransaction(
    @field:b_2("amount") val amount: Int,
    @field:b_2("date") val date: String,
    @field:b_2("description") val description: String,
    @field:b_2("paymentType") val paymentType: String
)
