/*
 * Request body for getting an instance id. It sends a channel name, national id, trace number and
 * nested device details. Every field defaults to an empty string or zero, so an empty instance can
 * be built and filled in afterwards.
 */
package com.evdaza.refahplus.model.request

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class GetInstanceIdBody(
    @SerializedName("channelName") var channelName: String = "",
    @SerializedName("deviceInfo") var deviceInfo: DeviceInfo = DeviceInfo(),
    @SerializedName("nationalId") var nationalId: String = "",
    @SerializedName("trace") var trace: Long = 0,
) {
    @Keep
    data class DeviceInfo(
        @SerializedName("deviceName") var deviceName: String = "",
        @SerializedName("formFactor") var formFactor: String = "",
        @SerializedName("osName") var osName: String = "",
        @SerializedName("osVersion") var osVersion: String = "",
        @SerializedName("serialNumber") var serialNumber: String = ""
    )
}
