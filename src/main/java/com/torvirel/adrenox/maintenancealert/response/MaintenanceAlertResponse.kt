/*
 * Gson model of a maintenance-alert reply: a numeric status code plus a list of message entries,
 * defaulting to empty.
 */
package com.torvirel.adrenox.maintenancealert.response

import com.google.gson.annotations.Expose
import com.google.gson.annotations.SerializedName

data class MaintenanceAlertResponse(
    @Expose
    @SerializedName("statusCode")
    val statusCode: Int,
    @SerializedName("responseMessage")
    val responseMessage: ArrayList<ResponseMessageMaintenanceAlert> = ArrayList(),
)
