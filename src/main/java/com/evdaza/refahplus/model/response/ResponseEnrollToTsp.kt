/*
 * Holds the parsed JSON reply for enrolling to TSP. It carries an optional status, a description
 * and a nested result with the next session key, the token requestor id and a trace.
 */
package com.evdaza.refahplus.model.response

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

@Keep
data class ResponseEnrollToTsp(
    @field:b_2("description") val description: String? = null,
    @field:b_2("result") val result: Result? = null,
    @field:b_2("status") val status: Int? = null
) {

    @Keep
    data class Result(
        @field:b_2("nextSessionKey") val nextSessionKey: String? = null,
        @field:b_2("tokenRequestorId") val tokenRequestorId: String? = null,
        @field:b_2("trace") val trace: String? = null
    )
}
