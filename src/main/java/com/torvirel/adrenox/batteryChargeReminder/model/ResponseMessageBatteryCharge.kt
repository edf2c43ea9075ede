/*
 * Holds a server reply that always has message text and may have a type.
 */
package com.torvirel.adrenox.batteryChargeReminder.model

import com.google.gson.annotations.SerializedName

data class ResponseMessageBatteryCharge(
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String?,
)
