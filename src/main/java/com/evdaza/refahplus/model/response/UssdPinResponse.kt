/*
 * Carries a USSD PIN reply mapped by Gson: the password plus a status code and its description.
 */
package com.evdaza.refahplus.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as JsonName

@Keep
data class UssdPinResponse(
    @JsonName("password")
    val password: String,

    @JsonName("statusCode")
    val statusCode: String,

    @JsonName("statusDescription")
    val statusDescription: String
)
