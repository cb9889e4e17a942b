/*
 * Gson reads a JSON array of login records straight into this list subclass. Each element is a
 * History holding optional device, IP, timestamp and extra data.
 */
package com.evdaza.refahplus.model.response

import com.google.gson.annotations.SerializedName as b_2
import androidx.annotation.Keep

class ResponseLoginHistory : ArrayList<ResponseLoginHistory.History>() {

    @Keep
    data class History(
        @field:b_2("additionalData") val additionalData: String? = null,
        @field:b_2("deviceId") val deviceId: String? = null,
        @field:b_2("ip") val ip: String? = null,
        @field:b_2("loginDateTime") val loginDateTime: String? = null
    )
}
