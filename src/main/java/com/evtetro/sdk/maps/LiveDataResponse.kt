/*
 * Live battery data that Gson parses from JSON: state of charge, distance to empty, battery at
 * destination, charging flag and a nested BatteryAlert.
 */
package com.evtetro.sdk.maps

import androidx.annotation.Keep

import com.google.gson.annotations.SerializedName

@Keep
data class LiveDataResponse(
    @SerializedName("stateOfCharge")
    val stateOfCharge: Int,
    @SerializedName("distanceToEmpty")
    val distanceToEmpty: Int,
    @SerializedName("destinationBattery")
    val destinationBattery: Int,
    @SerializedName("chargingStatus")
    val chargingStatus: Boolean,
    @SerializedName("batteryAlert")
    val batteryAlert: BatteryAlert
)
