/*
 * Carries a charge-mode request with its ChargeLimitSoc data and a latitude and longitude. The
 * SerializedName keys fix the JSON field names that Gson reads and writes.
 */
package com.torvirel.adrenox.remote.model

import com.google.gson.annotations.SerializedName

data class RemoteChargeRequest (
    @SerializedName("chrgModeReq") val chrgModeReq: String,
    @SerializedName("data") val data: ChargeLimitSoc,
    @SerializedName("lat") val lat: Double,
    @SerializedName("lon") val lon: Double
) {
    /**
     * Puts the nested data object's own toString output last, instead of the data-class default
     * format.
     */
    override fun toString(): String {
        return "{" +
                "chrgModeReq='" + chrgModeReq + '\'' +
                ", lat=" + lat +
                ", lon=" + lon +
                ", " + data +
                '}'
    }
}
