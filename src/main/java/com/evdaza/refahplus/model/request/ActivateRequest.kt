/*
 * Gson request body whose three fields are nullable, default to null, and are written under the
 * JSON names given in their annotations.
 */
package com.evdaza.refahplus.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName as b_2

@Keep
data class ActivateRequest (
    @b_2("additionalData")
    var additionalData: String? = null,
    @b_2("code")
    val code: String? = null,
    @b_2("userName")
    val userName: String? = null
)
