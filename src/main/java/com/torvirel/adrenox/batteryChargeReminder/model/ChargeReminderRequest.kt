/*
 * Charge reminder request whose three fields all default to null; Gson by default omits null
 * fields, so only the values a caller sets are sent.
 */
package com.torvirel.adrenox.batteryChargeReminder.model

import com.google.gson.annotations.SerializedName

data class ChargeReminderRequest(
    @SerializedName("encrptVin")
    val encrptVin: String? = null,
    @SerializedName("isFeatureEnabled")
    val isFeatureEnabled: String? = null,
    @SerializedName("batChrRemSOC")
    val batChrRemSOC: Int? = null)
