/*
 * Maps the version-check response through Gson into the newest release and the newest forced
 * release, which share one field layout. Every field is nullable with a null default, so a key
 * missing from the JSON leaves that field null.
 */
package com.evdaza.refahplus.model.response

import androidx.annotation.Keep
import com.google.gson.annotations.SerializedName

@Keep
data class Version(
    @SerializedName("lastForceVersion") val lastForceVersion: LastForceVersion,
    @SerializedName("lastVersion") val lastVersion: LastVersion
) {
    @Keep
    data class LastForceVersion(
        @SerializedName("changeLog") val changeLog: String? = null,
        @SerializedName("isForce") val isForce: Boolean? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("minVersion") val minVersion: Int? = null,
        @SerializedName("version") val version: Int? = null
    )

    @Keep
    data class LastVersion(
        @SerializedName("changeLog") val changeLog: String? = null,
        @SerializedName("isForce") val isForce: Boolean? = null,
        @SerializedName("link") val link: String? = null,
        @SerializedName("minVersion") val minVersion: Int? = null,
        @SerializedName("version") val version: Int? = null
    )
}
