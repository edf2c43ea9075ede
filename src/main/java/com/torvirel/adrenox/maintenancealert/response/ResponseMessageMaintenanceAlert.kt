/*
 * One message entry in a maintenance-alert reply: required text plus a nullable type.
 */
package com.torvirel.adrenox.maintenancealert.response

import com.google.gson.annotations.SerializedName

data class ResponseMessageMaintenanceAlert(
    @SerializedName("message")
    val message: String,
    @SerializedName("type")
    val type: String?
)
