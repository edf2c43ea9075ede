/*
 * Bed-time charge reminder settings for one vehicleId; the enable flag and recurringDays travel as
 * strings, remindTime as a Long.
 */
package com.torvirel.adrenox.batteryChargeReminder.model

import com.google.gson.annotations.SerializedName

data class BedTimeDataRequest(
    @SerializedName("vehicleId")
    var vehicleId: Int,
    @SerializedName("isBedTimeChargeReminderEnabled")
    var isBedTimeChargeReminderEnabled: String,
    @SerializedName("remindTime")
    var remindTime: Long,
    @SerializedName("recurringDays")
    var recurringDays: String)
