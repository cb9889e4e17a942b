/*
 * Gson model carrying an app instance id, a requestor id, a trace and two public keys; each field
 * is nullable and stays null when its key is missing.
 */
package com.evdaza.refahplus.model.response

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class ResponseAppInstaceId(

    @b_2("appInstanceId")
    val appInstanceId: String? = null,
    @b_2("cbpsPublicKey")
    val cbpsPublicKey: String? = null,
    @b_2("tokenRequestorId")
    val tokenRequestorId: String? = null,
    @b_2("trace")
    val trace: String? = null,
    @b_2("tspPublicKey")
    val tspPublicKey: String? = null
)
