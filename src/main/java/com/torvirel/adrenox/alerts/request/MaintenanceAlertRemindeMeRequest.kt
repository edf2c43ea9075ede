/*
 * Pairs an alert id with a remaindDate string; Gson writes both under these JSON keys.
 */
package com.torvirel.adrenox.alerts.request

import com.google.gson.annotations.SerializedName

data class MaintenanceAlertRemindeMeRequest(
    @SerializedName("alertId")
    val alertId: String,

    @SerializedName("remaindDate")
    val remaindDate: String)
