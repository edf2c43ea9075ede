/*
 * Battery alert with a message and numeric type, read by Gson field names.
 */
package com.evtetro.sdk.maps

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class BatteryAlert(
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: Int
)
