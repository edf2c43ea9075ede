/*
 * Charge reminder record from the server, passed to both listener interfaces and nested as
 * dataModel in BatteryChargeReminderAlertResponse.
 */
package com.torvirel.adrenox.batteryChargeReminder.model

import com.google.gson.annotations.SerializedName

/**
 * Only batChrRemSOC, id and vehicleId are non-null; socLimit and timeLimit are typed Any?, so
 * readers must null-check and cast them.
 */
data class ChargeReminderResponse(
    @SerializedName("batChrRemSOC")
    val batChrRemSOC: Int,
    @SerializedName("id")
    val id: Int,
    @SerializedName("isBedtimeChargeReminderEnabled")
    val isBedtimeChargeReminderEnabled: String?,
    @SerializedName("isFeatureEnabled")
    val isFeatureEnabled: String?,
    @SerializedName("recurringDays")
    val recurringDays: String?,
    @SerializedName("remindTime")
    val remindTime: Long?,
    @SerializedName("socLimit")
    val socLimit: Any?,
    @SerializedName("timeLimit")
    val timeLimit: Any?,
    @SerializedName("vehicleId")
    val vehicleId: Int)
